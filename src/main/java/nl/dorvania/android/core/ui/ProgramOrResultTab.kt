/*
 * Shows matches in a scrolling column grouped by date, with a sticky Dutch-formatted date header
 * above each group's rows. The grouping is remembered per list instance. Whether rows show poule
 * names is decided once for the whole list.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Locale

import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.match.MatchRow
import nl.dorvania.android.core.ui.match.PouleOrCompetitionName

import org.threeten.bp.format.DateTimeFormatter

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProgramOrResultTab(
    list: List<PartialMatch>,
    onMatchClick: (PartialMatch) -> Unit,
    currentTeamId: Long,
    modifier: Modifier = Modifier,
    showMatchRole: Boolean = true,
) {
    // Recomputed only when a different list instance is passed in. groupBy keeps the order in
    // which dates first appear, so groups follow the list order rather than being sorted.
    val byDate: Map<String?, List<PartialMatch>> by remember(list) {
        derivedStateOf {
            list.groupBy { match ->
                val formatter =
                    DateTimeFormatter.ofPattern("eeee d MMM y", Locale.forLanguageTag("nl"))
                match.date?.format(formatter)
            }
        }
    }
    // Poule names are only shown when the matches belong to more than one poule.
    val pouleName = if (list.count { it.pouleName == list.firstOrNull()?.pouleName } != list.size) {
        // For poules A, A, B, two of three matches share the first match's poule, so names are
        // shown; an empty list gives 0 of 0 and shows none.
        PouleOrCompetitionName.POULE
    } else {
        PouleOrCompetitionName.NONE
    }
    LazyColumn(
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        item { FreeScreenContentSpacer() }
        byDate.forEach { entry ->
            stickyHeader {
                // All matches without a date share the null key and get this fallback title.
                StickyHeader(title = entry.key ?: stringResource(R.string.not_yet_known))
            }
            // Index and size are counted within the date group, not the whole list.
            itemsIndexed(
                items = entry.value,
            ) { index, match ->
                MatchRow(
                    match = match,
                    index = index,
                    size = entry.value.size,
                    onMatchClick = { onMatchClick(match) },
                    showPouleName = pouleName,
                    currentTeamId = currentTeamId,
                    showMatchRole = showMatchRole,
                )

            }
            // Sits inside the loop, so a spacer follows every date group.
            item { FooterSpacer() }
        }
    }
}
