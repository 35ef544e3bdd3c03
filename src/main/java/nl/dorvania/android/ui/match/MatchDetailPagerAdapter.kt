/*
 * Supplies ViewPager2 with one fragment per entry in pages, creating a match actions or video list
 * fragment depending on the tab. Item ids come from each tab's enum ordinal, so a tab keeps its
 * fragment state when pages is reassigned.
 */
package nl.dorvania.android.ui.match

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.properties.Delegates

class MatchDetailPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Any reassignment refreshes the whole pager, even one to an equal list.
     */
    var pages: List<MatchDetailTabs> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    override fun getItemId(position: Int) = pages[position].ordinal.toLong()

    override fun containsItem(itemId: Long) = itemId in pages.map { it.ordinal.toLong() }

    override fun createFragment(position: Int): Fragment {
        return when (pages[position]) {
            MatchDetailTabs.TAB_MATCH -> MatchActionsDetailFragment()
            MatchDetailTabs.TAB_VIDEOS -> MatchVideoListFragment()
        }
    }
}
