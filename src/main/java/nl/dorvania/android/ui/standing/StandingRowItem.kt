/*
 * Draws one lazy-list row: the standing at the given index, laid out with the text and spacing
 * widths converted to dp.
 */
package nl.dorvania.android.ui.standing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.core.ui.StandingRow

internal class StandingRowItem(
    private val items: List<Standing>,
    private val textWidth: Float,
    private val spaceByWidth: Float,
    private val fragment: StandingDetailsFragment,
    private val scoreOptions: ScoreViewOptions,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        StandingRow(
            standing = items[index],
            textWidth = textWidth.dp,
            spacing = spaceByWidth.dp,
            selectedTeamId = fragment.args.teamId,
            options = scoreOptions,
        )
    }
}
