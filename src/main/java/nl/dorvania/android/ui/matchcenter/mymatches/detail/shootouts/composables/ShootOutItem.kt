/*
 * Renders the cells of a penalty shootout grid. StartShootOutItem and ShootOutAction both wrap
 * their content in ShootOutItem, which gives a surface, an optional long-press gesture with haptic
 * feedback, an optional header above a padded body, and a default caption text style for that
 * body. Inside the body, ShootOutItemTitle shows an icon and a label chosen by a shootout's type.
 * ShootOutAction also adds a header counting any restarts, then shows either the taker's name or a
 * button to add one.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.ShootOut
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption1Bold
import nl.dorvania.android.core.ui.theme.caption2Regular

@Composable
fun StartShootOutItem(
    modifier: Modifier = Modifier,
    buttonText: String,
    side: MatchSide,
    addShootOut: (MatchSide) -> Unit
) {

    // With editEnabled false and no long-press handler, the clickable in ShootOutItem is disabled,
    // so this start cell reacts only to its button.
    ShootOutItem(
        modifier = modifier,
        editEnabled = false,
        onLongPress = null,
    ) {

        // A null shootout gives the waiting label with the neutral outline dot.
        ShootOutItemTitle(out = null)

        // Only the side is reported here, whereas the add button in ShootOutAction also passes the
        // action id.
        Button(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            onClick = { addShootOut(side) }) {

            Text(text = buttonText)

        }
    }

}

@Composable
fun ShootOutAction(
    modifier: Modifier = Modifier,
    side: MatchSide,
    addShootOut: ((MatchSide, Long?) -> Unit)?,
    editEnabled: Boolean,
    onClick: ((MatchAction) -> Unit)?,
    action: MatchAction?
) {

    // Only the latest entry drives the title and the name, and earlier entries only feed the
    // restart count. The value is null when there is no action or its list is empty.
    val shootOut = action?.shootOuts?.lastOrNull()

    // The lambda passed here is never null, so editEnabled alone decides whether a long press
    // fires. When action is null, a long press gives only the haptic feedback.
    ShootOutItem(
        modifier = modifier,
        editEnabled = editEnabled,
        onLongPress = { if(action != null) onClick?.invoke(action) },
        infoHeader = {

        action?.shootOuts?.let { shootOuts ->

            if (shootOuts.isNotEmpty() && shootOuts.any { it.shootoutType == ShootOutType.Restart }) {

                // For entries [Restart, Miss, Restart, Goal] this counts 2, and the header shows
                // even though the latest entry is a Goal.
                val restarts = shootOuts.filter { it.shootoutType == ShootOutType.Restart }

                ShootOutRestartedTitle(count = restarts.size)

                // The header sits outside the inner horizontal padding of ShootOutItem, so with
                // zero horizontal padding this divider spans the full cell width.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp))
            }

        }
    }) {

        ShootOutItemTitle(out = shootOut)

        // show name or button
        if (shootOut != null && shootOut.shootoutType != ShootOutType.Restart) {

            // The name shows only for a real attempt, which is Goal, Miss, PS or PSMiss. A
            // trailing Restart falls through to the add button, so a new taker can be entered.
            Text(
                text = shootOut.personName,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

        } else {

            // show button to add shootout
            if(addShootOut != null) {
                // If addShootOut is null and there is no real attempt, the body shows only the
                // title. The id passed on click is null when there is no action.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.small,
                    onClick = { addShootOut(side, action?.id) }) {

                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = null
                    )

                }
            }
        }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ShootOutItem(
    modifier: Modifier = Modifier,
    editEnabled: Boolean = false,
    onLongPress: (() -> Unit)? = null,
    infoHeader: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {

    // The haptics object is read during composition because composition locals cannot be read
    // inside the click lambda.
    val haptics = LocalHapticFeedback.current

    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface
    ) {

        // A plain tap is swallowed by the empty onClick. Because the clickable comes before the
        // padding, the whole padded column, header included, responds to the long press.
        Column(
            modifier = Modifier
                .combinedClickable(
                    enabled = editEnabled && onLongPress != null,
                    onClick = { },
                    onLongClick = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongPress?.invoke()
                    }
                )
                .padding(horizontal = 0.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The header is rendered without the body's text style and horizontal padding.
            infoHeader.invoke(this)

            Column(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Sets a default style for text in the body, and any Text that gives an explicit
                // style, like the title, overrides it.
                ProvideTextStyle(value = MaterialTheme.typography.caption2Regular) {

                    content.invoke(this)

                }
            }
        }
    }

}

@Composable
fun ShootOutItemTitle(
    modifier: Modifier = Modifier,
    out: ShootOut?
) {

    val type = out?.shootoutType

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon and the label both branch on the same nullable type, so their cases line up:
        // Goal and PS get the check icon, Miss and PSMiss get the red cancel icon.
        ShootOutItemIcon(type = out?.shootoutType)
        Text(
            text = when (type) {
                // A missing shootout and a Restart share the waiting label, matching the dot that
                // ShootOutItemIcon draws for both.
                null -> stringResource(id = R.string.action_shootout_waiting_for_action)
                ShootOutType.Goal -> stringResource(id = R.string.action_shootout_goal)
                ShootOutType.Miss -> stringResource(id = R.string.action_shootout_miss)
                ShootOutType.PS -> stringResource(id = R.string.action_shootout_goal_ps)
                ShootOutType.PSMiss -> stringResource(id = R.string.action_shootout_miss_ps)
                ShootOutType.Restart -> stringResource(id = R.string.action_shootout_waiting_for_action)
            },
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.caption1Bold
        )

    }

}

@Composable
private fun ShootOutRestartedTitle(
    count: Int,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            imageVector = Icons.Default.RestartAlt,
            contentDescription = null,
            modifier = modifier
                .size(10.dp)
        )
        // The count is passed as the format argument of the string resource, for example 2
        // restarts.
        Text(
            text = stringResource(id = R.string.shootout_restarted, count),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.caption1
        )

    }

}

@Composable
private fun ShootOutItemIcon(
    type: ShootOutType?,
    modifier: Modifier = Modifier
) {

    // The branches cover every type plus null, so an empty cell still reserves the same 10 dp slot
    // as a real icon.
    when (type) {
        ShootOutType.Goal, ShootOutType.PS -> {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = modifier
                    .size(10.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        ShootOutType.Miss, ShootOutType.PSMiss -> {
            Icon(
                imageVector = Icons.Filled.Cancel,
                contentDescription = null,
                modifier = modifier
                    .size(10.dp),
                tint = colorResource(id = R.color.red)
            )
        }
        // Draws a plain outline-coloured 10 dp circle to stand in for an icon while no real
        // attempt has been recorded.
        null, ShootOutType.Restart -> {
            Box(
                modifier = modifier
                    .size(10.dp)
                    .clip(shape = CircleShape)
                    .background(MaterialTheme.colorScheme.outline)
            )
        }
    }

}
