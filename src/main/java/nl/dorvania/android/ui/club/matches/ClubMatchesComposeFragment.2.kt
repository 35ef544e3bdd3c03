package nl.dorvania.android.ui.club.matches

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.HockeyFilterChip
import nl.dorvania.android.core.ui.HockeyPullToRefreshBox
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.ui.StickyHeader
import nl.dorvania.android.core.ui.match.MatchRow
import nl.dorvania.android.core.ui.theme.caption1Bold
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date button and HOME/AWAY/ALL chips; each chip is selected only when state.filter matches it.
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
                // "eeee d MMM y" gives the full day name, an unpadded day, a short month name and
                // the year, always in Dutch whatever the device locale. With no selected date the
                // button shows an empty label.
                Text(
                    text = state.selectedDate
                        ?.format(
                            DateTimeFormatter.ofPattern(
                                "eeee d MMM y",
                                Locale.forLanguageTag("nl")
                            )
                        ).orEmpty().replaceFirstChar {
                            // Day and month names formatted for Dutch are lowercase, so the first
                            // character is title-cased: a label starting with "maandag" shows as
                            // "Maandag". Only the first character changes.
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
                // The lambda is kept across recompositions and rebuilt only when updateFilter
                // changes, so the chip receives the same onClick each time.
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
 * Filter row, pull-to-refresh, and a list of matches under an optional sticky date header.
 */
@OptIn(ExperimentalMaterial3Api::class)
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

            // The filter row is hidden while the match list is empty.
            if (state.matches.isNotEmpty()) {
                FilterRow(
                    state = state,
                    updateFilter = updateFilter,
                    toggleDatePicker = toggleDatePicker
                )
            }

            // The refresh indicator follows state.isLoading; pulling calls refresh, which must set
            // isLoading for the spinner to show.
            HockeyPullToRefreshBox(
                isRefreshing = state.isLoading,
                onRefresh = refresh,
                state = pullToRefreshState
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // The empty-state item appears only once loading has finished, so "no results"
                    // does not flash during a refresh.
                    if (state.matches.isEmpty() && !state.isLoading) {
                        item(key = "no_results_item") { }
                    }

                    // The date header is added only when a date is set and there are matches to
                    // sit under it.
                    if (state.selectedDate != null && state.matches.isNotEmpty()) {
                        stickyHeader {
                            StickyHeader(
                                state.selectedDate?.format(
                                    DateTimeFormatter.ofPattern(
                                        "eeee d MMM y",
                                        Locale.forLanguageTag("nl")
                                    )
                                ) ?: stringResource(R.string.not_yet_known),
                                Modifier.animateItem()
                            )
                        }
                    }

                    // Keys come from item.id, so ids must be unique within state.matches, or
                    // LazyColumn throws. Stable keys also let animateItem move rows instead of
                    // redrawing them; the index and list size go to MatchRow.
                    itemsIndexed(state.matches, key = { _, item -> item.id }) { i, match ->
                        MatchRow(
                            match,
                            i,
                            state.matches.size,
                            onMatchClick,
                            Modifier
                                .fillMaxWidth()
                                .animateItem(),
                            showDivider = true
                        )
                    }
                }
            }
        }
    }
}
