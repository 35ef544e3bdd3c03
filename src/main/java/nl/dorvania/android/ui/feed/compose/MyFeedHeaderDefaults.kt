/*
 * Supplies a fixed 280.dp info box offset, readable only from composable code.
 */
package nl.dorvania.android.ui.feed.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MyFeedHeaderDefaults {

    val infoBoxOffset: Dp
        @Composable get() = 280.dp

}
