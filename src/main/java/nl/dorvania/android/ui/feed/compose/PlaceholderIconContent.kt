/*
 * Draws the preview poll's image slot as a primary-coloured box with a centred placeholder icon
 * tinted to contrast. The class holds the caller's ColumnScope so the box can take a column
 * weight, and FeedPreviewPollContent wraps it in a composable lambda for the caller to place in
 * that column.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import nl.dorvania.android.core.ui.R

/**
 * Keeps the scope because weight is a ColumnScope extension and cannot be called without one.
 */
private class PlaceholderIconContent(private val scope: ColumnScope) {
    @Composable
    operator fun invoke() =
        with(scope) {
            // The weight of 1f gives the box the column's leftover height, shared with any other
            // weighted children.
            Box(
                modifier =
                    Modifier
                        .background(MaterialTheme.colorScheme.primary)
                        .fillMaxSize()
                        .weight(1f),
            ) {
                // A null contentDescription lets accessibility services treat the icon as
                // decorative and skip it.
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_placeholder),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }
}

/**
 * The preview poll's image slot: the placeholder icon, weighted within the card's column.
 */
internal fun FeedPreviewPollContent(columnScope: ColumnScope): @Composable () -> Unit =
    { PlaceholderIconContent(columnScope)() }
