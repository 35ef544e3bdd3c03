/*
 * Renders the detail page of a hockey event, or of one sub-item of that event when `item` is
 * given, as a Compose screen. Theme colors, logos and date/location always come from `event`,
 * while title, header image, child navigation and content blocks come from the displayed item. A
 * `Scaffold` puts a collapsing `EventHeader` above a two-column lazy grid, and the two are linked
 * through the collapsable behavior's nested scroll connection. The grid first emits the child
 * navigation and then one full-width cell per content block, chosen by the block's subtype.
 * Pull-to-refresh and its indicator share one state and the caller's `isLoading` flag, and all
 * navigation is handed back through the callbacks.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior
import nl.dorvania.android.R
import nl.dorvania.android.core.model.CTAEventContent
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.HockeyEventItem
import nl.dorvania.android.core.model.HtmlTextEventContent
import nl.dorvania.android.core.model.ImageEventContent
import nl.dorvania.android.core.model.MatchesEventContent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.PartnerGroupEventContent
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.ui.HockeyPullToRefreshIndicator
import nl.dorvania.android.core.ui.HtmlText
import nl.dorvania.android.core.ui.blend
import nl.dorvania.android.core.ui.match.MatchRow
import nl.dorvania.android.core.ui.match.PouleOrCompetitionName
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.core.ui.theme.title1
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * A null `item` selects the top-level layout: a tall header with date and location, and
 * pull-to-refresh. A non-null `item` selects the sub-item layout: a wide header with the item
 * title, and no refresh gesture.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventDetailScreen(
    event: HockeyEvent,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    item: HockeyEventItem? = null,
    onRefresh: () -> Unit,
    onEventItemClick: (eventId: Long) -> Unit,
    onMatchClick: (PartialMatch) -> Unit,
    onCompetitionClick: (id: Long, type: CompetitionType) -> Unit,
    onBack: () -> Unit,
) {
    // The same state object goes to the grid's `pullToRefresh` modifier and to
    // `HockeyPullToRefreshIndicator`, so the indicator follows the drag that the grid receives.
    val pullToRefreshState = rememberPullToRefreshState()
    val isDarkTheme = isSystemInDarkTheme()
    // `remember` has no keys, so this tint is computed once when the screen enters composition and
    // keeps that value if the system theme or `event.themeColor` changes later. `parseColor`
    // throws `IllegalArgumentException` on a string it cannot parse, so `themeColor` must be a
    // valid color string such as #RRGGBB.
    val containerColor = remember {
        if (isDarkTheme) {
            // Dark theme blends the event color with black at ratio 0.3 for the page background.
            mutableStateOf(
                blend(
                    color1 = Color.Black,
                    color2 = Color(android.graphics.Color.parseColor(event.themeColor)),
                    ratio = 0.3f
                )
            )
        } else {
            // Light theme uses only 0.05 against white, giving a faint tint behind the content.
            mutableStateOf(
                blend(
                    color1 = Color.White,
                    color2 = Color(android.graphics.Color.parseColor(event.themeColor)),
                    ratio = .05f
                )
            )
        }
    }
     // This is a stronger tint of the same color, 0.5 on black or 0.2 on white, shared by the
     // header gradient, the navigation tiles and the match rows. Like the container color, it is
     // fixed at first composition.
     val surfaceColor = remember {
        if (isDarkTheme) {
            mutableStateOf(
                blend(
                    color1 = Color.Black,
                    color2 = Color(android.graphics.Color.parseColor(event.themeColor)),
                    ratio = .5f
                )
            )
        } else {
            mutableStateOf(
                blend(
                    color1 = Color.White,
                    color2 = Color(android.graphics.Color.parseColor(event.themeColor)),
                    ratio = 0.2f
                )
            )
        }
    }

    // The unblended theme color is used for call-to-action blocks and for HTML text in light
    // theme.
    val color = Color(android.graphics.Color.parseColor(event.themeColor))
    // This is the source of the displayed content: the sub-item if one was passed, otherwise the
    // event itself.
    val eventItem = item ?: event

    // Scroll in the grid reaches this behavior through the Scaffold's `nestedScroll`, which
    // collapses the header. Its `collapsedFraction` is also read below to gate pull-to-refresh.
    val collapsableTopBehavior = rememberCollapsableTopBehavior()
    // Insets are zeroed, so the header image can run under the status bar. The header aspect ratio
    // is about 0.91 (taller than wide) for the event itself and about 1.77 (wide) for a sub-item.
    Scaffold(
        modifier = modifier.nestedScroll(collapsableTopBehavior.nestedScrollConnection),
        topBar = {
            EventHeader(
                title = eventItem.title,
                logoRes = event.eventLogo,
                logoDarkRes = event.eventLogoDark,
                shouldDarkenImage = event.useDarkOnHeader,
                aspectRatio = when(item) { null -> 0.9057971f; else -> 1.768868f},
                coverImage = eventItem.headerImage,
                gradientColor = surfaceColor.value,
                topBehavior = collapsableTopBehavior,
                content = {
                    if (item == null) {
                        // The top-level header shows date and location centered at the bottom of
                        // the image. A missing `eventInfo` or missing field renders as an empty
                        // string.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The text always uses the dark-theme onSurface color, because it sits
                            // on the cover image and not on the page background. The 1px offset,
                            // 2px blur black shadow keeps it legible on bright images.
                            Text(
                                text = event.eventInfo?.formattedDate ?: "",
                                color = colorResource(R.color.md_theme_dark_onSurface),
                                style = MaterialTheme.typography.title1.copy(
                                    shadow = Shadow(
                                        Color.Black,
                                        offset = Offset(1f, 1f),
                                        blurRadius = 2f
                                    )
                                )
                            )
                            // The location is uppercased with the default locale and carries no
                            // shadow, unlike the date above it.
                            Text(
                                text = event.eventInfo?.location?.uppercase() ?: "",
                                color = colorResource(R.color.md_theme_dark_onSurface)
                            )
                        }
                    } else {
                        // The sub-item header shows its own title at the bottom-left, with the
                        // same fixed color and shadow as the event date.
                        Text(
                            text = eventItem.title,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(16.dp),
                            color = colorResource(R.color.md_theme_dark_onSurface),
                            style = MaterialTheme.typography.title1.copy(
                                shadow = Shadow(
                                    Color.Black,
                                    offset = Offset(1f, 1f),
                                    blurRadius = 2f
                                )
                            )
                        )
                    }
                },
                onBack = onBack
            )
        },
        containerColor = containerColor.value,
        contentColor = MaterialTheme.colorScheme.onBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The grid has two fixed columns. Every content block below spans both columns, so
            // each takes a full row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .pullToRefresh(
                        state = pullToRefreshState,
                        isRefreshing = isLoading,
                        enabled = collapsableTopBehavior.state.collapsedFraction.toDouble() == 0.0 && item == null,
                        onRefresh = onRefresh,
                    ),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Child navigation is emitted first, so it appears above the content blocks. It is
                // styled with the shared surface tint and follows the item's `showChildren` mode.
                eventNavigation(
                    mode = eventItem.showChildren,
                    surfaceColor = surfaceColor.value,
                    children = eventItem.children,
                    onEventItemClick = onEventItemClick,
                )
                // The `contentType` lambda is an expression `when` with no `else`, so it compiles
                // only while these five cases cover every content subtype. Adding a subtype
                // requires a case here and one in the dispatch below. Distinct types let the grid
                // reuse cell compositions only between blocks of the same kind.
                items(
                    items = eventItem.eventContent,
                    span = { GridItemSpan(2) },
                    contentType = {
                        when (it) {
                            is CTAEventContent -> "CTAEventContent"
                            is HtmlTextEventContent -> "HtmlTextEventContent"
                            is ImageEventContent -> "ImageEventContent"
                            is MatchesEventContent -> "MatchesEventContent"
                            is PartnerGroupEventContent -> "PartnerGroupEventContent"
                        }
                    }
                ) {
                    // Every branch except HTML text adds 16dp bottom padding, which together with
                    // the grid's 8dp spacing separates the blocks.
                    when (it) {
                        is CTAEventContent -> EventCta(
                            item = it,
                            eventColor = color,
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                        is HtmlTextEventContent -> {
                            // A null `html` renders as empty text. Dark theme uses onBackground,
                            // and light theme uses the raw event color for the body text.
                            HtmlText(
                                html = it.html ?: "",
                                color = if (isSystemInDarkTheme()) {
                                    MaterialTheme.colorScheme.onBackground
                                } else {
                                    color
                                },
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    lineHeight = 20.sp
                                )
                            )
                        }
                        is ImageEventContent -> AsyncImage(
                            model = it.url,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)

                        )
                        is PartnerGroupEventContent -> PartnerGroup(
                            item = it,
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                        is MatchesEventContent -> Column(
                            modifier = Modifier.padding(bottom = 16.dp)
                        ) {
                            // Each entry pairs a date with its matches and becomes one headed
                            // group. Dates before today, checked with `LocalDate.now()`, have
                            // their formatted date inserted into the `title_match_result_date`
                            // string. Today and later dates show the Dutch-formatted date alone,
                            // with its first character uppercased; this capitalization happens
                            // only in that branch.
                            it.matches.forEach { (date, matches) ->
                                val title = if (date.isBefore(LocalDate.now())) {
                                    stringResource(
                                        id = R.string.title_match_result_date,
                                        date.format(
                                            DateTimeFormatter.ofPattern(
                                                "eeee dd MMM yyyy",
                                                Locale.forLanguageTag("nl")
                                            )
                                        )
                                    )
                                } else {
                                    date.format(
                                        DateTimeFormatter.ofPattern(
                                            "eeee dd MMM yyyy",
                                            Locale.forLanguageTag("nl")
                                        )
                                    ).replaceFirstChar { it.uppercase() }
                                }
                                // The group title uses the headline style and onBackground color,
                                // regardless of theme.
                                Text(
                                    text = title,
                                    modifier = Modifier
                                        .padding(bottom = 16.dp),
                                    color = MaterialTheme.colorScheme.onBackground,
                                    style = MaterialTheme.typography.headline
                                )
                                // Each row receives its index and the group size. Only the last
                                // row of a date group gets 16dp bottom padding, which separates it
                                // from the next date's title.
                                matches.forEachIndexed { index, match ->
                                    MatchRow(
                                        match = match,
                                        index = index,
                                        size = matches.size,
                                        onMatchClick = onMatchClick,
                                        modifier = Modifier.padding(bottom = if (index == matches.lastIndex) 16.dp else 0.dp),
                                        showPouleName = PouleOrCompetitionName.COMPETITION_POULE,
                                        color = surfaceColor.value,
                                    )
                                }
                            }
                            // Competition links are shown only when at least one date group
                            // exists. With empty `matches`, the links are skipped even if present.
                            if (it.matches.isNotEmpty()) {
                                // Each link becomes a 48dp-high clickable row.
                                it.links.forEach {link ->
                                    Row(
                                        modifier = Modifier
                                            .height(48.dp)
                                            .clickable {
                                                // The click passes back the link's competition id
                                                // and type for navigation.
                                                onCompetitionClick(link.competitionId, link.competitionType)
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // `weight(1f)` lets the label fill the row, which pushes
                                        // the chevron to the right edge.
                                        Text(
                                            text = stringResource(R.string.event_competition_link, link.competitionName),
                                            modifier = Modifier.weight(1f),
                                            style = MaterialTheme.typography.caption1
                                        )
                                        Icon(
                                            painter = painterResource(R.drawable.baseline_chevron_right_24),
                                            contentDescription = ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The indicator is declared after the grid in the `Box`, so it draws on top of the
            // grid. It sits at top center through the Box's `contentAlignment`.
            HockeyPullToRefreshIndicator(
                state = pullToRefreshState,
                isRefreshing = isLoading
            )
        }
    }
}
