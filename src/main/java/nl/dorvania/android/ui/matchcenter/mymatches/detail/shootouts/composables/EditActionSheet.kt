/*
 * Shows a modal bottom sheet for one shoot-out action, with a title and a single error-coloured
 * button. Pressing the button closes the sheet and passes the action to onDelete. The caller owns
 * the sheet state and decides what dismissal and deletion do.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditActionSheet(
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    action: MatchAction,
    onDelete: (MatchAction) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Text(
            text = stringResource(R.string.edit_shootout),
            modifier = Modifier.padding(16.dp),
        )
        // The handler is remembered with both callbacks and the action as keys, so it is rebuilt
        // only when one of them changes and never deletes a stale action.
        val onClick = remember(onDismissRequest, onDelete, action) {
            {
                // Dismissal is requested first, then the same action is handed to onDelete in the
                // same click.
                onDismissRequest()
                onDelete(action)
            }
        }
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.error,
                contentColor = MaterialTheme.colorScheme.onError,
            ),
        ) {
            Text(text = "Delete smt")
        }
    }
}
