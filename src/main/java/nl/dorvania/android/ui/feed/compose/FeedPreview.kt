/*
 * Shows a four-page preview pager that advances on its own, plus two helpers: a dot page indicator
 * and a checkmark text row. FeedPreview owns the pager state and a tablet flag. Each time the
 * pager settles, it waits four seconds and scrolls to the next page, wrapping back to page 0. It
 * then works out the horizontal padding from the available width and passes the state and
 * callbacks to FeedPreviewContent. HorizontalPagerIndicator reads a PagerState while placing its
 * layout, so one active dot slides over a row of inactive dots.
 */
package nl.dorvania.android.ui.feed.compose

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.delay
import nl.dorvania.android.R

/**
 * Draws pageCount inactive dots, then overlays one active dot that starts at the left edge and is
 * shifted sideways to follow the scroll position.
 */
@Composable
internal fun HorizontalPagerIndicator(
    state: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color = LocalContentColor.current,
    inactiveColor: Color = activeColor.copy(alpha = 0.5f),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
    shape: Shape = CircleShape
) {

    // Both sizes are turned into whole pixels so the offset lambda can multiply a pixel step by a
    // fractional page position.
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }

    Box(modifier, contentAlignment = Alignment.CenterStart) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When pageCount is 0, no inactive dots are drawn.
            repeat(pageCount) {
                Box(
                    Modifier
                        .size(indicatorWidth, indicatorHeight)
                        .background(inactiveColor, shape)
                )
            }
        }
        val activeIndicatorModifier = Modifier
            .offset {
                val currentPage = pageIndexMapping(state.currentPage)
                // The sign of the fraction picks the neighbour page: a negative fraction gives the
                // previous page, and zero gives the current page again.
                val nextPage = pageIndexMapping(state.currentPage +
                    state.currentPageOffsetFraction.sign.toInt())
                // For example, currentPage 1 with fraction 0.25 gives nextPage 2 and position
                // 1.25, while fraction -0.25 gives nextPage 0 and position 0.75. The result is
                // clamped to 0..pageCount-1, and the upper bound is 0 when there are no pages.
                val scrollPosition = (currentPage +
                    (nextPage - currentPage) *
                    abs(state.currentPageOffsetFraction))
                    .coerceIn(
                        0f,
                        (pageCount - 1).coerceAtLeast(0).toFloat()
                    )
                // One step is a dot width plus a gap, so an 8px dot and an 8px gap at position
                // 1.25 give an offset of 20px.
                IntOffset(((spacingPx + indicatorWidthPx) * scrollPosition).toInt(), 0)
            }
            .size(indicatorWidth, indicatorHeight)
            .run {
                // When there are no pages, the box is sized but not filled.
                if (pageCount > 0) background(activeColor, shape) else this
            }

        Box(activeIndicatorModifier)
    }
}

/**
 * Shows a tinted check icon before a string resource, with the icon aligned to the top of the
 * text.
 */
@Composable
fun BenefitsRow(@StringRes textRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon has a null contentDescription, so only the text is described to accessibility
        // services.
        Icon(
            painter = painterResource(id = R.drawable.ic_check_black_24dp),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Text(text = stringResource(textRes))
    }
}

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun FeedPreview(
    windowSizeClass: WindowSizeClass,
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
    onLogin: () -> Unit,
    onHidePreview: () -> Unit,
    onHideFeed: () -> Unit
) {
    // The pager always has exactly 4 pages.
    val pagerState = rememberPagerState { 4 }
    // Read from windowSizeClass on the first composition only.
    val isTablet = remember {
        mutableStateOf(windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Expanded)
    }

    // Auto-advance the pager, wrapping back to the first page after the last one
    LaunchedEffect(pagerState.settledPage) {
        // The effect is keyed on settledPage, so every settle, whether from this effect or a user
        // swipe, cancels the pending wait and starts it again.
        delay(4000)
        val page =
            when (pagerState.currentPage) {
                // Tablets wrap after page pageCount - 2, which is page 2; phones wrap after page
                // 3.
                if (isTablet.value) pagerState.pageCount - 2 else pagerState.pageCount - 1 -> 0
                else -> pagerState.currentPage + 1
            }
        pagerState.animateScrollToPage(page)
    }

    BoxWithConstraints {
        // Tablets add 15% of the available width; for example, 800dp gives 16 + 120 = 136dp.
        val horizontalPadding = 16.dp + if (isTablet.value) ((maxWidth / 100) * 15) else 0.dp
        Surface(color = MaterialTheme.colorScheme.background) {
            FeedPreviewContent(modifier, isLoggedIn, horizontalPadding, pagerState, isTablet, onHidePreview, onLogin, onHideFeed).Content()
        }
    }
}
