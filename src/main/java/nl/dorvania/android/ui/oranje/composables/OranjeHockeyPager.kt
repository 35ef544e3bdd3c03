/*
 * Wraps a horizontal pager with 16 dp side padding and 8 dp gaps, sizing pages from the pager's
 * current page count and the isTablet flag; the caller's pageContent draws each page.
 */
package nl.dorvania.android.ui.oranje.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@Composable
fun OranjeHockeyPager(
    state: PagerState,
    isTablet: Boolean,
    modifier: Modifier = Modifier,
    pageContent: @Composable (PagerScope.(page: Int) -> Unit),
) {
    // On tablets two pages share the viewport, unless there is only one page
    val pageSize = object : PageSize {
        override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
            if (state.pageCount == 1 || !isTablet) return availableSpace
            // Values are pixels; e.g. 1000 px available with 24 px spacing gives (1000 - 48) / 2 =
            // 476 px per page, integer division dropping any remainder.
            return (availableSpace - 2 * pageSpacing) / 2
        }
    }
    HorizontalPager(
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSize = pageSize,
        modifier = modifier,
        pageSpacing = 8.dp,
        pageContent = pageContent
    )
}
