/*
 * A function object that forwards a chosen match filter to the view model's updateFilter.
 */
package nl.dorvania.android.ui.club.matches

internal class ClubMatchesFilterUpdater(
    private val viewModel: ClubMatchesViewModel
) : (MatchFilter) -> Unit {
    override fun invoke(filter: MatchFilter) {
        viewModel.updateFilter(filter)
    }
}
