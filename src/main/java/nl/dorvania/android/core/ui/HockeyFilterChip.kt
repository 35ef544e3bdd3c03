/*
 * Styles the Material 3 filter chip for the app; the caller holds selected and must flip it in
 * onClick.
 */
package nl.dorvania.android.core.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Filter chip in the app colours: selected chips are filled with the primary colour.
 */
@Composable
fun HockeyFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the selected colours change; unselected chips keep FilterChipDefaults, and both colours
    // come from the enclosing MaterialTheme scheme.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = label,
        modifier = modifier,
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = MaterialTheme.colorScheme.primary,
            selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
        )
    )
}
