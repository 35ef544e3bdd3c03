/*
 * Supplies the two pages of the competition finder, one list fragment for each competition type,
 * and gives each page the action passed to this adapter.
 */
package nl.dorvania.android.ui.competitionfinder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.dorvania.android.core.model.data.CompetitionFinderAction
import nl.dorvania.android.core.model.data.CompetitionType

class CompetitionFinderPagerAdapter(
    fragment: Fragment, private val action: CompetitionFinderAction
) : FragmentStateAdapter(fragment) {
    var categories = listOf(
        CompetitionType.National, CompetitionType.International
    )
        private set

    /**
     * Matches the two entries of categories, so position 0 is National and position 1 is
     * International.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Both branches build the same fragment; only the type at the position decides which list
        // that page shows.
        return when (categories[position]) {
            CompetitionType.National -> CompetitionFinderListFragment.newInstance(
                categories[position], action
            )

            CompetitionType.International -> CompetitionFinderListFragment.newInstance(
                categories[position], action
            )
        }
    }
}
