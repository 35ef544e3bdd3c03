/*
 * Pager adapter that shows fragments in the order addFragment received them. Fragments and titles
 * are parallel lists, so index i of one always matches index i of the other.
 */
package nl.dorvania.android.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager over a fixed list of fragments, each with a tab title, in the order they were added.
 */
class FragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun getPageTitle(position: Int): String = titles[position]

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
