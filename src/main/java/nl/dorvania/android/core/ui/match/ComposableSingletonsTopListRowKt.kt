package nl.dorvania.android.core.ui.match

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.customColorsPalette

object `ComposableSingletons$TopListRowKt` {
    // Small "video" badge: a play icon followed by a centered caption
    internal val `lambda$1367963790`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon with no content description, since the "video" text beside it
            // already carries the meaning. Padding comes before height, so the 4dp gap stays
            // outside the 12x12 square from aspectRatio(1.0f), for 16dp of width in all.
            Icon(
                painter = painterResource(R.drawable.outline_play_circle_24),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp).height(12.dp).aspectRatio(1.0f),
                tint = MaterialTheme.customColorsPalette.onGreenSurface
            )
            // Same colour as the icon tint so both read as one badge. The 10sp size overrides
            // caption2Regular's own size, and font padding is kept on.
            Text(
                text = stringResource(R.string.video),
                color = MaterialTheme.customColorsPalette.onGreenSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption2Regular.copy(
                    fontSize = 10.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }
    }
}
