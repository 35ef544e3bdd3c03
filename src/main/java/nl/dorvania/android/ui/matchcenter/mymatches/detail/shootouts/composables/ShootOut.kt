/*
 * Renders a penalty shoot-out as numbered rows by pairing the match actions two at a time into
 * rounds, each with a home cell and an away cell. ShootOut works out whether every round is
 * complete and draws one row per round. It can add a start or next row wired to addShootOut, and
 * it places the header and ShootoutResult at opposite ends of the column. Full-width mode flips
 * that order: result first, rounds newest first, header last. ShootoutResult shows the winner only
 * when the caller marks the shoot-out finished and every round is complete.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.R
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType

@Composable
fun ShootOut(
    shootOutFinished: Boolean,
    shootOutWinner: BasicTeamInfo?,
    shootOuts: PersistentList<MatchAction>,
    modifier: Modifier = Modifier,
    isFullWidth: Boolean = false,
    header: @Composable () -> Unit = {},
    addShootOut: ((MatchSide, Long?) -> Unit)? = null,
    onLongPressAction: ((MatchAction) -> Unit)? = null
) {
    // A round is complete when both sides have a shoot-out whose last attempt is not a restart
    val isFinished = remember(shootOuts) {
        // Keyed on shootOuts, so the flag is recomputed only when a new list arrives. Example:
        // actions Home, Away, Home give the windows [Home, Away] and [Home]. The second window has
        // no Away action, so the flag is false. An empty list never counts as complete.
        mutableStateOf(
            shootOuts.isNotEmpty() && shootOuts.windowed(
                size = 2,
                step = 2,
                partialWindows = true
            ).all {
                // Only the first action per side in a window counts, so a window holding two Home
                // actions has no Away action and fails the check.
                val homeShootOut = it.firstOrNull { shootOut -> shootOut.side == MatchSide.Home }
                val awayShootOut = it.firstOrNull { shootOut -> shootOut.side == MatchSide.Away }
                (homeShootOut != null && homeShootOut.shootOuts.lastOrNull()?.shootoutType != ShootOutType.Restart) && (awayShootOut != null && awayShootOut.shootOuts.lastOrNull()?.shootoutType != ShootOutType.Restart)
            }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The header and the result swap ends between the two modes. This branch and the one at
        // the bottom must stay mirrored so that each is drawn exactly once.
        if (!isFullWidth) header()
        else ShootoutResult(
            shootOutFinished = shootOutFinished,
            isFinished = isFinished.value,
            isFullWidth = true,
            shootOutWinner = shootOutWinner
        )

        val windowedShootOuts = shootOuts.windowed(
            size = 2,
            step = 2,
            partialWindows = true
        ).let {
            // Reversal puts the latest round at the top. Row numbers are assigned after this, so
            // in full-width mode they count from the newest round.
            if (isFullWidth) it.reversed()
            else it
        }

        windowedShootOuts.forEachIndexed { index, shootOutRound ->
            val homeShootOut = shootOutRound.firstOrNull { shootOut -> shootOut.side == MatchSide.Home }
            val awayShootOut = shootOutRound.firstOrNull { shootOut -> shootOut.side == MatchSide.Away }

            // Editing is offered only on the row drawn last and only when a long-press handler
            // exists; the away cell also needs addShootOut. Once the shoot-out is finished, a side
            // missing from its round gets an empty Box instead of an action cell.
            ShootOutRow(
                rowNumber = index + 1,
                startItem = {
                    if (shootOutFinished && homeShootOut == null)
                        Box(contentAlignment = Alignment.TopStart) {}
                    else
                        ShootOutAction(
                            side = MatchSide.Home,
                            addShootOut = addShootOut,
                            editEnabled = (index + 1 == windowedShootOuts.size) && onLongPressAction != null,
                            onClick = onLongPressAction,
                            action = homeShootOut
                        )
                },
                endItem = {
                    if (shootOutFinished && awayShootOut == null)
                        Box(contentAlignment = Alignment.TopStart) {}
                    else
                        ShootOutAction(
                            side = MatchSide.Away,
                            addShootOut = addShootOut,
                            editEnabled = (index + 1 == windowedShootOuts.size) && onLongPressAction != null && addShootOut != null,
                            onClick = onLongPressAction,
                            action = awayShootOut
                        )
                },
                showReversed = isFullWidth
            )
        }

        // Shown only when addShootOut is given. With no actions it offers starting with either
        // team. Otherwise the next button appears once every round is complete and the shoot-out
        // is not yet finished. Its callback passes null as the second argument.
        if ((shootOuts.isEmpty() || (!shootOutFinished && isFinished.value)) && addShootOut != null) {
            ShootOutRow(
                rowNumber = 1,
                startItem = {
                    StartShootOutItem(
                        buttonText = if (shootOuts.isEmpty()) stringResource(id = R.string.shootout_start_this_team) else stringResource(
                            id = R.string.ftk_next
                        ),
                        side = MatchSide.Home,
                        addShootOut = { valueshootOutSide ->
                            addShootOut(valueshootOutSide, null)
                        }
                    )
                },
                endItem = {
                    StartShootOutItem(
                        buttonText = if (shootOuts.isEmpty()) stringResource(id = R.string.shootout_start_this_team) else stringResource(
                            id = R.string.ftk_next
                        ),
                        side = MatchSide.Away,
                        addShootOut = { valueshootOutSide ->
                            addShootOut(valueshootOutSide, null)
                        }
                    )
                },
                showReversed = false
            )
        }

        // Outside full-width mode the result sits under the rounds with bottom padding, and the
        // header sits above them.
        if (!isFullWidth) {
            ShootoutResult(
                shootOutFinished = shootOutFinished,
                isFinished = isFinished.value,
                isFullWidth = false,
                shootOutWinner = shootOutWinner,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        } else header()
    }
}

/**
 * Draws nothing unless both flags are true and a winner is known; isFullWidth only chooses the row
 * orientation.
 */
@Composable
fun ShootoutResult(shootOutFinished: Boolean, isFinished: Boolean, isFullWidth: Boolean, shootOutWinner: BasicTeamInfo?, modifier: Modifier = Modifier) {
    if (shootOutFinished && isFinished) {
        shootOutWinner?.let {
            ShootoutFullWidthRow(
                reversed = isFullWidth,
                modifier = modifier
            ) {
                ShootOutDoneItem(
                    team = it
                )
            }
        }
    }
}
