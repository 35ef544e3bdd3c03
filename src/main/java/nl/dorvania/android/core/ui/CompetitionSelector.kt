/*
 * Full-width green bar that shows the current poule name. When there is more than one poule, it
 * also shows an arrow and accepts a tap that asks for the poule choice.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Bar with the name of the shown poule. With more than one poule it opens the poule choice
 * through [onChangePoule], in the same way as [PouleSelector].
 */
@Composable
fun CompetitionSelector(
    pouleName: String,
    pouleCount: Int,
    onChangePoule: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes after padding, so the tap area is the content inside the 16 and 8 dp insets.
    // With one poule or none, clickable stays disabled, and a tap always passes true.
    Row(
        modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.green))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(enabled = pouleCount > 1) { onChangePoule(true) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = pouleName, color = Color.White)
        // The arrow uses the same pouleCount > 1 test as clickable, so it shows exactly when a tap
        // does something.
        if (pouleCount > 1) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down_black_24),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
