/*
 * Renders a swipeable strip of match cards, one page per PartialMatch. UpcomingMatches hands a
 * pager state sized from the list to OranjeHockeyPager, and each page builds a MatchCard for the
 * match at that index. MatchCard shows the kick-off line, both teams through TeamItem, and then
 * either the score or, for scheduled matches, a MatchCountdown. MatchCountdown ticks once per
 * second until kick-off and lays out its numbers with CountdownUnit. Tapping a card passes the
 * match id back through onMatchSelected.
 */
package nl.dorvania.android.ui.oranje.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import kotlin.math.abs
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.delay
import nl.dorvania.android.R
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.ui.LiveIndicator
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption1Bold
import nl.dorvania.android.core.ui.theme.headline
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shared formatter for the kick-off line, built with a Dutch locale: weekday abbreviation, day,
 * month abbreviation and 24-hour time. It is lazy, so it is created the first time a card formats
 * a date.
 */
private val formatter by lazy {
    DateTimeFormatter.ofPattern("E d MMM HH:mm")
        .withLocale(Locale.forLanguageTag("nl"))
}

/**
 * Stacks a pill-shaped orange label, fixed at 64dp wide with its text centred, above the number in
 * headline style. Callers place the ':' separators between units themselves.
 */
@Composable
private fun CountdownUnit(
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.orange),
                    shape = RoundedCornerShape(50)
                )
                .padding(horizontal = 0.dp, vertical = 2.dp)
                .width(64.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    text = label,
                    style = MaterialTheme.typography.caption1,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.white)
                )
            }
        )
        Text(
            text = value,
            style = MaterialTheme.typography.headline,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Draws one match as a fixed 150dp-high card, and a click anywhere on it reports match.id. From
 * the top it shows the date and competition line, the team row, a block that depends on status
 * (score, countdown or nothing), an optional shootout line, and a trailing weighted spacer.
 */
@Composable
private fun MatchCard(
    match: PartialMatch,
    onMatchSelected: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .clickable {
                onMatchSelected(match.id)
            },
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.colorPrimaryDark)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Converts the match instant to the device time zone, so the printed time agrees with
            // the user's clock. It is null when the match has no date, which leaves the date part
            // of the header empty.
            val localDateTime =
                match.date
                    ?.atZoneSameInstant(ZoneId.systemDefault())
                    ?.toLocalDateTime()

            // Known gender codes map to localized strings. Any other value, including null, passes
            // through unchanged.
            val genderText = when (match.gender) {
                "men" -> context.getString(R.string.men)
                "women" -> context.getString(R.string.women)
                else -> match.gender
            }

            // Uppercases only the first character, so a lowercase Dutch weekday abbreviation gets
            // a capital while the rest keeps the formatter's output.
            val matchText = localDateTime
                ?.format(formatter)
                ?.replaceFirstChar { char ->
                    char.uppercase(Locale.ROOT)
                }
                .orEmpty()

            val grayColor = colorResource(R.color.gray)

            // With a competition name the suffix reads ' - Name (gender)'. Without one but with a
            // gender it reads ' - (gender)'. Otherwise nothing is appended.
            val competitionText = if (match.competitionName.isNotBlank()) {
                " - ${match.competitionName} ($genderText)"
            } else if (genderText != null) {
                " - ($genderText)"
            } else ""

            // The date part keeps the default text colour; only the competition suffix is drawn in
            // gray.
            val text = buildAnnotatedString {
                append(matchText)
                withStyle(SpanStyle(color = grayColor)) {
                    append(competitionText)
                }
            }
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption1
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                TeamItem(
                    team = match.homeTeam,
                    modifier = Modifier.weight(1f),
                )

                // The live marker sits between the two equally weighted team slots, so it only
                // takes up room while the match is live.
                if (match.status == MatchStatus.Live) {
                    LiveIndicator(Modifier.size(16.dp))
                }

                // Rtl mirrors the away slot, so its logo sits at the outer right edge and its name
                // faces the centre, matching the home side.
                TeamItem(
                    team = match.awayTeam,
                    modifier = Modifier.weight(1f),
                    layoutDirection = LayoutDirection.Rtl,
                )
            }

            // Live, Final and Result show the current score, and Scheduled shows the countdown.
            // Every other status adds nothing here.
            when (match.status) {
                MatchStatus.Live,
                MatchStatus.Final,
                MatchStatus.Result -> {

                    // This weighted spacer and the trailing one at the end of the column split the
                    // free height, which keeps the score centred in the space below the teams.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = match.score.home.toString(),
                            style = MaterialTheme.typography.headline
                        )
                        Text(
                            text = " - ",
                            style = MaterialTheme.typography.headline
                        )
                        Text(
                            text = match.score.away.toString(),
                            style = MaterialTheme.typography.headline
                        )
                    }
                }

                MatchStatus.Scheduled -> {
                    // The countdown follows the team row after 16dp of top padding, with no
                    // weighted spacer before it.
                    MatchCountdown(
                        match = match,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }

                else -> Unit
            }

            // The shootout line appears only when both sides have a nonzero count. A result such
            // as 3:0 hides it.
            if (match.shootouts.away != 0 && match.shootouts.home != 0) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = match.shootouts.home.toString(),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = match.shootouts.away.toString(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}


/**
 * Public entry point: one page per match, with enabled passed straight to OranjeHockeyPager. The
 * page index that the pager supplies selects the match from the list.
 */
@Composable
fun UpcomingMatches(
    enabled: Boolean,
    matches: PersistentList<PartialMatch>,
    onMatchSelected: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is supplied as a lambda that reads the size of matches.
    val pagerState = rememberPagerState(pageCount = matches::size)

    OranjeHockeyPager(pagerState, enabled, modifier) {
        MatchCard(
            match = matches[it],
            onMatchSelected = onMatchSelected
        )
    }
}

/**
 * Shows the time left until the match starts and recomputes it every second from a ticking clock
 * state. When the start is more than a day away it shows days, hours and minutes. Within a day it
 * shows hours plus zero-padded minutes and seconds. Once the start has passed it shows zeros.
 */
@Composable
private fun MatchCountdown(match: PartialMatch, modifier: Modifier = Modifier) {
    // Holds the current clock reading. The effect below writes to it, which triggers recomposition
    // and recomputes every derived value.
    val currentTime = remember { mutableStateOf(LocalDateTime.now()) }
    // Without a match date the composable returns here and renders nothing.
    val matchStartTime =
        match.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime() ?: return
    // Keyed on Unit, so the loop starts once when the countdown enters composition and is
    // cancelled when it leaves. It ends on its own once the clock reaches the start time, which
    // freezes the display.
    LaunchedEffect(Unit) {
        while (currentTime.value.isBefore(matchStartTime)) {
            delay(1000)
            currentTime.value = LocalDateTime.now()
        }
    }
    val duration = Duration.between(currentTime.value, matchStartTime)
    // Counts whole days between now and the start; ChronoUnit drops any partial day.
    val days = ChronoUnit.DAYS.between(currentTime.value, matchStartTime)
    // hours holds the seconds left after whole days are removed, and abs keeps it non-negative.
    // Example: a start 1 day 2 h 3 min 4 s ahead gives duration.seconds 93784 and days 1, so hours
    // = 93784 - 86400 = 7384. Then hoursTime = 2, minutes = (7384 - 7200) / 60 = 3, and seconds =
    // 7384 - 7200 - 180 = 4.
    val hours = abs(duration.seconds) - TimeUnit.SECONDS.convert(days, TimeUnit.DAYS)
    val hoursTime = hours / 3600
    val minutes = (hours - 3600 * hoursTime) / 60
    val seconds = (hours - 3600 * hoursTime - 60 * minutes)
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            when {
                // This branch is checked first, so a start in the past shows 0 : 0 : 0 rather than
                // the absolute remainder. At exactly the start time it is false, and the last
                // branch shows 0 : 00 : 00.
                currentTime.value.isAfter(matchStartTime) -> {
                    CountdownUnit(
                        value = "0",
                        label = stringResource(R.string.hours).lowercase(
                            Locale.forLanguageTag(
                                "nl"
                            )
                        )
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.headline
                    )
                    CountdownUnit(
                        value = "0",
                        label = stringResource(
                            R.string.minutes
                        ).lowercase(
                            Locale.forLanguageTag("nl")
                        )
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.headline
                    )
                    CountdownUnit(
                        value = "0",
                        label = stringResource(R.string.seconds).lowercase(
                            Locale.forLanguageTag(
                                "nl"
                            )
                        )
                    )
                }

                // More than a day out, seconds are dropped and values are not padded, e.g. 1 : 2 :
                // 3. Labels are lowercased using Dutch rules.
                days > 0 -> {
                    CountdownUnit(
                        value = days.toString(),
                        label = stringResource(R.string.days).lowercase(
                            Locale.forLanguageTag(
                                "nl"
                            )
                        )
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.headline
                    )
                    CountdownUnit(
                        value = hoursTime.toString(),
                        label = stringResource(R.string.hours).lowercase(
                            Locale.forLanguageTag(
                                "nl"
                            )
                        )
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.headline
                    )
                    CountdownUnit(
                        value = minutes.toString(),
                        label = stringResource(
                            R.string.minutes
                        ).lowercase(
                            Locale.forLanguageTag("nl")
                        )
                    )
                }

                else -> {
                    // Under a day, hours are unpadded while minutes and seconds are padded to two
                    // digits, e.g. 2 : 03 : 04. Labels keep the casing of the string resource.
                    CountdownUnit(
                        value = String.format(
                            Locale.getDefault(),
                            "%d",
                            hoursTime
                        ),
                        label = stringResource(
                            R.string.hours
                        )
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.headline
                    )
                    CountdownUnit(
                        value = String.format(
                            Locale.getDefault(),
                            "%02d",
                            minutes
                        ),
                        label = stringResource(
                            R.string.minutes
                        )
                    )
                    Text(
                        text = ":",
                        style = MaterialTheme.typography.headline
                    )
                    CountdownUnit(
                        value = String.format(
                            Locale.getDefault(),
                            "%02d",
                            seconds
                        ),
                        label = stringResource(
                            R.string.seconds
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows a team logo and name in a row whose direction comes from layoutDirection, so the same code
 * draws the home side left to right and the away side mirrored. Coil loads team.logo at 22dp and
 * shows the placeholder drawable while loading and on failure.
 */
@Composable
private fun TeamItem(
    team: BasicTeamInfo,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LayoutDirection.Ltr,
) {
    // Overriding LocalLayoutDirection also flips Arrangement's Start, so in Rtl the row packs from
    // the right edge with the logo outermost.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                Alignment.Start,
            ),
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(team.logo)
                    .error(R.drawable.ic_placeholder)
                    .placeholder(R.drawable.ic_placeholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .aspectRatio(1f)
            )
            Text(
                text = team.name,
                style = MaterialTheme.typography.caption1Bold,
            )
        }
    }
}
