/*
 * Shows a modal list of (id, label) pairs and turns a tap on a row into one of two callbacks,
 * chosen by the row's id. Both a dismissal and the confirm button call toggleDialog. The dialog
 * keeps no state of its own, so the caller decides whether it is shown and hides it through that
 * callback.
 */
package nl.dorvania.android.core.ui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RefereeDialog(
    matchesAsReferee: List<Pair<Long, String>>,
    toggleDialog: () -> Unit,
    refereeToolkitCallback: () -> Unit,
    myMatchDetailCallBack: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // onDismissRequest fires on a back press or a tap outside the dialog, so the caller can flip
    // its visibility flag.
    AlertDialog(
        onDismissRequest = { toggleDialog() },
        confirmButton = {
            TextButton(
                onClick = { toggleDialog() },
            ) {
            }
        },
        modifier = modifier,
        dismissButton = {
        },
        title = {
        },
        text = {
            Column() {
                // One row per pair in list order; an empty list gives an empty body.
                matchesAsReferee.forEach {
                    Box (
                        modifier = Modifier.height(48.dp)
                            .clickable {
                                // An id of 0 stands for the referee toolkit entry
                                if (it.first == 0L) {
                                    refereeToolkitCallback()
                                } else {
                                    // Any nonzero id, negative ones included, is passed on
                                    // unchanged.
                                    myMatchDetailCallBack(it.first)
                                }
                            },
                    ) {
                        // The label sits at the row's start edge, centred vertically in the fixed
                        // 48.dp height.
                        Text(
                            text = it.second,
                            modifier = Modifier.align(Alignment.CenterStart)
                                .fillMaxWidth(),
                        )
                    }
                }
            }
        },
    )
}
