/*
 * Shows a player's jersey number, goals, international matches and length as a row of animated
 * counters on a dark primary surface. StatisticsRow reads the four values from the player's
 * information and statistics and hands each to Statistic. Statistic skips zero values. Otherwise
 * it counts its shown number up from 1 to the value in a coroutine, and draws it in an
 * orange-bordered circle above a gray caption.
 */
package nl.dorvania.android.ui.oranje.teams.players.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.db.entities.OranjePlayer

@Composable
fun StatisticsRow(
    player: OranjePlayer,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        color = colorResource(id = R.color.colorPrimaryDark)
    ) {
        // The caller's modifier is applied both to the Surface and, with padding added, to this
        // Row.
        Row(
            modifier = modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            Statistic(player.information.jerseyNumber, stringResource(R.string.rugnummer))
            Statistic(player.statistics.goals, stringResource(R.string.goals_oranje))
            Statistic(player.statistics.internationalMatches, stringResource(R.string.interlands))
            Statistic(player.information.length, stringResource(R.string.length_in_cm))
        }
    }
}

@Composable
fun Statistic(
    stat: Int,
    label: String,
    modifier: Modifier = Modifier
) {
    // A zero value draws nothing, so the row can show fewer than four items. A negative value
    // still draws, but stays at "0" because the count below only runs when stat > 0.
    if (stat == 0) return
    var amount by remember { mutableStateOf("0") }
    // Keyed on stat, so a changed value cancels the running count and restarts it from 1.
    LaunchedEffect(stat) {
        if (stat > 0) {
            for (i in 1..stat) {
                // Each step waits 1500 / stat ms. For stat 7 that is 214 ms, about 1498 ms in all.
                // Above 1500 the integer division gives 0, so the count runs without pausing.
                amount = "$i"
                // Count up to the value over 1.5 seconds in total.
                delay(1500L / stat)
            }
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // wrapContentHeight after the fixed 50 dp size centres the number vertically inside the
        // circle.
        Text(
            text = amount,
            modifier = modifier
                .size(50.dp)
                .border(2.dp, colorResource(R.color.orange), CircleShape)
                .wrapContentHeight(),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline,
        )
        // The caption takes a fresh Modifier, so the caller's modifier shapes only the circled
        // number.
        Text(
            text = label,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.caption1.copy(color = colorResource(R.color.gray)),
            textAlign = TextAlign.Center,
        )
    }
}
