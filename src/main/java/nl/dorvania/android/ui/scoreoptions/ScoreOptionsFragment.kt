/*
 * Renders a Compose screen inside a fragment. It collects uiState from the view model and, once
 * options are present, shows an optional preview standing row, two display switches and one switch
 * per score column. Each switch only tells the view model to flip that setting. The switches
 * change only when new state arrives through uiState and triggers a recomposition.
 */
package nl.dorvania.android.ui.scoreoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.melvono.hockey.core.datastore.model.ScoreViewOptionType
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.StandingHeader
import nl.dorvania.android.core.ui.StandingRow
import nl.dorvania.android.core.ui.theme.AppTheme

/**
 * Lets the user choose which standing columns show, whether team logos show and whether short
 * team names are used. Every change is stored at once; a sample standing row previews it.
 */
@AndroidEntryPoint
class ScoreOptionsFragment : Hilt_ScoreOptionsFragment() {

    /**
     * Scoped to this fragment. The Hilt-aware factory from the base class builds it, so its
     * dependencies are injected.
     */
    private val viewModel: ScoreOptionsViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        // collectAsState starts from the flow's current value and recomposes this block on every
        // new emission.
        val uiState by viewModel.uiState.collectAsState()

        AppTheme {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = stringResource(R.string.personalize_score_title)) },
                        navigationIcon = {
                            IconButton(onClick = { findNavController().navigateUp() }) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
                                    contentDescription = stringResource(id = R.string.back)
                                )
                            }
                        }
                    )
                }
            ) { paddingValues ->
                // Nothing to choose from until the stored options have arrived
                uiState.options?.let { options ->
                    LazyColumn(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(horizontal = 16.dp)
                    ) {
                        // The preview needs a standing. With options loaded but no standing, the
                        // preview is left out while the switches still show.
                        uiState.standing?.let { standing ->
                            item {
                                Column {
                                    SectionTitle(stringResource(R.string.score_preview_title))
                                    // Header and row get the same 4.dp spacing, 28.dp text width
                                    // and options, so their columns line up.
                                    StandingHeader(4.dp, 28.dp, options)
                                    StandingRow(
                                        standing = standing,
                                        textWidth = 28.dp,
                                        spacing = 4.dp,
                                        selectedTeamId = viewModel.args.teamId,
                                        options = options
                                    )
                                }
                            }
                        }
                        item {
                            Column {
                                SectionTitle(stringResource(R.string.score_display_options))
                                // The callback passes no new value. The switch shows the new state
                                // only after the view model emits an updated uiState.
                                OptionRow(stringResource(R.string.show_club_logo), options.showTeamLogo) {
                                    viewModel.toggleLogoVisibility()
                                }
                                OptionRow(stringResource(R.string.show_short_team_name), options.showShortTeamName) {
                                    viewModel.toggleShowShortTeamName()
                                }
                                SectionTitle(stringResource(R.string.what_score_columns_to_show))
                            }
                        }
                        // One switch row per entry in scoreOptions, in list order. An empty list
                        // shows only the section titles.
                        items(options.scoreOptions) { option ->
                            // The option is passed as stored, so the view model flips its flag
                            OptionRow(stringResource(option.type.label()), option.enabled) {
                                viewModel.updateViewOption(option)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The when has no else branch, so adding a new ScoreViewOptionType stops compilation until it is
 * given a label here.
 */
private fun ScoreViewOptionType.label(): Int = when (this) {
    ScoreViewOptionType.GS -> R.string.score_option_gs
    ScoreViewOptionType.PT -> R.string.score_option_pt
    ScoreViewOptionType.GW -> R.string.score_option_gw
    ScoreViewOptionType.GL -> R.string.score_option_gl
    ScoreViewOptionType.VL -> R.string.score_option_vl
    ScoreViewOptionType.V -> R.string.score_option_v
    ScoreViewOptionType.T -> R.string.score_option_t
    ScoreViewOptionType.D -> R.string.score_option_d
    ScoreViewOptionType.PM -> R.string.score_option_pm
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * The text takes all width left over by weight(1f), so the switch always sits at the end of the
 * row.
 */
@Composable
private fun OptionRow(text: String, checked: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground
        )
        // The Boolean from the switch is ignored. The shown state comes only from checked, which
        // the caller reads from uiState.
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }
}
