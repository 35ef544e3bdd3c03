/*
 * Draws one entry of a match's event timeline with Jetpack Compose. MatchAction picks a layout
 * from the action's side. A Home or Away action gets a vertical timeline line, a time label over
 * the top of that line, and a card on the left or right. A Both action gets a centered
 * announcement card with short outline stubs above and below it. Labels and icons for both layouts
 * come from toActionTextAndIcon, and shared width, padding and alignment helpers keep the two card
 * kinds lined up on the same timeline.
 */
package nl.dorvania.android.ui.myhockey.detail.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.isCard
import nl.dorvania.android.core.ui.theme.getCaption1Bold
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Elements displayed in the event timeline of a match.
 */
private val formatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Renders a single timeline row. periodsInGame, periodNumber, isCurrent and isPeriodEnd are used
 * only by the announcement layout. onClick fires only for one-team actions whose type passes
 * isClickable.
 */
@Composable
fun MatchAction(
    action: MatchAction,
    periodsInGame: Int,
    periodNumber: Int,
    isCurrent: Boolean,
    isPeriodEnd: Boolean,
    modifier: Modifier = Modifier,
    onClick: ((MatchAction) -> Unit)? = null,
) {
    // Worked out once here and passed down, so ActionCard does not need to know which types react
    // to clicks.
    val shouldClick = action.actionType.isClickable()
    // IntrinsicSize.Min gives the Box a fixed height taken from its children's intrinsic height.
    // Without it, fillMaxHeight in TimelineLine would have no bounded height to fill, and the line
    // would not match the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only Home and Away actions get the timeline line, time label and side card; Both actions
        // show just the centered announcement.
        if (action.side != MatchSide.Both) {
            TimelineLine()
            TimeText(action)
            ActionCard(action, onClick, shouldClick)
        } else {
            AnnouncementCard(
                action = action,
                periodsInGame = periodsInGame,
                periodNumber = periodNumber,
                isCurrent = isCurrent,
                isPeriodEnd = isPeriodEnd
            )
        }
    }
}

/**
 * A 1dp vertical rule centered in the row. It stretches to the height fixed by the parent's
 * intrinsic measurement, so it runs the full height of the row.
 */
@Composable
private fun BoxScope.TimelineLine(modifier: Modifier = Modifier) {
    Box(
        modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.outline)
            .align(Alignment.Center)
    )
}

@Composable
private fun BoxScope.TimeText(action: MatchAction) {
    // Game actions with a nonzero offset show the running minute, rounded up, by adding 1 to whole
    // minutes. For example, 0–59 s shows 1' and 125 s shows 3'. Actions of kind Match, or with
    // offset 0, fall back to wall-clock time.
    val time = if (action.action != MatchActionKind.Match && action.secondsSinceStart != 0) {
        val minutes = action.secondsSinceStart / 60 + 1
        String.format(Locale.getDefault(), "%d'", minutes)
    } else {
        // atZoneSameInstant keeps the same moment and only re-expresses it in the device's zone
        // before formatting as HH:mm.
        formatter.format(action.actionAt.atZoneSameInstant(ZoneId.systemDefault()))
    }
    //position over timeline line on the top
    Text(
        text = time,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .align(Alignment.TopCenter)
            .padding(horizontal = 8.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.labelMedium.copy(
            textAlign = TextAlign.Center
        ),
    )
}

/**
 * One-team action card, pushed to its side by toAlignment. The clickable modifier is disabled
 * unless the type is clickable and a callback exists, so other cards give no click feedback.
 */
@Composable
private fun BoxScope.ActionCard(
    action: MatchAction,
    onClick: ((MatchAction) -> Unit)?,
    shouldClick: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .actionCardWidth(action.side)
            .actionCardPadding(action.side)
            .align(toAlignment(action.side))
            .clickable(enabled = shouldClick && onClick != null) { onClick?.invoke(action) },
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface,
    ) {
        // Stacks the label row, then the optional reason or person text, then the optional penalty
        // countdown; the last two draw nothing when they have no data.
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActionRow(action)
            SubText(action)
            PenaltyDuration(action)
        }
    }
}

/**
 * Centered card for actions that apply to both teams, such as start, end and period markers,
 * framed by outline stubs.
 */
@Composable
private fun BoxScope.AnnouncementCard(
    action: MatchAction,
    periodsInGame: Int,
    periodNumber: Int,
    isCurrent: Boolean,
    isPeriodEnd: Boolean,
    modifier: Modifier = Modifier
) {
    // An End action that closes a period is relabelled as EndPeriod, so it gets the numbered
    // period wording. The icon half of the pair is dropped because announcements show text only.
    val (actionText, _) = if (action.actionType == MatchActionType.End && isPeriodEnd) {
        toActionTextAndIcon(MatchActionType.EndPeriod, periodsInGame, periodNumber)
    } else {
        toActionTextAndIcon(action.actionType, periodsInGame, periodNumber)
    }
    // Outline colors for the top and bottom of the card
    val card = getAnnouncementCardColors(action.actionType, isCurrent)
    // Places the stubs and the card in one centered column, so the stubs line up with the timeline
    // line drawn in one-team rows.
    Column(
        modifier = modifier
            .actionCardWidth(action.side)
            .actionCardPadding(action.side)
            .align(toAlignment(action.side)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A transparent stub still takes its 8dp of height, so the card keeps the same size and
        // position whichever stubs are visible.
        LineSeparator(card.topLine)
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surface
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike TimeText, the announcement always shows wall-clock time in the device
                // zone, never a match minute.
                val time = formatter.format(
                    action.actionAt
                        .atZoneSameInstant(ZoneId.systemDefault())
                )
                Text(text = time, style = MaterialTheme.typography.getCaption1Bold())
                Text(
                    text = actionText,
                    style = MaterialTheme.typography.getCaption1Bold()
                )
            }
        }
        LineSeparator(card.bottomLine)
    }
}

/**
 * A 1dp × 8dp segment in the given color, used as a timeline stub above or below announcement
 * cards.
 */
@Composable
private fun LineSeparator(color: Color) {
    Box(
        modifier = Modifier
            .width(1.dp)
            .height(8.dp)
            .background(color)
    )
}


/**
 * Calls toActionTextAndIcon with default period arguments; one-team action types do not use them.
 * When the icon is null, only the text is shown.
 */
@Composable
private fun ActionRow(action: MatchAction) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val (text, icon) = toActionTextAndIcon(action.actionType)
        icon?.let {
            // The label doubles as the icon's content description, so screen readers announce the
            // action.
            Image(
                painter = painterResource(icon),
                contentDescription = text,
                modifier = Modifier.size(15.dp)
            )
        }
        // weight(1f) gives the text the remaining width after the icon, so long labels wrap
        // instead of pushing the row wider.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Builds up to two lines: a localized reason, then the person's name.
 */
@Composable
private fun SubText(action: MatchAction) {
    val builder = StringBuilder()
    // Only the three listed reason values are translated; any other value, or null, adds no reason
    // line.
    when (action.reason) {
        "physical" -> {
            builder.append(stringResource(id = R.string.physical))
        }
        "verbal" -> {
            builder.append(stringResource(id = R.string.verbal))
        }
        "other" -> {
            builder.append(stringResource(id = R.string.other))
        }
    }
    if (!action.personName.isNullOrEmpty()) {
        // A newline is added only when a reason was already written. So "verbal" plus a name gives
        // two lines, and a name alone gives one.
        if (builder.isNotEmpty()) builder.append("\n")
        builder.append(action.personName)
    }
    val text = builder.toString()
    // When there is no reason and no name, no Text is emitted, so the card adds no empty padding.
    if (text.isNotEmpty()) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, end = 8.dp)
        )
    }
}

/**
 * Shows a countdown only for card types with a positive duration; a null duration counts as 0 and
 * hides it.
 */
@Composable
private fun PenaltyDuration(action: MatchAction) {
    if (action.actionType.isCard() && (action.durationInSeconds ?: 0) > 0) {
        // Hidden once the remaining time is negative; exactly zero still shows 00:00.
        if (!action.penaltyTimeLeft.isNegative) {
            // Formats minutes and seconds and drops whole hours. For example, 125 s gives 02:05,
            // and 3725 s also gives 02:05.
            val penaltyTimeText = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                action.penaltyTimeLeft.seconds % 3600 / 60,
                action.penaltyTimeLeft.seconds % 60
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_baseline_alarm_24),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )

                Text(
                    text = penaltyTimeText,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}

/**
 * Maps an action type to its localized label and an optional drawable id. It is composable because
 * it reads string resources. The default periodsInGame of 0 selects the generic period wording.
 */
@Composable
private fun toActionTextAndIcon(
    type: MatchActionType,
    periodsInGame: Int = 0,
    periodNumber: Int = 1,
): Pair<String, Int?> {
    // Any type not listed below gets an empty label and no icon.
    return when (type) {
        MatchActionType.GoalPenaltyCorner ->
            stringResource(R.string.action_goal_sc) to R.drawable.ic_goal

        MatchActionType.Goal ->
            stringResource(R.string.action_goal) to R.drawable.ic_goal

        MatchActionType.GoalChallenge ->
            stringResource(R.string.action_goal_challenge) to R.drawable.ic_goal

        MatchActionType.GoalPenaltyStroke ->
            stringResource(R.string.action_goal_sb) to R.drawable.ic_goal

        MatchActionType.Shootout ->
            stringResource(R.string.action_shootout) to R.drawable.shootout_goal

        MatchActionType.ShootoutMiss ->
            stringResource(R.string.action_shootout_mis) to R.drawable.shootout_miss

        MatchActionType.CardYellow ->
            stringResource(R.string.action_card_yellow) to R.drawable.ic_yellow_card

        MatchActionType.CardGreen ->
            stringResource(R.string.action_card_green) to R.drawable.ic_green_card

        MatchActionType.CardRed ->
            stringResource(R.string.action_card_red) to R.drawable.ic_red_card

        MatchActionType.Canceled ->
            stringResource(R.string.action_cancelled) to null

        MatchActionType.Start ->
            stringResource(R.string.action_start) to null

        MatchActionType.End ->
            stringResource(R.string.action_end) to null

        MatchActionType.StartPeriod -> {
            // Two periods use half wording and four use quarter wording; any other count uses
            // generic period wording. periodNumber is both the plural count and the format
            // argument, so 4 periods and period 3 gives the quarter text for 3.
            val s = when (periodsInGame) {
                2 -> pluralStringResource(
                    id = R.plurals.action_start_period_num_half,
                    count = periodNumber,
                    periodNumber
                )

                4 -> pluralStringResource(
                    id = R.plurals.action_start_period_num_quarter,
                    count = periodNumber,
                    periodNumber
                )

                else -> pluralStringResource(
                    id = R.plurals.action_start_period_num,
                    count = periodNumber,
                    periodNumber
                )
            }
            s to null
        }

        MatchActionType.EndPeriod -> {
            // Same choice of halves, quarters or generic periods as the start branch, but with the
            // end-of-period plurals.
            val s = when (periodsInGame) {
                2 -> pluralStringResource(
                    id = R.plurals.action_end_period_num_half,
                    count = periodNumber,
                    periodNumber
                )

                4 -> pluralStringResource(
                    id = R.plurals.action_end_period_num_quarter,
                    count = periodNumber,
                    periodNumber
                )

                else -> pluralStringResource(
                    id = R.plurals.action_end_period_num,
                    count = periodNumber,
                    periodNumber
                )
            }
            s to null
        }

        MatchActionType.StartShootout ->
            stringResource(R.string.action_start_shootout) to null

        MatchActionType.EndShootout ->
            stringResource(R.string.action_end_shootout) to null

        else -> "" to null
    }
}

/**
 * Types of actions whose cards can be clicked.
 */
private fun MatchActionType?.isClickable(): Boolean {
    // A null type gives false. Regular, penalty-corner and penalty-stroke goals and all three card
    // colors qualify; GoalChallenge and the shootout types do not.
    return this == MatchActionType.GoalPenaltyCorner
            || this == MatchActionType.Goal
            || this == MatchActionType.GoalPenaltyStroke
            || this == MatchActionType.CardGreen
            || this == MatchActionType.CardRed
            || this == MatchActionType.CardYellow
}

/**
 * The alignment of a row depends on the team to which it applies.
 * Rows belonging to both teams are placed in the center.
 */
private fun toAlignment(side: MatchSide): Alignment {
    // Start and End follow the layout direction, so the Home and Away sides swap in right-to-left
    // locales.
    return when (side) {
        MatchSide.Home -> Alignment.CenterStart
        MatchSide.Away -> Alignment.CenterEnd
        MatchSide.Both -> Alignment.Center
    }
}

/**
 * Padding applied to the action cards.
 */
private fun Modifier.actionCardPadding(side: MatchSide): Modifier {
    // The edge facing the timeline gets 8dp and the outer edge 16dp. Home gets start 16 and end 8,
    // Away gets start 8 and end 16, and Both gets 16 on each side. Announcements get no vertical
    // padding so their stubs reach the row edges.
    val startPadding = if (side == MatchSide.Away) 8.dp else 16.dp
    val endPadding = if (side == MatchSide.Home) 8.dp else 16.dp
    val verticalPadding = if (side == MatchSide.Both) 0.dp else 8.dp
    return this then Modifier.padding(
        start = startPadding,
        end = endPadding,
        top = verticalPadding,
        bottom = verticalPadding
    )
}

/**
 * Actions which apply to one team get a card spanning a fixed fraction of the width.
 * Actions belonging to both teams span the entire width.
 */
private fun Modifier.actionCardWidth(side: MatchSide): Modifier {
    // At 0.45 each, the Home and Away cards together use 90% of the width. That leaves a central
    // strip for the line and the time label.
    val constraintModifier = when (side) {
        MatchSide.Both -> Modifier.fillMaxWidth()
        else -> Modifier.fillMaxWidth(.45f)
    }
    return this then constraintModifier
}

/**
 * Picks the top and bottom stub colors of an announcement. Start shows only the top stub when
 * current and only the bottom stub otherwise; End is the reverse. All other types show both stubs
 * in the outline color.
 */
@Composable
private fun getAnnouncementCardColors(
    type: MatchActionType,
    isCurrent: Boolean
): AnnouncementCardColors {
    val outline = MaterialTheme.colorScheme.outline
    val transparent = Color.Transparent

    return when (type) {
        MatchActionType.Start ->
            AnnouncementCardColors(
                topLine = if (isCurrent) outline else transparent,
                bottomLine = if (isCurrent) transparent else outline
            )

        MatchActionType.End ->
            AnnouncementCardColors(
                topLine = if (isCurrent) transparent else outline,
                bottomLine = if (isCurrent) outline else transparent
            )

        else ->
            AnnouncementCardColors(
                topLine = outline,
                bottomLine = outline
            )
    }
}
