/*
 * Builds a footer card for a standings screen: a row of two optional button slots supplied by the
 * caller and, when both dates are known, a faded caption showing them. The two small button
 * composables below fit those slots, each forwarding its click to a caller callback.
 */
package nl.dorvania.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.dorvania.android.core.ui.theme.caption1
import org.threeten.bp.LocalDate

@Composable
fun StandingFooter(
	differenceDate: LocalDate?,
	currentDate: LocalDate?,
	modifier: Modifier = Modifier,
	footerLegendButton: (@Composable () -> Unit)? = null,
	footerScoreSettingsButton: (@Composable () -> Unit)? = null
) {
	// The first padding sits outside the background, leaving a 16dp gap below the card; zeroing
	// the top corners keeps only the bottom ones rounded.
	Column(
		modifier = modifier
			.padding(bottom = 16.dp)
			.background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)))
			.fillMaxWidth()
			.padding(horizontal = 0.dp, vertical = 6.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
			footerLegendButton?.let { it() }
			// The weighted spacer keeps the settings button at the right edge even when the legend
			// slot is null.
			Spacer(Modifier.weight(1f))
			footerScoreSettingsButton?.let { it() }
		}

		// Both dates must be non-null; each is formatted day-month-year, with the current date as
		// the string's first argument.
		if (differenceDate != null && currentDate != null) {
			Text(
				text = stringResource(
					R.string.standing_change_date,
					currentDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")),
					differenceDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
				),
				modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
				style = MaterialTheme.typography.caption1.copy(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
			)
		}
	}
}

@Composable
fun FooterScoreSettingsButton(modifier: Modifier = Modifier, onShowScoreSettings: () -> Unit) {
	TextButton(
		onClick = onShowScoreSettings,
		modifier = modifier
	) {}
}

@Composable
fun FooterLegendButton(modifier: Modifier = Modifier, toggleLegend: (Boolean) -> Unit) {
	// Every click passes true, so this button only opens the legend, never closes it.
	IconButton(onClick = { toggleLegend(true) }, modifier = modifier) {}
}
