/*
 * Supplies ViewPager2 pages for the club categories, building one fragment per position and
 * passing the same action to each. Regular and Business share the list fragment with different
 * types, while National uses the international list fragment.
 */
package nl.dorvania.android.ui.clubfinder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.ClubResourceType

class ClubFinderPagerAdapter(
    fragment: Fragment,
    private val action: ClubFinderAction
) : FragmentStateAdapter(fragment) {

    var categories: List<ClubResourceType> = listOf(
        ClubResourceType.Regular,
        ClubResourceType.National,
        ClubResourceType.Business
    )
        private set

    override fun createFragment(position: Int): Fragment = when (categories[position]) {
        ClubResourceType.Regular -> ClubFinderListFragment.newInstance(categories[position], action)
        ClubResourceType.Business -> ClubFinderListFragment.newInstance(categories[position], action)
        ClubResourceType.National -> ClubFinderInternationalListFragment.newInstance(action)
        // categories never contains Unknown, so this branch is not reached with the shown list.
        ClubResourceType.Unknown -> throw ClassCastException("Unknown viewType ${categories[position]}")
    }

    /**
     * The page count follows categories, and createFragment uses each position as an index into
     * it.
     */
    override fun getItemCount() = categories.size

}
