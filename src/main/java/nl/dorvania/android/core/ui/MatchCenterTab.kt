/*
 * Lists the match center tabs in order, each resolving its display label from string resources.
 */
package nl.dorvania.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

enum class MatchCenterTab {
    Standings, Program, Results;

    val tabName: String
        @Composable get() = when (this) {
            // Standings uses the overview label.
            Standings -> stringResource(R.string.tab_overview)
            Program -> stringResource(R.string.tab_program)
            Results -> stringResource(R.string.tab_results)
        }
}
