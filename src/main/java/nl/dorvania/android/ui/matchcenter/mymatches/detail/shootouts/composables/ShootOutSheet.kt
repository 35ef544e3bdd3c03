/*
 * Shows a modal bottom sheet for recording one shoot-out attempt for a single team: the user picks
 * a player from a grid, can switch into penalty mode, then reports a miss, a goal or a restart
 * through submitAction. The chosen player and the penalty flag are local remembered state, while
 * the caller owns sheetState and submitStatus. Every submit and mode button stays disabled until a
 * player is chosen and while submitStatus is InProgress. Penalty mode changes which ShootOutType
 * the miss and goal buttons send, swaps the header icon and replaces the bottom row of buttons.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BlockFlipped
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.SportsHockey
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.MatchPlayer
import nl.dorvania.android.core.model.data.ShootOutType
import nl.dorvania.android.core.ui.CircularLogo
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.SubmitStatus

/**
 * Renders the sheet for team, and forwards forActionId unchanged as the first argument of every
 * submitAction call. onDismissRequest and sheetState go straight to ModalBottomSheet, so showing
 * and hiding the sheet is up to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ShootOutSheet(
    team: BasicTeamInfo,
    sheetState: SheetState,
    submitStatus: SubmitStatus,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    submitAction: (forActionId: Long?, type: ShootOutType, player: MatchPlayer) -> Unit,
    forActionId: Long? = null,
) {
    // Starts as null, and every submit button checks it for non-null before it is enabled. A tap
    // on a card replaces it, and no control here sets it back to null.
    var selectedPlayer: MatchPlayer? by remember { mutableStateOf(value = null) }
    // Starts false and is flipped only by the Penalty and Cancel penalty buttons in the bottom
    // row. The header icon, the ShootOutType sent and the visible bottom row all follow it.
    var isPenalty by remember { mutableStateOf(value = false) }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp, alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Animates between two icons when isPenalty changes: a yellow person icon in penalty
            // mode, and a green hockey stick otherwise.
            AnimatedContent(targetState = isPenalty) {
                if (it) Icon(
                    imageVector = Icons.Rounded.Person,
                    contentDescription = null,
                    tint = Color.Yellow,
                    modifier = Modifier.size(20.dp),
                )
                else Icon(
                    imageVector = Icons.Rounded.SportsHockey,
                    contentDescription = null,
                    tint = Color.Green,
                    modifier = Modifier.size(20.dp),
                )
            }
            CircularLogo(
                20.dp,
                team.logo,
            )
            Text(
                text = team.name,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // Wraps the player cards onto as many centred lines as the sheet width needs, with 8 dp
        // gaps both ways.
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp, alignment = Alignment.CenterHorizontally,
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Adds one card per player in the order of team.players. The highlight uses ==, so
            // every player equal to the selected one is drawn as selected.
            team.players.forEach { player ->
                OutlinedCard(
                    onClick = {
                        selectedPlayer = player
                    },
                    colors = if (selectedPlayer == player) {
                        // The selected card is filled with the theme's primary colour. All other
                        // cards use the default outlined colours.
                        CardDefaults.outlinedCardColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                        )
                    } else {
                        CardDefaults.outlinedCardColors()
                    },
                    modifier = Modifier.size(width = 42.dp, height = 36.dp),
                    shape = MaterialTheme.shapes.small,
                ) {
                    // If there is no jersey number, the label is built from the name split on
                    // single spaces: the first letter of the first word, plus the first letter of
                    // the last word when there are at least two words. For example, "Anna de
                    // Vries" gives "AV", "Anna " gives "A" because its last word is empty, and an
                    // empty name gives an empty label.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Jersey number, or the player's initials when there is none
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = player.jerseyNumber?.toString() ?: player.name
                                .split(" ")
                                .let {
                                    (it.firstOrNull()?.firstOrNull()
                                        ?.toString()
                                        ?: "") + ((if (it.size > 1) it.lastOrNull()?.firstOrNull()?.toString() else "")
                                        ?: "")
                                },
                        )
                    }
                }
            }
        }

        // Holds the miss and goal buttons, which share the width equally through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // Reports a miss: PSMiss in penalty mode and Miss otherwise. The !! cannot fail here,
            // because the button is enabled only while selectedPlayer is non-null.
            OutlinedButton(
                onClick = {
                    submitAction.invoke(
                        forActionId,
                        if (isPenalty) ShootOutType.PSMiss else ShootOutType.Miss,
                        selectedPlayer!!,
                    )
                },
                enabled = selectedPlayer != null &&
                        submitStatus != SubmitStatus.InProgress,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
                content = {
                    Icon(
                        imageVector = Icons.Rounded.BlockFlipped,
                        contentDescription = null,
                    )
                },
            )
            // Reports a goal: PS in penalty mode and Goal otherwise. It has the same enabled rule
            // as the miss button, which also guards the !!.
            Button(
                onClick = {
                    submitAction.invoke(
                        forActionId,
                        if (isPenalty) ShootOutType.PS else ShootOutType.Goal,
                        selectedPlayer!!,
                    )
                },
                enabled = selectedPlayer != null &&
                        submitStatus != SubmitStatus.InProgress,
                modifier = Modifier.weight(1f),
                content = {
                    Icon(
                        imageVector = Icons.Rounded.SportsHockey,
                        contentDescription = null,
                    )
                },
            )
        }

        // Swaps the whole bottom row with an animation when isPenalty changes. Penalty mode offers
        // only a way back, while normal mode offers Penalty and Restart.
        AnimatedContent(
            targetState = isPenalty,
        ) {
            if (it) {
                // Penalty-mode row with a single button that spans the full width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Leaves penalty mode without submitting anything. It also needs a chosen
                    // player and no submission in progress, the same as the other buttons.
                    TextButton(
                        onClick = {
                            isPenalty = false
                        },
                        enabled = selectedPlayer != null &&
                                submitStatus != SubmitStatus.InProgress,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.error,
                        ),
                        content = {
                            Text(text = "Cancel penalty")
                        },
                    )
                }
            } else {
                // IntrinsicSize.Min height lets the vertical divider stretch to the height of the
                // buttons beside it instead of filling all available space.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Switches into penalty mode only, and submits nothing. It is disabled until a
                    // player is chosen.
                    TextButton(
                        onClick = {
                            isPenalty = true
                        },
                        enabled = selectedPlayer != null &&
                                submitStatus != SubmitStatus.InProgress,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.error,
                        ),
                        content = {
                            Text(text = "Penalty")
                        },
                    )

                    VerticalDivider(modifier = Modifier.padding(horizontal = 8.dp))

                    // Sends Restart for the chosen player. The button exists only in the
                    // non-penalty row, so it is never sent while isPenalty is true.
                    TextButton(
                        onClick = {
                            submitAction.invoke(
                                forActionId, ShootOutType.Restart, selectedPlayer!!,
                            )
                        },
                        enabled = selectedPlayer != null &&
                                submitStatus != SubmitStatus.InProgress,
                        modifier = Modifier.weight(1f),
                        content = {
                            Text(text = "Restart")
                        },
                    )
                }
            }
        }
    }
}
