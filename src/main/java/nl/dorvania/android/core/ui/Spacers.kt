/*
 * Two fixed 16 dp vertical gaps, kept as named composables so screen tops and row groups share one
 * spacing.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Gap above the first content of a screen.
 */
@Composable
fun FreeScreenContentSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(16.dp))
}

/**
 * Gap after a group of rows.
 */
@Composable
fun FooterSpacer(modifier: Modifier = Modifier) {
    // Equal to the screen-top gap, so a list ends with the same space it starts with.
    Spacer(modifier = modifier.height(16.dp))
}
