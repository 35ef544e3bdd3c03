/*
 * Draws a small centred column that shows how a standing changed: an arrow and the number for Up
 * or Down, a single equals icon for Equal, and nothing for None.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.model.data.StandingChange

/**
 * value is only printed for Up and Down, so a call with Equal and value 3 draws just the equals
 * icon.
 */
@Composable
fun StandingIndicator(standingChange: StandingChange, value: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (standingChange) {
            // None adds no children, so the column takes only the size its modifier gives it.
            StandingChange.None -> {}
            StandingChange.Up -> {
                // The icon has a null contentDescription, so screen readers skip the arrow and
                // read only the number beneath it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_up),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                // Up uses the theme's primary colour for both icon and text, so it follows the
                // active colour scheme.
                Text(
                    value.toString(),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Down uses a fixed colour resource for both icon and text instead of a theme colour.
            StandingChange.Down -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    tint = colorResource(id = R.color.redLive)
                )
                Text(
                    value.toString(),
                    color = colorResource(id = R.color.redLive),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            StandingChange.Equal -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_equal),
                    contentDescription = null,
                    tint = colorResource(id = R.color.orange_light)
                )
            }
        }
    }
}
