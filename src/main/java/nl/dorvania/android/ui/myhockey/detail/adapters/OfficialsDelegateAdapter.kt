/*
 * Shows a match's officials as one RecyclerView row drawn with Compose. The delegate creates a
 * holder around a new ComposeView, and binding casts the generic item to the Officials data item
 * before setting the view's content. Inside, a local expanded flag decides how many officials are
 * listed: at most two while collapsed, all of them while expanded. A header shows the shown count
 * out of the total, and with more than two officials a More/Less button flips the flag and rotates
 * an arrow.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.core.ui.theme.getCaption1
import nl.dorvania.android.core.ui.theme.getCaption1Bold
import nl.dorvania.android.core.ui.theme.getHeadline
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class OfficialsDelegateAdapter : DelegateAdapter {
    /**
     * Each holder gets its own ComposeView built from the parent's context, and its content is set
     * only later, in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): OfficialsComposeViewHolder {
        return OfficialsComposeViewHolder(ComposeView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        // Both casts are unchecked, so a holder or item of any other type throws
        // ClassCastException; the caller must route only Officials items to this delegate.
        val officialsHolder = holder as OfficialsComposeViewHolder
        officialsHolder.bind(item as MatchDetailAdapter.DataItem.Officials)
    }

    inner class OfficialsComposeViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        fun bind(data: MatchDetailAdapter.DataItem.Officials) {
            composeView.setContent {
                // The expanded flag starts false and lives only in this composition, not in the
                // data item.
                var expanded by remember { mutableStateOf(false) }
                // This is a cap, not a count: while collapsed it is 2 even when the list is
                // shorter, which is why both uses below clamp it with min against the list size.
                val officialsToShow = if (expanded) data.officials.size else 2

                // When expanded flips, the angle animates between 0 and 180 degrees, so the down
                // arrow ends up pointing up while the list is open.
                val arrowRotation by animateFloatAsState(
                    targetValue = if (expanded) 180f else 0f,
                    label = "accordion-arrow"
                )

                AppTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the title all the width the button doesn't use,
                            // which pushes the toggle to the end of the row.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(bottom = 8.dp),
                                text = buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            color = MaterialTheme.colorScheme.onBackground,
                                            fontSize = MaterialTheme.typography.getHeadline().fontSize,
                                            fontWeight = MaterialTheme.typography.getHeadline().fontWeight
                                        )
                                    ) {
                                        append(stringResource(id = R.string.title_officials))
                                    }
                                    append(" ")
                                    withStyle(
                                        style = SpanStyle(
                                            color = MaterialTheme.colorScheme.onBackground,
                                            fontSize = MaterialTheme.typography.getCaption1Bold().fontSize,
                                            fontWeight = MaterialTheme.typography.getCaption1Bold().fontWeight
                                        )
                                    ) {
                                        // The count uses the same clamp as the list body. For
                                        // example, 5 officials collapsed pass 2 and 5, and
                                        // expanded pass 5 and 5. A single official collapsed
                                        // passes 1 and 1 rather than 2 and 1.
                                        append(stringResource(id = R.string.x_of_y, min(officialsToShow, data.officials.size), data.officials.size))
                                    }
                                }
                            )

                            // With two or fewer officials the collapsed view already lists
                            // everyone, so no toggle is drawn and expanded stays false.
                            if (data.officials.size > 2) {
                                TextButton(
                                    onClick = { expanded = !expanded }
                                ) {
                                    // The label asks for more while collapsed and for less while
                                    // expanded, matching what a tap will do.
                                    Text(text = stringResource(id = if (!expanded) R.string.title_more else R.string.title_less))
                                    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
                                    // contentDescription is null because the button's text already
                                    // states the action and the arrow is only visual.
                                    Icon(
                                        Icons.Filled.KeyboardArrowDown,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(ButtonDefaults.IconSize)
                                            .rotate(arrowRotation)
                                    )
                                }
                            }
                        }
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = MaterialTheme.shapes.medium
                        ) {
                            // animateContentSize animates the height change when rows appear or
                            // disappear after a toggle.
                            Column(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .animateContentSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Clamping keeps the index below the list size, so
                                // data.officials[i] can't go out of range even when the collapsed
                                // cap of 2 exceeds a shorter list.
                                val numToShow = min(officialsToShow, data.officials.size)
                                for (i in 0 until numToShow) {
                                    val official = data.officials[i]
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Both texts take weight 1f, so the role and the name
                                        // split the row width equally, and long values wrap within
                                        // their half.
                                        Text(text = official.roleName, modifier = Modifier.weight(1f), style = MaterialTheme.typography.getCaption1())
                                        Text(text = official.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.getCaption1Bold())
                                    }

                                    // Dividers go only between rows, so none follows the last one
                                    // and a single official gets none. An empty list draws only
                                    // the padded surface.
                                    if (i < numToShow - 1) {
                                        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
