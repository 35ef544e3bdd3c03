/*
 * Positions the feed header's info box below the top inset. The header receives the collapsing
 * state, the header data, the width share and an offset made of the default info box offset plus
 * topPaddingAsDp.
 */
package nl.dorvania.android.ui.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import me.tatarka.compose.collapsable.CollapsableTopBehavior
import nl.dorvania.android.core.model.FeedHeader
import nl.dorvania.android.ui.feed.compose.MyFeedHeader
import nl.dorvania.android.ui.feed.compose.MyFeedHeaderDefaults

@Composable
internal fun MyFeedHeaderContent(
    topPaddingAsDp: Float,
    collapsableBehavior: CollapsableTopBehavior,
    header: FeedHeader,
    widthFraction: Float,
) {
    // Both terms are bare dp Floats: a default of 16 plus 24 gives 40.dp.
    val windowTopOffset = MyFeedHeaderDefaults.infoBoxOffset.value + topPaddingAsDp
    MyFeedHeader(
        collapsableBehavior.state,
        header,
        infoBoxOffset = windowTopOffset.dp,
        widthFraction = widthFraction
    )
}
