package nl.dorvania.android.ui.club.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.club.ClubDetailFragmentDirections
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class ClubMatchesComposeFragment : Hilt_ClubMatchesComposeFragment() {

    private val args: ClubMatchesComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        val viewModel = viewModel<ClubMatchesViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val pullToRefreshState = rememberPullToRefreshState()
        // Rebuilt only when the loaded date list changes, so the picker gets a new set of
        // selectable days for each new list.
        val datePickerDates = remember(uiState.value.dates) { ClubMatchesSelectableDates(uiState) }
        val showDatePicker = remember { mutableStateOf(false) }
        val datePickerState = rememberDatePickerState(selectableDates = datePickerDates)
        val selectedDate = uiState.value.selectedDate

        // Reruns each time the view model's selected date changes, copying it into the picker
        // state.
        LaunchedEffect(selectedDate) { ClubMatchesDateSync(datePickerState, uiState) }
        // Runs the other way: reruns whenever the picker's chosen day changes, passing it back to
        // the view model.
        LaunchedEffect(datePickerState.selectedDateMillis) {
            ClubMatchesMillisSync(datePickerState, viewModel, showDatePicker)
        }
        // Keyed on the club argument, so it does not rerun on recomposition, only for a different
        // federation reference id.
        LaunchedEffect(args.federationReferenceId) { ClubMatchesFederationSync(viewModel, uiState) }

        AppTheme {
            ClubMatchesScreen(
                pullToRefreshState = pullToRefreshState,
                viewModel = viewModel,
                uiState = uiState,
                matchClickHandler = this@ClubMatchesComposeFragment,
                showDatePicker = showDatePicker,
                datePickerState = datePickerState
            )
        }
    }

    /**
     * The same match detail screen is reached through a different action for each host
     * destination. When the current destination is neither host, or is null, nothing navigates.
     */
    fun onMatchClick(match: PartialMatch) {
        val cd = findNavController().currentDestination
        when (cd?.id) {
            R.id.matchCenterPagerFragment -> navigateSafe(
                MatchCenterPagerFragmentDirections
                    .actionMatchCenterPagerFragmentToMatchDetailPagerFragment(
                        match.id,
                        match.competitionType,
                        match.pouleOrCompetitionId
                    )
            )
            R.id.clubDetailFragment -> navigateSafe(
                ClubDetailFragmentDirections
                    .actionClubDetailFragmentToMatchDetailPagerFragment(
                        match.id,
                        match.competitionType,
                        match.pouleOrCompetitionId
                    )
            )
        }
    }

}
