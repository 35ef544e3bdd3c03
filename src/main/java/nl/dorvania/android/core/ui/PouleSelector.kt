/*
 * Draws a full-width green header bar that shows the current poule's title and asks the caller to
 * open the poule dialog when tapped. The caller owns whether the dialog is shown.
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

import nl.dorvania.android.core.model.CombinedPouleData

@Composable
fun PouleSelector(data: CombinedPouleData?, togglePouleDialog: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Prefers the top-level competition name and falls back to the poule's competition. Null data
    // gives null.
    val name = data?.competition?.name ?: data?.poule?.competition?.name
    // The class name is only shown when there is no national competition name
    val subtitle = if (data?.poule?.competition?.nationalCompetitionName == null) {
        data?.poule?.competition?.className
    } else null

    // Null and empty parts are dropped before joining, so "League" and "U12" give "League - U12",
    // "League" alone gives "League", and neither gives an empty title.
    val title = listOf(name, subtitle).filter {!it.isNullOrEmpty()}.joinToString(" - ")

    // Because clickable comes after padding, taps only register inside the padded area, while the
    // green background covers the whole row.
    Row(
        modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.green))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { togglePouleDialog(true) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = Color.White)
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down_black_24),
            contentDescription = null,
            tint = Color.White
        )
    }
}
