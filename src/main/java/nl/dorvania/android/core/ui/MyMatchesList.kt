/*
 * Shows matches in a lazy column grouped by calendar month, with a sticky month header over each
 * group and a spacer after it. Grouping is recomputed only when a new list is passed.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.ui.match.MatchRow
import org.threeten.bp.Year
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyMatchesList(
    list: List<PartialMatch>,
    onMatchClick: (PartialMatch) -> Unit,
    modifier: Modifier = Modifier,
) {

    val matchesByMonth by remember(list) {
        derivedStateOf {
            // groupBy keeps groups in the order of their first match, and keeps order within each
            // group, so the caller's sorting decides month order. Matches without a date share one
            // null key.
            list.groupBy {
                val formatter =
                    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("nl"))
                it.date?.format(formatter)
            }
        }
    }

    LazyColumn(modifier.padding(horizontal = 16.dp)) {
        item { Spacer(modifier = Modifier.height(16.dp)) }

        // The current year's digits are removed from the header text, leaving the month name. The
        // null group gets the not-yet-known label.
        matchesByMonth.forEach { (date, matches) ->
            stickyHeader {
                // Months in the current year are shown without the year
                StickyHeader(date?.replace(Year.now().value.toString(), "")
                    ?: stringResource(R.string.not_yet_known))
            }
            // MatchRow gets the index within this month's group and that group's size, not
            // positions in the whole list.
            itemsIndexed(matches) { index, item ->
                MatchRow(item, index, matches.size, onMatchClick)
            }

            item { Spacer(modifier = Modifier.height(16.dp)) }

        }
    }
}
