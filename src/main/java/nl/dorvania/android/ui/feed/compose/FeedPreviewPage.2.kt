package nl.dorvania.android.ui.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.subHeadRegular

/**
 * Draws one preview page. The caption below the card is chosen by pageIndex: 0 to 2 each get their
 * own text, and every other index, negative ones included, shows the polls caption.
 */
@Composable
internal fun PagerScope.feedPreviewPage(
    pageIndex: Int,
    isTablet: MutableState<Boolean>,
) {
    // Padding comes before fillMaxSize, so the page fills the pager slot and its content is inset
    // by 16dp.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ElevatedCard(
            // On tablets the card keeps a fixed 4:3 ratio
            modifier = Modifier.fillMaxWidth().then(
                if (isTablet.value) Modifier.aspectRatio(4f / 3f) else Modifier,
            ),
            content = feedPreviewCardContent(pageIndex),
        )
        Text(
            text = when (pageIndex) {
                0 -> stringResource(R.string.feed_preview_up_to_date_match_info)
                1 -> stringResource(R.string.feed_preview_upcoming_matches)
                2 -> stringResource(R.string.feed_preview_stats)
                else -> stringResource(R.string.feed_preview_polls)
            },
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subHeadRegular,
        )
    }
}
