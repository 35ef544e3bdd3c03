/*
 * Shows a list of hockey events below a collapsible image header, with pull-to-refresh and
 * tappable event cards. EventListScreen holds the scroll and refresh state, builds the header from
 * baseUrl, and renders one EventRow per event in a LazyColumn. Taps and refreshes go to caller
 * callbacks: each card passes its event id to onEventClick, and pulls call onRefresh. isLoading
 * drives both the refresh indicator and whether the empty message appears.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.collections.immutable.PersistentList
import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior
import nl.dorvania.android.R
import nl.dorvania.android.core.model.EventImage
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.ui.HockeyPullToRefreshIndicator
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.footNote
import nl.dorvania.android.core.ui.theme.title3
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Both scroll behaviours are created per composition call and remembered by their own functions,
 * so the header's collapse state survives recomposition but not removal of the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventListScreen(
    events: PersistentList<HockeyEvent>,
    isLoading: Boolean,
    baseUrl: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onEventClick: (Long) -> Unit,
) {
    val collapsableBehavior =
        rememberCollapsableTopBehavior()
    val topBarScrollBehavior =
        TopAppBarDefaults.pinnedScrollBehavior()
    val refreshState = rememberPullToRefreshState()

    // Both scroll behaviours are chained onto the Scaffold modifier, so scroll events from the
    // list reach the collapsable header and the pinned top bar.
    Scaffold(
        modifier = modifier
            .nestedScroll(collapsableBehavior.nestedScrollConnection)
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            EventHeader(
                stringResource(R.string.title_events),
                null,
                null,
                false,
                1.7777778f,
                EventImage(
                    attribution = null,
                    url = baseUrl + "actions/event-module/header?_v=" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHH")),
                ),
                MaterialTheme.colorScheme.surface,
                collapsableBehavior,
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = "back",
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                },
                onBack = onBack,
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .pullToRefresh(
                    isRefreshing = isLoading,
                    state = refreshState,
                    // Pull to refresh only while the header is fully expanded
                    enabled = collapsableBehavior.state.collapsedFraction == 0.0f,
                    onRefresh = onRefresh,
                ),
        ) {
            // The 16dp padding sits inside the scrolling area, so the first and last cards are
            // inset but the list still scrolls to the screen edges; cards are 8dp apart.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                    items = events,
                ) { event ->
                    EventRow(
                        event = event,
                        modifier = Modifier.fillMaxWidth(),
                        showCta = false,
                        onEventClick = onEventClick,
                    )
                }
                // The empty message appears only when loading has finished and no events arrived,
                // so during the first load the list shows only the refresh indicator.
                if (events.isEmpty() && !isLoading) {
                    item {
                        NoEventsMessage()
                    }
                }
            }
            // Drawn after the LazyColumn in the same Box so it paints over the list content.
            HockeyPullToRefreshIndicator(
                state = refreshState,
                isRefreshing = isLoading,
            )
        }
    }
}

/**
 * Draws one event as a tappable card: a cropped background image behind the title, an optional
 * date and location line, an optional call-to-action text and a forward arrow; tapping passes
 * event.id to onEventClick.
 */
@Composable
fun EventRow(
    event: HockeyEvent,
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    showCta: Boolean = true,
    onEventClick: (id: Long) -> Unit,
) {
    // themeColor goes through android.graphics.Color.parseColor, which accepts forms such as
    // #RRGGBB and #AARRGGBB and throws IllegalArgumentException for text it cannot parse.
    Card(
        onClick = {
            onEventClick(event.id)
        },
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = Color(android.graphics.Color.parseColor(event.themeColor)),
            contentColor = colorResource(id = R.color.md_theme_dark_onSurface),
        ),
    ) {
        // IntrinsicSize.Max makes the Box as tall as the text row needs, so the fillMaxSize image
        // matches the row's height instead of setting it.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Max),
        ) {
            AsyncImage(
                model = event.backgroundImage,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Row(
                modifier = Modifier
                    .padding(vertical = 24.dp, horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title column the width left after the CTA block and the
                // arrow, so long titles wrap instead of pushing those aside.
                Column(
                    modifier = Modifier.weight(1.0f),
                ) {
                    Text(
                        text = event.title,
                        style = MaterialTheme.typography.title3,
                    )
                    // The subtitle line appears only when a location exists; a date without a
                    // location shows nothing.
                    if (event.eventInfo?.location != null) {
                        Text(
                            text = buildString {
                                // The prefix is added when dateFrom is set, but the text comes
                                // from formattedDate; with formattedDate "A" and location "B" the
                                // line reads "A - B", and without dateFrom it reads just "B".
                                if (event.eventInfo?.dateFrom != null) {
                                    append(event.eventInfo?.formattedDate)
                                    append(" - ")
                                }
                                append(event.eventInfo?.location ?: "")
                            },
                            style = MaterialTheme.typography.footNote,
                        )
                    }
                }
                // The CTA block needs both showCta and non-blank titleCta; EventListScreen passes
                // showCta = false, so list rows never show it.
                if (!event.titleCta.isNullOrBlank() && showCta) {
                    VerticalDivider(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = colorResource(id = R.color.md_theme_dark_onSurface),
                    )
                    // The fixed 75dp width with at most three lines keeps the CTA from taking
                    // space from the title column; longer text ends in an ellipsis.
                    Text(
                        text = event.titleCta ?: "",
                        modifier = Modifier.width(75.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.caption2Regular,
                    )
                }
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(25.dp),
                )
            }
        }
    }
}
