/*
 * Draws a vertically scrolling feed preview with four parts: a title that depends on login state,
 * a horizontal pager of preview pages, a page indicator and a card holding the hide and login
 * actions. The constructor captures state and callbacks, and Content() reads them at each
 * composition. Because isTablet.value is read there, changing it recomposes the pager and
 * indicator and switches between peeking fixed-size pages and full-width pages. The three
 * callbacks are passed straight to feedPreviewCardBody.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.getTitle1

/**
 * isTablet is a MutableState rather than a plain Boolean, so Content() recomposes whenever the
 * value is written.
 */
class FeedPreviewContent(
    private val modifier: Modifier,
    private val isLoggedIn: Boolean,
    private val padding: Dp,
    private val pagerState: PagerState,
    private val isTablet: MutableState<Boolean>,
    private val onHidePreview: () -> Unit,
    private val onLogin: () -> Unit,
    private val onHideFeed: () -> Unit
) {

    @Composable
    fun Content() {
        // verticalScroll lets the whole column scroll when it is taller than the screen, and
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (isLoggedIn) {
                    stringResource(R.string.login_feed_teaser_title_logged_in)
                } else {
                    stringResource(R.string.login_feed_teaser_title)
                },
                modifier = Modifier.padding(horizontal = padding, vertical = 16.dp),
                style = MaterialTheme.typography.getTitle1()
            )
            // beyondViewportPageCount = 4 keeps up to four extra pages composed on each side of
            // the visible ones, so swiping does not wait on page composition.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                beyondViewportPageCount = 4,
                pageSize = if (isTablet.value) FeedPreviewPageSize() else PageSize.Fill,
                contentPadding = if (isTablet.value) {
                    // On tablets the side padding is the screen padding minus 16.dp, so
                    // neighbouring pages peek in; for example, a padding of 24.dp gives 8.dp on
                    // each side.
                    PaddingValues(horizontal = padding - 16.dp, vertical = 0.dp)
                } else {
                    PaddingValues(0.dp)
                },
                pageSpacing = 0.dp,
                verticalAlignment = Alignment.CenterVertically,
                pageContent = { page -> feedPreviewPage(page, isTablet) }
            )

            // On tablets the indicator shows one dot fewer than the pager has pages, so a pager
            // with 5 pages shows 4 dots; on phones the two counts match.
            HorizontalPagerIndicator(
                pageCount = if (isTablet.value) pagerState.pageCount - 1 else pagerState.pageCount,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = MaterialTheme.colorScheme.primary,
                inactiveColor = MaterialTheme.colorScheme.outline,
                state = pagerState
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = padding,
                        vertical = 16.dp
                    ),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surface
                )
            ) {
                feedPreviewCardBody(
                    isLoggedIn,
                    onHidePreview,
                    onLogin,
                    onHideFeed
                )
            }
        }
    }

}
