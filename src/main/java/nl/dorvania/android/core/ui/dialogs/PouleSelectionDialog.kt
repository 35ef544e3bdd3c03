/*
 * Shows a modal list of poules and reports which one the user picks. The dialog is composed only
 * when the list has entries. Dismissing it calls togglePouleDialog(false). Tapping a row also
 * calls togglePouleDialog(false), then passes that poule's id and its competition id to
 * changePoule. Rows whose id is -1 show only the competition name and class. Other rows show a
 * combined subtitle.
 */
package nl.dorvania.android.core.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import nl.dorvania.android.core.model.Poule
import nl.dorvania.android.core.ui.R
import nl.dorvania.android.core.ui.theme.caption1
import nl.dorvania.android.core.ui.theme.headline
import kotlin.text.isBlank

@Composable
fun PouleSelectionDialog(
  poules: List<Poule>,
  togglePouleDialog: (Boolean) -> Unit,
  changePoule: (pouleId: Long, competitionId: Long) -> Unit,
  modifier: Modifier = Modifier,
) {
  // An empty list composes nothing, so no dialog appears even when the caller has asked for it to
  // be shown.
  if (poules.isNotEmpty()) {
    Dialog(
      onDismissRequest = { togglePouleDialog(false) }
    ) {
      Column(
        modifier = modifier
          .fillMaxWidth()
          .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
          .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(id = R.string.title_competition_select),
          modifier = Modifier.padding(bottom = 16.dp),
          color = MaterialTheme.colorScheme.onSurface,
          fontSize = 21.sp
        )

        poules.forEach { poule ->
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .clickable {
                // On a tap the dialog is first asked to close, and only then is the selection
                // reported through changePoule.
                togglePouleDialog(false)
                changePoule(poule.id, poule.competition.id)
              },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            // A poule id of -1 takes a simpler layout: the class name is shown as is, with no
            // district or poule name.
            if (poule.id == -1L) {
              Text(
                text = poule.competition.name,
                color = colorResource(id = R.color.green),
                style = MaterialTheme.typography.headline
              )
              Text(
                text = poule.competition.className,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.caption1
              )
            } else {
              Text(
                text = poule.competition.name,
                color = colorResource(id = R.color.green),
                style = MaterialTheme.typography.headline
              )
              // Subtitle: district, class and poule name, joined by " - " where present
              StringBuilder().apply {
                // For example, district "North", class "A" and an empty name give "North - A". A
                // null district, class "A" and name "P1" give "A - P1".
                if (!poule.competition.districtName.isNullOrBlank()) {
                  append(poule.competition.districtName)
                }
                if (!poule.competition.className.isBlank()) {
                  // The separator is added only when text already precedes it, so the subtitle
                  // never starts with " - ".
                  append(if (isNotEmpty()) " - " else "")
                  append(poule.competition.className)
                }
                if (poule.name.isNotBlank()) {
                  append(if (isNotEmpty()) " - " else "")
                  append(poule.name)
                }
              }.also {
                // The built subtitle is capped at two lines with an ellipsis. If every part is
                // blank, the caption is an empty string.
                Text(
                  text = it.toString(),
                  color = MaterialTheme.colorScheme.onSurface,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 2,
                  style = MaterialTheme.typography.caption1
                )
              }
            }
            // Each row, the last one included, ends with a one-dp divider spaced 16 dp below its
            // text.
            HorizontalDivider(
              modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
            )
          }
        }
      }
    }
  }
}
