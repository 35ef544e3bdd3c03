/*
 * Shows the standings legend as an alert dialog: a fixed list of short-code and meaning string
 * pairs, drawn as two aligned columns, then one extra explanation line. The dialog holds no state
 * of its own; the caller keeps the visibility flag and removes the dialog when false arrives.
 */
package nl.dorvania.android.core.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption1Bold

/**
 * Explains the abbreviations of the standings table. Closing it passes false to [setShowDialog].
 */
@Composable
fun LegendDialog(setShowDialog: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Pairs hold resource ids, resolved only inside the composition; list order is display order,
    // so GS is the first row and the star entry the last code row.
    val entries = listOf(
        R.string.GS to R.string.legend_gs,
        R.string.PT to R.string.legend_pt,
        R.string.GW to R.string.legend_gw,
        R.string.GL to R.string.legend_gl,
        R.string.VL to R.string.legend_vl,
        R.string.V to R.string.legend_v,
        R.string.T to R.string.legend_t,
        R.string.DS to R.string.legend_ds,
        R.string.PM to R.string.legend_pm,
        R.string.O to R.string.legend_o,
        R.string.star to R.string.legend_star,
    )
    // Dismissing by back or an outside tap and pressing the button send the same false, so the
    // caller needs one handler for both.
    AlertDialog(
        onDismissRequest = { setShowDialog(false) },
        confirmButton = {
            TextButton(onClick = { setShowDialog(false) }) {
                Text(stringResource(R.string.ok))
            }
        },
        modifier = modifier,
        title = { Text(stringResource(R.string.legend)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                entries.forEach { (code, meaning) ->
                    Row {
                        // The 32 dp code column makes every meaning start at the same x, so each
                        // code must stay short enough to fit in it.
                        Text(
                            text = stringResource(code),
                            modifier = Modifier.width(32.dp),
                            style = MaterialTheme.typography.caption1Bold
                        )
                        Text(text = stringResource(meaning), style = MaterialTheme.typography.caption1)
                    }
                }
                // Placed after the loop, so it always follows the pairs and has no code column.
                Text(text = stringResource(R.string.legend_pm_indicator), style = MaterialTheme.typography.caption1)
            }
        },
    )
}
