package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

/**
 * A [PageSize] implementation that allows for two items to be displayed on one page.
 */
private class HalfPageSize : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int,
    ): Int {
        // One gap sits between the two pages: 1000px space with 16px spacing gives 492px each.
        return (availableSpace - pageSpacing) / 2
    }
}

/** On tablets the preview pager shows two pages side by side. */
internal fun FeedPreviewPageSize(): PageSize = HalfPageSize()
