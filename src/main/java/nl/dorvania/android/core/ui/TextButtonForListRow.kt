/*
 * Renders a full-width text button styled as a list row: a Column on the surface colour, using the
 * theme's medium shape with square top corners, wrapping a TextButton that shows the given text.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A text button that looks like a row in a list
@Composable
fun TextButtonForListRow(
    text: String, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // Only the top corners are made square, so the bottom corners keep the rounded medium shape.
    Column(
        modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium.copy(
                    topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)
                )
            )
    ) {
        // The button fills the row's width, so its click area spans the row rather than just the
        // label.
        TextButton(
            onClick = onClick,
            Modifier
                .fillMaxWidth()
        ) {
            Text(
                text
            )
        }
    }
}
