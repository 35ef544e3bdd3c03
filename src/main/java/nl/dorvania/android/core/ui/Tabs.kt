/*
 * Draws a Material 3 tab row with one tab per MatchCenterTab entry, each labelled with its tabName
 * upper-cased for the current locale and cut to one ellipsized line. Selection is hoisted: the row
 * only marks tabIndex as selected and reports taps through setTabIndex. The caller must store the
 * new index and recompose for the highlight to move.
 */
package nl.dorvania.android.core.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase

@Composable
fun MatchCenterTabs(
    tabs: List<MatchCenterTab>,
    tabIndex: Int,
    setTabIndex: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // tabIndex should be a valid index into tabs, since TabRow places its selection indicator from
    // it.
    TabRow(
        selectedTabIndex = tabIndex, modifier
    ) {
        // Add tabs for all of our pages
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = tabIndex == index,
                onClick = { setTabIndex(index) },
                text = {
                    Text(
                        tab.tabName.toUpperCase(Locale.current),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                unselectedContentColor = MaterialTheme.colorScheme.onSurface

            )
        }
    }
}
