/*
 * Builds the standings screen in Compose. The fragment collects the details state and the stored
 * score options, groups the standings by pouleId and hands them, with fixed column widths, to
 * StandingDetailsContent. StandingDetailsTopBar shows the title from that state and navigates up
 * through the fragment's NavController. StandingDetailsBody lays out a lazy list: for each poule,
 * a sticky header, one row per standing and a footer. Whether the legend dialog is shown is held
 * in the fragment's composition, and both the dialog's callback and every footer's legend button
 * change it.
 */
package nl.dorvania.android.ui.standing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.core.ui.FooterLegendButton
import nl.dorvania.android.core.ui.StandingFooter
import nl.dorvania.android.core.ui.StandingSectionHeader
import nl.dorvania.android.core.ui.dialogs.LegendDialog
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel

/**
 * Back-arrow content for the top bar's navigation button. As a file-level value, the same lambda
 * instance is reused on every recomposition.
 */
private val TopBarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
        contentDescription = stringResource(id = R.string.back)
    )
}

/**
 * A fixed 8 dp gap, placed as the list's first item above the first poule header.
 */
private val EmptyItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(8.dp)
    )
}

/**
 * The full standings of a poule or competition, one table per poule, with the team of the
 * arguments highlighted and the columns the user chose in the score options.
 */
@AndroidEntryPoint
class StandingDetailsFragment : Hilt_StandingDetailsFragment() {

    /**
     * Parsed by NavArgsLazy on first access, not when the fragment is created, so a missing or
     * null argument surfaces then as the exception thrown by StandingDetailsFragmentArgs.
     */
    val args: StandingDetailsFragmentArgs by NavArgsLazy(
        StandingDetailsFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access is expected on a single
     * thread, as fragment callbacks are. The one owner feeds the store, extras and factory of the
     * view model below.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerFromProducer(FragmentOwnerProducer(this)))

    /**
     * Store, extras and factory all come from the same owner, so this view model is kept in that
     * owner's store and shared by everything that resolves it there.
     */
    private val viewModel: StandingDetailsViewModel by createViewModelLazy(
        StandingDetailsViewModel::class,
        ViewModelStoreProvider(owner),
        ViewModelExtrasProvider(null, owner),
        ViewModelFactoryProvider(this, owner)
    )

    // The stored score options; its arguments (pouleOrCompetitionId, teamId, viewType) are the
    // same as this screen's.
    private val scoreOptionsViewModel: ScoreOptionsViewModel by viewModels()

    /**
     * The returned ComposeView hosts the block below, which recomposes whenever either collected
     * flow emits a new value.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        // Kept as State rather than delegated, so it can be handed to StandingDetailsContent and
        // the top bar, which read its value themselves.
        val uiState = viewModel.uiState.collectAsState()
        val scoreOptions by scoreOptionsViewModel.uiState.collectAsState()
        // One table per poule, in the order the standings come
        val groupedStandings = remember(uiState.value.standings) {
            // Keyed on the list, so grouping is redone only when a new standings list arrives.
            // groupBy keeps the order in which each pouleId is first seen, so pouleIds 3, 3, 1
            // give keys [3, 1].
            mutableStateOf(uiState.value.standings.groupBy { it.pouleId })
        }
        // Held only by remember, so an open legend closes again when the view is recreated.
        var showLegend by remember { mutableStateOf(false) }

        AppTheme {
            if (showLegend) {
                LegendDialog({ showLegend = it })
            }

            // Missing options fall back to a default ScoreViewOptions. The widths 4 and 28 are
            // passed as plain Floats and turned into dp in the body. The composable that is
            // returned gets invoked at once.
            StandingDetailsContent(
                uiState = uiState,
                fragment = this@StandingDetailsFragment,
                groupedStandings = groupedStandings,
                scoreOptions = scoreOptions.options ?: ScoreViewOptions(),
                toggleLegend = { showLegend = it },
                spaceByWidth = 4f,
                textWidth = 28f,
            )()
        }
    }
}

/**
 * The title follows uiState on every recomposition, and the back button calls navigateUp on the
 * fragment's NavController.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StandingDetailsTopBar(uiState: State<UiState>, fragment: StandingDetailsFragment) {
    TopAppBar(
        title = { Text(text = uiState.value.title) },
        navigationIcon = {
            IconButton(onClick = { fragment.findNavController().navigateUp() }, content = TopBarIcon)
        }
    )
}

/**
 * Poules appear in the map's iteration order, which is the first-seen order from groupBy.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun StandingDetailsBody(
    paddingValues: PaddingValues,
    groupedStandings: MutableState<Map<Int, List<Standing>>>,
    scoreOptions: ScoreViewOptions,
    fragment: StandingDetailsFragment,
    toggleLegend: (Boolean) -> Unit,
    spaceByWidth: Float,
    textWidth: Float,
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
    ) {
        // This item has no key and always stays first. Headers and footers get keys built from
        // pouleId, so they keep their identity when the grouping changes.
        item(content = EmptyItemSpacer)
        groupedStandings.value.forEach { (pouleId, standings) ->
            // groupBy never yields an empty group, so first() cannot fail.
            stickyHeader(key = "${pouleId}_stickyHeader") {
                StandingSectionHeader(standings.first().pouleName, spaceByWidth.dp, textWidth.dp, options = scoreOptions)
            }
            // Row content is built once per poule and then called for each index. Rows have no
            // keys, so they are tracked by position.
            val rowItem = StandingRowItem(standings, textWidth, spaceByWidth, fragment, scoreOptions)
            items(standings.size) { index -> rowItem(this, index) }
            // The first standing's rank dates are shown for the whole poule. Every footer's legend
            // button opens the same dialog.
            item(key = "${pouleId}_footer") {
                StandingFooter(
                    standings.first().rankDatePrevious,
                    standings.first().rankDateCurrent,
                    footerLegendButton = { FooterLegendButton(toggleLegend = toggleLegend) },
                )
            }
        }
    }
}
