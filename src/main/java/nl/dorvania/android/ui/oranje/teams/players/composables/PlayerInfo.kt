/*
 * Shows a player's details as a titled list of label and value rows split by dividers. Birth and
 * debut timestamps are moved into the device time zone and formatted as Dutch dates before going
 * to PlayerInfoRow, which lays out each pair.
 */
package nl.dorvania.android.ui.oranje.teams.players.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.caption1Bold
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.db.entities.OranjePlayer
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@Composable
fun PlayerInfo(
    player: OranjePlayer, modifier: Modifier = Modifier
) {
    // The pattern gives an unpadded day, the full month name and the year in Dutch, e.g. 5 maart
    // 2001; lazy only delays building it until first use in this call.
    val formatter by lazy {
        DateTimeFormatter.ofPattern("d MMMM yyyy").withLocale(Locale.forLanguageTag("nl"))
    }
    // The instant is moved to the device zone before the offset is dropped, so the shown day can
    // differ from the stored one: 23:00 UTC on 4 March shows as 5 maart at UTC+2. A null date
    // stays null through the chain.
    val debutDate = player.information.debutDate
        ?.atZoneSameInstant(ZoneId.systemDefault())
        ?.toLocalDateTime()
        ?.format(formatter)
    val birthDate = player.information.dateOfBirth
        ?.atZoneSameInstant(ZoneId.systemDefault())
        ?.toLocalDateTime()
        ?.format(formatter)
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = stringResource(R.string.player_info), style = MaterialTheme.typography.headline)
        HorizontalDivider(modifier = Modifier.padding(top = 8.dp))
        PlayerInfoRow(label = stringResource(R.string.player_name), player.name)
        HorizontalDivider()
        PlayerInfoRow(label = stringResource(R.string.position), value = player.information.position)
        HorizontalDivider()
        // A missing date still gets its row, with an empty value.
        PlayerInfoRow(label = stringResource(R.string.birthdate_short), value = birthDate ?: "")
        HorizontalDivider()
        PlayerInfoRow(label = stringResource(R.string.debut), value = debutDate ?: "")
        HorizontalDivider()
    }
}

@Composable
fun PlayerInfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // The fixed 48dp height keeps rows equal, and the 92dp label width makes every value start at
    // the same x position.
    Row(
        modifier = modifier.height(48.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.width(92.dp),
            text = label,
            style = MaterialTheme.typography.caption1,
        )
        Text(
            modifier = Modifier,
            text = value,
            style = MaterialTheme.typography.caption1Bold,
        )
    }
}
