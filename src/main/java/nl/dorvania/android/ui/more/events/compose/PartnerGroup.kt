/*
 * Renders a rounded surface card that lists partner groups in order, each as a centered title
 * followed by its partner logos wrapped two per row. Tapping a logo opens that partner's link
 * through the platform URI handler. A divider separates consecutive groups but never follows the
 * last one.
 */
package nl.dorvania.android.ui.more.events.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.dorvania.android.core.model.PartnerGroupEventContent
import nl.dorvania.android.core.ui.theme.caption2Regular
import nl.dorvania.android.core.ui.theme.md_theme_light_onSurface
import nl.dorvania.android.core.ui.theme.md_theme_light_surface

/**
 * FlowRow is part of the experimental layout API, so the whole function opts in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PartnerGroup(
    item: PartnerGroupEventContent,
    modifier: Modifier = Modifier
) {
    // Read once during composition so the click lambdas below can open links without reading
    // composition locals themselves.
    val uriHandler = LocalUriHandler.current

    Surface(
        shape = MaterialTheme.shapes.medium,
        color = md_theme_light_surface,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(vertical = 16.dp)
        ) {
            // The index is used only to decide whether a divider follows this group.
            item.groups.forEachIndexed { index, group ->
                Text(
                    text = group.title,
                    style = MaterialTheme.typography.caption2Regular.copy(
                        color = md_theme_light_onSurface,
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                )
                // With maxItemsInEachRow = 2, five logos wrap into rows of 2, 2 and 1; each row is
                // centered, with 24dp between logos and between rows.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        24.dp,
                        Alignment.CenterHorizontally
                    ),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    maxItemsInEachRow = 2
                ) {
                    // A group with no partners still shows its title above an empty row.
                    group.partners.forEach { partner ->
                        AsyncImage(
                            model = partner.logo.url,
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier
                                .height(36.dp)
                                .widthIn(min = 0.dp, max = 160.dp)
                                .clickable {
                                    // The link string goes unchanged to the handler taken from
                                    // LocalUriHandler above.
                                    uriHandler.openUri(partner.link)
                                }
                        )
                    }
                }

                // For three groups, dividers appear after the first and second only; an empty
                // group list draws nothing inside the card.
                if (index != item.groups.size - 1) {
                    // Drawn in the theme background color with 24dp above and below.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 24.dp),
                        color = MaterialTheme.colorScheme.background
                    )
                }
            }
        }
    }
}
