/*
 * Wraps the Material 3 DatePicker for the dialog, hiding the mode toggle so that only the calendar
 * shows; invoke is a ColumnScope extension so it fits the dialog's column content.
 */
package nl.dorvania.android.ui.club.matches

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal class ClubMatchesDatePickerContent(
    private val datePickerState: DatePickerState
) {
    @Composable
    operator fun ColumnScope.invoke() {
        DatePicker(
            state = datePickerState,
            showModeToggle = false
        )
    }
}
