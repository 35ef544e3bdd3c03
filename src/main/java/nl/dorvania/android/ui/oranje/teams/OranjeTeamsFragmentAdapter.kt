/*
 * Feeds a ViewPager2 one OranjeTeamDetailFragment per team id, in list order, so the page count
 * equals the number of ids.
 */
package nl.dorvania.android.ui.oranje.teams

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OranjeTeamsFragmentAdapter(private val teamIds: List<Int>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = teamIds.size

    override fun createFragment(position: Int): Fragment = OranjeTeamDetailFragment.newInstance(teamIds[position])
}
