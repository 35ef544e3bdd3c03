/*
 * Renders a poll card with an optional image slot, the poll subject and one row per answer. Before
 * a vote, each row is selectable, and a tap reports the poll id and the answer id through onVote.
 * The card keeps no vote state of its own: it reads everything from poll.selectedAnswer. The
 * caller must therefore pass in an updated poll before the rows switch to results. Once a vote is
 * recorded, the rows lock, show their percentages and animate a bar filled to each answer's share,
 * with the chosen answer drawn in the primary color.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nl.dorvania.android.R
import nl.dorvania.android.core.model.FeedPoll
import nl.dorvania.android.core.model.FeedPollAnswer
import nl.dorvania.android.core.ui.RadioButtonIndicator
import nl.dorvania.android.core.ui.theme.caption2
import nl.dorvania.android.core.ui.theme.light_green_background
import nl.dorvania.android.core.ui.theme.subHead
import nl.dorvania.android.core.ui.theme.title3

@Composable
fun FeedPoll(
    poll: FeedPoll,
    modifier: Modifier = Modifier,
    imageSlot: @Composable () -> Unit = {},
    onVote: (feedItemId: Int, answerId: Int) -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
    ) {
        // Fills the Surface so the image slot and the padded content stack from the top-left
        // corner.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Drawn outside the padded column, so an image can reach the card edges.
            imageSlot()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = poll.subject,
                    style = MaterialTheme.typography.title3,
                )

                // Every row gets the same poll-wide vote state, so all rows lock and reveal
                // results together.
                for (answer in poll.answers) {
                    // A null selectedAnswer means no vote yet; it falls back to 0 only for the id
                    // comparisons in the row. The lambda is remembered per onVote and poll, so it
                    // always captures the current poll.id.
                    FeedPollRow(
                        hasVoted = poll.selectedAnswer != null,
                        selectedAnswer = poll.selectedAnswer ?: 0,
                        answer = answer,
                        onClick = remember(onVote, poll) {
                            { answerId: Int -> onVote(poll.id, answerId) }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun FeedPollRow(
    hasVoted: Boolean,
    selectedAnswer: Int,
    answer: FeedPollAnswer,
    onClick: (answer: Int) -> Unit
) {
    // Starts at 0, so before a vote the gradient stops all sit at 0 and the whole row shows light
    // green.
    val animatedPercentage = remember { Animatable(0f) }

    if (hasVoted) {
        // Keyed on the percentage, so a new share restarts the animation from the current value.
        // For example, a share of 40 animates to 0.4 over 300 ms, which fills 40% of the row
        // width.
        LaunchedEffect(answer.percentage) {
            animatedPercentage.animateTo(
                targetValue = (answer.percentage / 100f),
                animationSpec = tween(durationMillis = 300)
            )
        }
    }

    // Only the voted answer gets the primary color; every other bar uses the gray resource.
    val color = if (selectedAnswer == answer.id) {
        MaterialTheme.colorScheme.primary
    } else {
        colorResource(R.color.lightGrayOld)
    }

    // Solid bar up to the animated vote share, light green behind it
    val backgroundColor = Brush.horizontalGradient(
        0f to color,
        animatedPercentage.value to color,
        animatedPercentage.value to light_green_background,
    )

    // The transparent Surface clips the gradient background to the small shape's rounded corners.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        color = Color.Transparent,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 36.dp)
                .background(backgroundColor)
                .then(
                    if (!hasVoted) {
                        Modifier.Companion.selectable(
                            selected = answer.id == selectedAnswer,
                            indication = ripple(color = MaterialTheme.colorScheme.primary),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = remember(onClick, answer) { { onClick(answer.id) } }
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButtonIndicator(
                selected = selectedAnswer == answer.id,
                color = MaterialTheme.colorScheme.primary,
                backgroundColor = Color.White,
                modifier = Modifier.padding(end = ButtonDefaults.IconSpacing)
            )
            // Weight 1 lets the answer text take the free width and pushes the percentage to the
            // end of the row.
            Text(
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.md_theme_light_onSurface),
                text = answer.answer,
                style = MaterialTheme.typography.subHead
            )
            // The percentage animates in only once a vote exists, together with the bar fill.
            AnimatedVisibility(visible = hasVoted) {
                Text(
                    color = colorResource(R.color.md_theme_light_onSurface),
                    text = "${answer.percentage}%",
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.caption2
                )
            }
        }
    }
}
