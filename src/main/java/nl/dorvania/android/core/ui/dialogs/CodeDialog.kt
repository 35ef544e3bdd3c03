/*
 * Shows a Compose alert dialog that never hides itself; every close goes through
 * toggleDialog(false), and only the confirm button runs onEnterCode first.
 */
package nl.dorvania.android.core.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CodeDialog(
    toggleDialog: (Boolean) -> Unit,
    onEnterCode: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = { toggleDialog(false) },
        confirmButton = {
            TextButton(onClick = {
                onEnterCode()
                toggleDialog(false)
            }) {

            }
        },
        text = {},
        title = {

        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = {
                toggleDialog(false)
            }) {

            }
        })
}
