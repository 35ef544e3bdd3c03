/*
 * Shows a club's matches for one day, with home, away and all filters, pull-to-refresh and a date
 * picker limited to the days in the state's dates. The fragment collects ClubMatchesViewModel's
 * state and keeps it in step with a DatePickerState through LaunchedEffects: one loads matches,
 * one copies the view model's date into the picker, and one sends a picked day back. Both
 * directions use UTC midnight millis, so a day survives the round trip and an echoed day is not
 * reloaded. The stateful ClubMatchesScreen owns the dialog and callbacks and passes plain state to
 * the stateless overload that draws the list; match clicks return to onMatchClick for navigation.
 */
package nl.dorvania.android.ui.club.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.HockeyFilterChip
import nl.dorvania.android.core.ui.HockeyPullToRefreshBox
import nl.dorvania.android.core.ui.R as R_Core
import nl.dorvania.android.core.ui.StickyHeader
import nl.dorvania.android.core.ui.match.MatchRow
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.core.ui.theme.caption1Bold
import nl.dorvania.android.ui.club.ClubDetailFragmentDirections
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.android.utils.fragment.navigateSafe
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Hilt injects into this fragment through the generated base class, and onCreateView returns the
 * ComposeView that content builds.
 */
@AndroidEntryPoint
class ClubMatchesComposeFragment : Hilt_ClubMatchesComposeFragment() {

    /**
     * The argument is required, and here it is used only as the key of the first-load effect
     * below.
     */
    private val args: ClubMatchesComposeFragmentArgs by navArgs()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // This comes from the composition's ViewModelStoreOwner, so every recomposition gets the
        // same instance back.
        val viewModel = viewModel<ClubMatchesViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and the State object itself is
        // passed down so that readers always see the latest value.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val pullToRefreshState = rememberPullToRefreshState()
        // The object is rebuilt only when the list of dates changes, but it reads uiState.value on
        // each check, so it always tests against the current dates.
        val datePickerDates = remember(uiState.value.dates) { ClubMatchesSelectableDates(uiState) }
        val showDatePicker = remember { mutableStateOf(false) }
        // The selection is held as UTC midnight millis and stays null until a day is copied in or
        // picked.
        val datePickerState = rememberDatePickerState(selectableDates = datePickerDates)
        val selectedDate = uiState.value.selectedDate

        // This runs on the first composition and again whenever the view model's day changes, for
        // example when the server chooses a day after the first load.
        LaunchedEffect(selectedDate) { ClubMatchesDateSync(datePickerState, uiState) }
        // Because this runs on every change of the picker's millis, tapping a day closes the
        // dialog at once without OK being pressed; the first run, with null millis, does nothing.
        LaunchedEffect(datePickerState.selectedDateMillis) {
            ClubMatchesMillisSync(datePickerState, viewModel, showDatePicker)
        }
        // Keying on the argument makes the load run once per club rather than on every
        // recomposition; the id itself is not passed to the view model here.
        LaunchedEffect(args.federationReferenceId) { ClubMatchesFederationSync(viewModel, uiState) }

        AppTheme {
            // The fragment is passed as the click target, and the stateful ClubMatchesScreen wraps
            // it in a ClubMatchClickHandler.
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
     * Opens match detail from whichever host is showing this screen, the match center pager or the
     * club detail screen, passing the same three match fields either way.
     */
    fun onMatchClick(match: PartialMatch) {
        val cd = findNavController().currentDestination
        // The destination is read from the nav controller at click time; any other destination, or
        // none, leaves the click with no effect.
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

/**
 * Only the days the server gave as match dates can be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ClubMatchesSelectableDates(
    private val uiState: State<ClubMatchesViewState>
) : SelectableDates {
    /**
     * The picker hands in UTC midnight millis for each day cell, so converting in UTC maps every
     * cell to its own LocalDate before the membership check.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate() in uiState.value.dates
}

/**
 * Copies the view model's selected date into the picker, as UTC midnight millis.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ClubMatchesDateSync(
    datePickerState: DatePickerState,
    uiState: State<ClubMatchesViewState>
) {
    // A null selected date clears the picker's selection. For example, day D becomes D at 00:00
    // UTC in epoch millis, which is always a multiple of 86,400,000.
    datePickerState.selectedDateMillis =
        uiState.value.selectedDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
}

/**
 * Passes a day picked in the picker on to the view model and closes the picker. The day that
 * ClubMatchesDateSync copied in from the view model is not loaded again.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ClubMatchesMillisSync(
    datePickerState: DatePickerState,
    viewModel: ClubMatchesViewModel,
    showDatePicker: MutableState<Boolean>
) {
    // Null means nothing is selected, so the dialog is left alone and nothing loads.
    val millis = datePickerState.selectedDateMillis ?: return
    // The dialog is closed before the comparison, so picking the day that is already selected
    // still dismisses it.
    showDatePicker.value = false
    // This is the same UTC conversion that ClubMatchesSelectableDates uses, so the date equals the
    // cell that was tapped.
    val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
    if (date != viewModel.uiState.value.selectedDate) {
        // The view model receives the raw millis, not the converted LocalDate.
        viewModel.setSelectedDate(millis)
    }
}

/**
 * Loads the club's matches for the selected date; with none selected yet, the server picks it.
 */
internal fun ClubMatchesFederationSync(
    viewModel: ClubMatchesViewModel,
    uiState: State<ClubMatchesViewState>
) {
    // The date is read at call time, so if a day is already selected, that day is loaded.
    viewModel.updateMatches(uiState.value.selectedDate)
}

/**
 * The date picker dialog, while shown, over the screen with its filters and match clicks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ClubMatchesScreen(
    pullToRefreshState: PullToRefreshState,
    viewModel: ClubMatchesViewModel,
    uiState: State<ClubMatchesViewState>,
    matchClickHandler: ClubMatchesComposeFragment,
    showDatePicker: MutableState<Boolean>,
    datePickerState: DatePickerState
) {
    // The dialog exists only while the flag is true; dismissing it or pressing OK sets the flag to
    // false, and ClubMatchesMillisSync does the same once a day is picked.
    if (showDatePicker.value) {
        // It is remembered per picker state, so the dialog content keeps one instance across
        // recompositions.
        val datePickerContent = remember(datePickerState) { ClubMatchesDatePickerContent(datePickerState) }
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(onClick = { showDatePicker.value = false }) {
                    Text(stringResource(R.string.ok))
                }
            }
        ) {
            // The content's invoke is an extension on ColumnScope, so it has to be called with
            // that object as receiver inside the dialog's column content.
            with(datePickerContent) { invoke() }
        }
    }

    // Delegates to the stateless overload with the current state value; refresh passes
    // userInitiated = true, which the load in ClubMatchesFederationSync does not pass.
    ClubMatchesScreen(
        state = uiState.value,
        pullToRefreshState = pullToRefreshState,
        toggleDatePicker = { showDatePicker.value = !showDatePicker.value },
        updateFilter = remember(viewModel) { ClubMatchesFilterUpdater(viewModel) },
        refresh = { viewModel.updateMatches(uiState.value.selectedDate, userInitiated = true) },
        onMatchClick = remember(matchClickHandler) { ClubMatchClickHandler(matchClickHandler) }
    )
}

/**
 * Draws a date button that toggles the picker above a row of three equally wide chips for home,
 * away and all, and marks the chip that equals state.filter as selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FilterRow(
    state: ClubMatchesViewState,
    modifier: Modifier = Modifier,
    updateFilter: (MatchFilter) -> Unit,
    toggleDatePicker: () -> Unit
) {
    Surface(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextButton(
                onClick = toggleDatePicker,
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = MaterialTheme.shapes.small,
                contentPadding = ButtonDefaults.ButtonWithIconContentPadding
            ) {
                Icon(
                    imageVector = Icons.Outlined.CalendarMonth,
                    contentDescription = null,
                    modifier = Modifier.size(ButtonDefaults.IconSize)
                )
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
                // With no date selected, the label is empty. The Dutch pattern gives the weekday,
                // day, short month and year, and replaceFirstChar capitalises the leading weekday
                // name.
                Text(
                    text = state.selectedDate
                        ?.format(
                            DateTimeFormatter.ofPattern(
                                "eeee d MMM y",
                                Locale.forLanguageTag("nl")
                            )
                        ).orEmpty().replaceFirstChar {
                            it.titlecase(Locale.forLanguageTag("nl"))
                        },
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.caption1Bold
                )
            }
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each click lambda is remembered against updateFilter, so a chip gets the same
                // instance across recompositions unless the updater changes.
                val onHomeClick = remember(updateFilter) { { updateFilter(MatchFilter.HOME) } }
                HockeyFilterChip(
                    selected = state.filter == MatchFilter.HOME,
                    onClick = onHomeClick,
                    label = { },
                    modifier = Modifier.weight(1f)
                )
                val onAwayClick = remember(updateFilter) { { updateFilter(MatchFilter.AWAY) } }
                HockeyFilterChip(
                    selected = state.filter == MatchFilter.AWAY,
                    onClick = onAwayClick,
                    label = { },
                    modifier = Modifier.weight(1f)
                )
                val onAllClick = remember(updateFilter) { { updateFilter(MatchFilter.ALL) } }
                HockeyFilterChip(
                    selected = state.filter == MatchFilter.ALL,
                    onClick = onAllClick,
                    label = { },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * The stateless screen draws everything from state and reports actions only through the callbacks,
 * so it needs neither a view model nor a fragment.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun ClubMatchesScreen(
    modifier: Modifier = Modifier,
    state: ClubMatchesViewState,
    pullToRefreshState: PullToRefreshState,
    toggleDatePicker: () -> Unit,
    updateFilter: (MatchFilter) -> Unit,
    refresh: () -> Unit,
    onMatchClick: (PartialMatch) -> Unit
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // With no matches the filter row is hidden, and the date button with it.
            if (state.matches.isNotEmpty()) {
                FilterRow(
                    state = state,
                    updateFilter = updateFilter,
                    toggleDatePicker = toggleDatePicker
                )
            }

            // The refresh indicator follows state.isLoading, whichever caller started the load.
            HockeyPullToRefreshBox(
                isRefreshing = state.isLoading,
                onRefresh = refresh,
                state = pullToRefreshState
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // This keyed item is added only after loading ends with no matches, so it does
                    // not appear during a first load.
                    if (state.matches.isEmpty() && !state.isLoading) {
                        item(key = "no_results_item") { }
                    }

                    // The header is added only when there is a date and at least one match, and it
                    // stays pinned at the top while the rows beneath it scroll.
                    if (state.selectedDate != null && state.matches.isNotEmpty()) {
                        stickyHeader {
                            StickyHeader(
                                state.selectedDate?.format(
                                    DateTimeFormatter.ofPattern(
                                        "eeee d MMM y",
                                        Locale.forLanguageTag("nl")
                                    )
                                ) ?: stringResource(R_Core.string.not_yet_known),
                                Modifier.animateItem()
                            )
                        }
                    }

                    // Match ids serve as item keys, so they must be unique within the list,
                    // because LazyColumn throws on duplicate keys; each row also receives its
                    // index and the list size.
                    itemsIndexed(state.matches, key = { _, item -> item.id }) { i, match ->
                        MatchRow(
                            match,
                            i,
                            state.matches.size,
                            onMatchClick,
                            Modifier
                                .fillMaxWidth()
                                .animateItem()
                        )
                    }
                }
            }
        }
    }
}
