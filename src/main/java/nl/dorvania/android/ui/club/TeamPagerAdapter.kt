/*
 * Supplies ViewPager2 with one fragment per tab: a team list for each hockey tab, or a
 * club-matches screen for the program tab, built from the federation reference id. Each tab's
 * hashCode serves as its stable item id. submitItems swaps the tab list and dispatches a diff of
 * those hashes, so pages for tabs still present keep their fragments.
 */
package nl.dorvania.android.ui.club

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragment
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragmentArgs

class TeamPagerAdapter(
    private val action: ClubFinderAction,
    private val federationReferenceId: String,
    manager: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(manager, lifecycle) {
    /**
     * Replaced only through submitItems, which keeps item ids in step with the notified changes.
     */
    val types = mutableListOf<Tab>()

    override fun getItemCount() = types.size
    override fun createFragment(position: Int): Fragment = when (val tab = types[position]) {
        is Tab.Hockey -> TeamListFragment.newInstance(tab.hockeyType, action)
        Tab.Program -> ClubMatchesComposeFragment().apply {
            arguments = ClubMatchesComposeFragmentArgs(federationReferenceId).toBundle()
        }
    }

    /**
     * FragmentStateAdapter matches saved fragments to pages by this id, so containsItem must use
     * the same hash.
     */
    override fun getItemId(position: Int): Long {
        return types[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return types.map { it.hashCode().toLong() }.contains(itemId)
    }

    /**
     * Old hashes are captured before clearing. For example, going from [Hockey(a), Program] to
     * [Program] dispatches one removal at position 0. Contents count as equal whenever ids match,
     * so only inserts, removals and moves are reported, with move detection on.
     */
    fun submitItems(list: List<Tab>) {
        val oldList = types.map { it.hashCode() }
        types.clear()
        types.addAll(list)

        val newList = types.map { it.hashCode() }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areItemsTheSame(oldItemPosition, newItemPosition)
            }
        }, true).dispatchUpdatesTo(this)
    }
}
