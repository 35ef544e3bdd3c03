/*
 * Shows national teams as tabs over a horizontal pager, where each page has a team image and a
 * list of that team's players, and clicking a player opens the player detail screen. The fragment
 * reads teams, errors and team detail state from its view model as LiveData observed in Compose.
 * Several effects keep the selected tab index, the pager and the team list together. The settled
 * pager page sets the index, a new index asks the view model for that team's details, and a newly
 * arrived list scrolls to the team named in the navigation arguments. Errors surface as a
 * snackbar.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil3.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.core.ui.theme.getCaption1
import nl.dorvania.android.core.ui.theme.getCaption1Bold
import nl.dorvania.android.core.ui.theme.getHeadline

/**
 * Hosts the Compose screen, and the entry-point annotation lets Hilt supply the view model
 * requested inside the content.
 */
@AndroidEntryPoint
class OranjeTeamsComposeFragment : Hilt_OranjeTeamsComposeFragment() {

    /**
     * Read through the navArgs delegate from the fragment's arguments. Only selectedTeamId is
     * used, to pick the tab to open on once the team list arrives.
     */
    private val args: OranjeTeamsComposeFragmentArgs by navArgs()

    /**
     * The opt-ins are needed because CenterAlignedTopAppBar and calculateWindowSizeClass are
     * marked experimental. The view is built by content, which sets the Compose UI below on a
     * ComposeView.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {

        // viewModels() is scoped to the fragment, so every recomposition gets the same view model
        // instance even though the delegate is declared inside the composable.
        val vm: OranjeTeamsViewModel by viewModels()
        // Each of these States holds null until its LiveData first emits, so every read below has
        // to handle null.
        val teams = vm.teams.observeAsState()
        val errors = vm.errors.observeAsState()
        val teamDetailState = vm.teamDetailState.observeAsState()
        // Plain remember keeps the index across recompositions but not across a configuration
        // change. After a recreation it starts again at 0 until the list effect sets it.
        val selectedTabIndex = remember { mutableIntStateOf(0) }
        val snackbarHostState = remember { SnackbarHostState() }

        // Called from each player card. It navigates to the player detail destination and passes
        // the clicked player's id as the argument.
        fun showPlayerDetail(playerId: Int) {
            findNavController().navigate(
                OranjeTeamsComposeFragmentDirections.actionOranjeTeamsComposeFragmentToPlayerDetailComposeFragment(
                    playerId
                )
            )
        }

        // Measured from the activity's window, so the layout follows the window width rather than
        // the screen.
        val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())
        // Narrows the header image and player cards on wider windows. A Medium window gives 0.7,
        // so the content takes 70% of the width and stays centred. Any other class falls back to
        // full width.
        val contentFraction = when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Compact -> 1f
            WindowWidthSizeClass.Medium -> 0.7f
            WindowWidthSizeClass.Expanded -> 0.55f
            else -> 1f
        }
        // The page count lambda is read again as it changes, so the pager has as many pages as
        // teams, and 0 while the list is still null.
        val pagerState = rememberPagerState { teams.value?.size ?: 0 }
        // Tied to the composition, so scrolls launched from tab clicks or the list effect are
        // cancelled when the view leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on the error value itself. The same value again does not restart the effect, while
        // a different one cancels the pending showSnackbar and shows the message anew.
        LaunchedEffect(errors.value) {
            if (errors.value != null) {
                snackbarHostState.showSnackbar("Er is een fout opgetreden bij het ophalen van de gegevens")
            }
        }

        // The effect restarts on every index change, and snapshotFlow then emits the current
        // index. So each selection asks for details once. The team is looked up in the list as it
        // is at that moment, and an index past the end of the list or a null list does nothing.
        LaunchedEffect(selectedTabIndex.intValue) {
            snapshotFlow { selectedTabIndex.intValue }.collect { index ->
                teams.value?.getOrNull(index)?.let { team ->
                    vm.getTeamDetails(team)
                }
            }
        }

        // Keeps the selected tab in step with the page the pager settles on, after a tab click
        // or a swipe.
        LaunchedEffect(pagerState) {
            // settledPage only changes once a scroll or swipe has come to rest. Going from page 0
            // to 2 by a tab click therefore sets the index to 2 once, not to 1 on the way.
            snapshotFlow { pagerState.settledPage }.collect { page ->
                selectedTabIndex.intValue = page
            }
        }

        // selectedTabIndex is also set here, when the team list arrives. Tab clicks scroll the
        // pager, and the index follows the settled page.
        LaunchedEffect(teams.value) {
            // Emits the current list once each time the effect starts for a new teams value.
            snapshotFlow { teams.value }.collect { list ->
                if (list != null) {
                    // An empty or single-team list needs no scroll. The index is just reset to 0.
                    if (list.size > 1) {
                        // indexOfFirst gives -1 when no team id matches args.selectedTeamId, and
                        // the coercion turns that into the first tab. With teams [A, B, C] and
                        // the id of B the index is 1. With an unknown id it is 0.
                        val index = list.indexOfFirst { it.id == args.selectedTeamId }.coerceAtLeast(0)
                        // The scroll runs in the composition scope, so restarting this effect for
                        // a new list does not cancel a scroll already under way. It waits for the
                        // pager to lay out its first pages: scrolling a pager with none throws.
                        coroutineScope.launch {
                            // first { it } suspends until the pager reports visible pages, then
                            // stops collecting.
                            snapshotFlow { pagerState.layoutInfo.visiblePagesInfo.isNotEmpty() }.first { it }
                            pagerState.animateScrollToPage(index)
                        }
                        // Set at once so the tab row and the details request follow the chosen
                        // team before the scroll ends. The settled-page collector then writes the
                        // same value when the pager lands.
                        selectedTabIndex.intValue = index
                    } else {
                        // Also covers an empty list, where no tab exists and the index lookup
                        // loads nothing.
                        selectedTabIndex.intValue = 0
                    }
                }
            }
        }

        // Supplies the MaterialTheme typography and colour scheme read by the text styles and card
        // colours below.
        AppTheme {
            Scaffold(
                topBar = {
                    CenterAlignedTopAppBar(
                        title = {
                            Text(
                                text = "Oranje",
                                style = getHeadline(MaterialTheme.typography),
                                color = colorResource(id = R.color.orange)
                            )
                        },
                        navigationIcon = {
                            IconButton(onClick = {
                                findNavController().popBackStack()
                            }) {
                                // The auto-mirrored arrow flips in right-to-left layouts. Pressing
                                // the button pops this fragment off the back stack.
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = "Back",
                                    tint = colorResource(id = R.color.orange)
                                )
                            }
                        },
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                            navigationIconContentColor = colorResource(id = R.color.orange)
                        )
                    )
                },
                // Renders the snackbars requested through the host state
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) { contentPadding ->
                Column(
                    modifier = Modifier.padding(contentPadding)
                ) {
                    // One tab per team, and an empty row while the list is null.
                    TabRow(selectedTabIndex = selectedTabIndex.intValue) {
                        teams.value?.forEachIndexed { index, team ->
                            Tab(
                                selected = selectedTabIndex.intValue == index,
                                onClick = {
                                    coroutineScope.launch {
                                        // A click only scrolls the pager. The selected index
                                        // changes later, when the settled-page collector sees the
                                        // new page.
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                text = {
                                    Text(
                                        text = team.friendlyName,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            )
                        }
                    }

                    // Players come from the team detail state, matched by team id. Until that
                    // team's details arrive the list is empty, and the page shows only the team
                    // image.
                    HorizontalPager(state = pagerState) { index ->
                        teams.value?.getOrNull(index)?.let { team ->
                            val players = teamDetailState.value?.teams
                                ?.firstOrNull { it.team.id == team.id }?.players ?: emptyList()

                            // Centred horizontally so that content narrowed by contentFraction
                            // sits in the middle of wide windows.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Header item. At 320dp wide the 1.6 aspect ratio gives a 200dp
                                // high image, cropped to fill.
                                item {
                                    AsyncImage(
                                        model = team.imgMobile,
                                        contentDescription = team.friendlyName,
                                        modifier = Modifier
                                            .fillMaxWidth(contentFraction)
                                            .aspectRatio(1.6f),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // One clickable card per player, with no explicit item keys.
                                items(players) {
                                    Card(
                                        onClick = { showPlayerDetail(it.id) },
                                        modifier = Modifier.fillMaxWidth(contentFraction),
                                        shape = RectangleShape,
                                        colors = CardDefaults.cardColors(
                                            containerColor = MaterialTheme.colorScheme.background,
                                        )
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .padding(16.dp)
                                                .wrapContentHeight(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                                        ) {

                                            // The thumbnail may be null. The placeholder drawable
                                            // is used while loading and on failure.
                                            AsyncImage(
                                                model = it.images.default?.thumbnail,
                                                contentDescription = it.name,
                                                modifier = Modifier
                                                    .size(50.dp)
                                                    .clip(CircleShape),
                                                placeholder = painterResource(R.drawable.ic_placeholder),
                                                error = painterResource(R.drawable.ic_placeholder),
                                                contentScale = ContentScale.Crop
                                            )

                                            // weight(1f) gives the name and position the width
                                            // left between the thumbnail and the shirt, so long
                                            // names are cut with an ellipsis instead of pushing
                                            // the shirt out.
                                            Column(
                                                modifier = Modifier.weight(1f),
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start
                                            ) {
                                                Text(
                                                    text = it.name,
                                                    style = getCaption1Bold(MaterialTheme.typography),
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1
                                                )
                                                Text(
                                                    text = it.information.position,
                                                    style = getCaption1(MaterialTheme.typography),
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1,
                                                    modifier = Modifier.padding(top = 8.dp)
                                                )
                                            }

                                            // Stacks the jersey number on the shirt image. The Box
                                            // is sized by the image, and the text is centred
                                            // within it.
                                            Box(
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                // The drawable is tinted orange, and with no content
                                                // description it is ignored by accessibility
                                                // services.
                                                Image(
                                                    painter = painterResource(R.drawable.bg_shirt),
                                                    contentDescription = null,
                                                    colorFilter = ColorFilter.tint(colorResource(id = R.color.orange))
                                                )
                                                // Nudged 2dp down from the centre of the shirt
                                                // image.
                                                Text(
                                                    text = it.information.jerseyNumber.toString(),
                                                    style = getCaption1Bold(MaterialTheme.typography),
                                                    modifier = Modifier
                                                        .align(Alignment.Center)
                                                        .offset(y = 2.dp)
                                                )
                                            }
                                        }
                                        // Drawn inside each card below its row, so every player,
                                        // including the last, ends with a divider.
                                        HorizontalDivider()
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
