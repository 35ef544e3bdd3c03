/*
 * Renders the standing details screen as a Material 3 Scaffold. Its top bar receives the UI state
 * and the fragment. Its body receives the grouped standings, score options, legend toggle and the
 * two width values. Every input is captured in the constructor, so invoke() takes no arguments and
 * has to be called from a composable context.
 */
package nl.dorvania.android.ui.standing

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.model.Standing

internal class StandingDetailsContent(
    private val uiState: State<UiState>,
    private val fragment: StandingDetailsFragment,
    private val groupedStandings: MutableState<Map<Int, List<Standing>>>,
    private val scoreOptions: ScoreViewOptions,
    private val toggleLegend: (Boolean) -> Unit,
    private val spaceByWidth: Float,
    private val textWidth: Float,
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            topBar = { StandingDetailsTopBar(uiState, fragment) },
            content = { paddingValues ->
                StandingDetailsBody(
                    paddingValues = paddingValues,
                    groupedStandings = groupedStandings,
                    scoreOptions = scoreOptions,
                    fragment = fragment,
                    toggleLegend = toggleLegend,
                    spaceByWidth = spaceByWidth,
                    textWidth = textWidth,
                )
            }
        )
    }
}
