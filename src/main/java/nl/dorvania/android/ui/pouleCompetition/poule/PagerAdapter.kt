/*
 * Supplies ViewPager2 with one fragment per tab, from a tab list that starts empty and is replaced
 * through submitItems. Standings maps to a standings list fragment, while Program and Results both
 * map to a match list fragment built with the adapter's view type. Each tab's enum ordinal serves
 * as its stable item id. That lets the pager keep or drop saved fragments as tabs are added or
 * removed.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.ui.pouleCompetition.match_list.MatchListType
import nl.dorvania.android.ui.pouleCompetition.match_list.PouleMatchListFragment
import nl.dorvania.android.ui.pouleCompetition.standing_list.PouleStandingsListFragment

class PagerAdapter(
    fragment: Fragment,
    lifecycle: Lifecycle,
    private val viewType: PouleCompetitionViewType
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    private val mutableData: MutableList<PagerTab> = mutableListOf()
    val data: List<PagerTab> get() = mutableData

    override fun getItemCount(): Int = mutableData.size

    override fun createFragment(position: Int): Fragment {
        return when (data[position]) {
            PagerTab.Standings -> PouleStandingsListFragment()
            PagerTab.Program -> PouleMatchListFragment.newInstance(
                MatchListType.Program,
                viewType
            )
            PagerTab.Results -> PouleMatchListFragment.newInstance(
                MatchListType.Result,
                viewType
            )
        }
    }

    /**
     * Ids are ordinals, for example Standings 0, Program 1 and Results 2, so a tab keeps its id
     * when its position shifts.
     */
    override fun getItemId(position: Int): Long = mutableData[position].ordinal.toLong()

    /**
     * FragmentStateAdapter checks saved fragment ids against this, so fragments of tabs no longer
     * listed can be discarded.
     */
    override fun containsItem(itemId: Long): Boolean {
        return data.map { it.ordinal.toLong() }.contains(itemId)
    }

    fun submitItems(list: List<PagerTab>) {
        // The diff must be computed before mutableData is replaced, since the callback reads the
        // old list from it. For example, going from Standings, Program, Results to Program,
        // Results dispatches one removal at position 0.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = mutableData.size
            override fun getNewListSize(): Int = list.size
            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = mutableData[oldItemPosition].ordinal == list[newItemPosition].ordinal

            // Tabs carry nothing beyond their identity, so the same item always has the same
            // contents.
            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = areItemsTheSame(oldItemPosition, newItemPosition)

        }, true)

        mutableData.clear()
        mutableData.addAll(list)
        diff.dispatchUpdatesTo(this)
    }
}
