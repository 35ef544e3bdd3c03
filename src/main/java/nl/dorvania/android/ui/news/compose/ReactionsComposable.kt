/*
 * Shows a compact reaction summary for a news item: up to three of the most-used reaction labels,
 * overlapped, or an add-reaction icon when there are none, followed by the total count. The
 * composable pairs each localized label with its count from Reactions and derives the total and
 * the top entries from that list. It then places one row either inside a pill-shaped Surface, when
 * a surfaceColor is given, or directly.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.db.entities.Reactions

@Composable
fun ReactionsComposable(
    reactions: Reactions,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    surfaceColor: Color? = null,
) {
    // List order settles ties in the top sort because sortedByDescending is stable: with
    // redHeart=5 and like=5, redHeart comes first since it is listed earlier.
    val reactionsList = listOf(
        stringResource(R.string.reaction_crying) to reactions.cryingFace,
        stringResource(R.string.reaction_screaming) to reactions.faceScreamingInFear,
        stringResource(R.string.reaction_tears_joy) to reactions.faceWithTearOfJoy,
        stringResource(R.string.reaction_folded_hands) to reactions.foldedHands,
        stringResource(R.string.reaction_hugging_face) to reactions.huggingFace,
        stringResource(R.string.reaction_angry) to reactions.poutingFace,
        stringResource(R.string.reaction_raising_hands) to reactions.raisingHands,
        stringResource(R.string.reaction_heart) to reactions.redHeart,
        stringResource(R.string.reaction_like) to reactions.like,
        stringResource(R.string.reaction_dislike) to reactions.dislike
    )

    // Sums all ten counts, not only the shown ones, so counts 4, 3, 2, 1 display three labels but
    // a total of 10.
    val totalReactions = reactionsList.sumOf { it.second }
    // Zero counts are dropped before sorting, so an item with no reactions gives an empty list,
    // which switches the row to the add-reaction icon.
    val topReactions = reactionsList
        .filter { it.second != 0 }
        .sortedByDescending { it.second }
        .take(3)

    // Kept as a lambda so the same row can be hosted by the Surface or emitted directly without
    // duplicating it.
    val content: @Composable () -> Unit = {
        Row(
            modifier = modifier.then(
                if (surfaceColor != null) {
                    // Horizontal padding is added only when a Surface is drawn, keeping the
                    // content clear of its rounded ends.
                    Modifier.padding(vertical = 4.dp)
                        .padding(horizontal = 8.dp)
                } else {
                    Modifier.padding(vertical = 4.dp)
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (topReactions.isNotEmpty()) {
                // The negative spacing overlaps neighbouring labels into a stacked cluster.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(-5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    topReactions.forEach { (emoji, _) ->
                        Text(
                            text = emoji,
                            fontSize = 11.sp,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = 11.sp,
                                shadow = Shadow(
                                    color = Color.Black.copy(alpha = 0.3f),
                                    offset = Offset(0f, -4f),
                                    blurRadius = 3f
                                )
                            )
                        )
                    }
                }
            } else {
                // Appears only when every count is zero, and is tinted with contentColor to match
                // the total beside it.
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_add_reaction),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
            // The total is shown even when it is 0, next to the icon.
            Text(
                text = totalReactions.toString(),
                color = contentColor,
                style = MaterialTheme.typography.caption1,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }

    // The caller's modifier is applied to the inner Row in both branches, not to the Surface.
    if (surfaceColor != null) {
        Surface(
            shape = RoundedCornerShape(percent = 50),
            color = surfaceColor,
            content = content
        )
    } else {
        content()
    }
}
