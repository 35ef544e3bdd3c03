/*
 * Shows a two-column grid of videos, live ones first and then on-demand ones, under a collapsible
 * category filter, all inside a fragment. The fragment collects VideoViewModel's uiState and
 * passes its categories, filter and video lists down to the composables. Checking a category calls
 * viewModel.updateFilter, and pull-to-refresh calls viewModel.refresh. When the filter in the
 * state changes, the grid scrolls back to the top. Tapping a card navigates to the detail screen
 * with that video's id, type and status.
 */
package nl.dorvania.android.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.FilterListOff
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import coil3.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.ui.LiveIndicator
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.core.ui.theme.footNote
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe

/**
 * Hosts the Compose UI; the view model comes from viewModels(), so it is scoped to this fragment
 * and outlives recreation of the fragment's view, for example on return from the detail screen.
 */
@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment() {

    private val viewModel: VideoViewModel by viewModels()

    /**
     * Pops the navigation back stack; the top bar's back icon calls it.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The video's id, type and status are the only values handed to the detail destination as
     * navigation arguments.
     */
    private fun openVideo(video: Video) {
        navigateSafe(
            VideoListFragmentDirections.actionVideoListFragmentToVideoDetailFragment(
                video.id,
                video.type,
                video.status
            )
        )
    }

    /**
     * The screen name is reported on every resume, so coming back from the detail screen reports
     * it again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(requireActivity(), "video-overview")
    }

    /**
     * The opt-in is required because CenterAlignedTopAppBar and PullToRefreshBox are marked
     * experimental in Material3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // Collection is tied to the view lifecycle, and each new uiState emission recomposes the
        // whole screen below.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val gridState = rememberLazyGridState()
        // The refresh flag lives only in the composition and is never driven by the view model, so
        // the indicator does not wait for refresh() to finish.
        val isRefreshing = remember { mutableStateOf(false) }

        // The effect clears the flag as soon as it sees it set, so the indicator is shown only
        // briefly after a pull, whatever the refresh itself takes.
        LaunchedEffect(isRefreshing.value) {
            if (isRefreshing.value) {
                isRefreshing.value = false
            }
        }

        // Jump back to the top whenever the active filter changes
        var scrolledFilter by remember { mutableStateOf(state.filter) }
        // The key is the filter list, compared by equality, so a new list with the same categories
        // does not restart the effect or scroll.
        LaunchedEffect(state.filter) {
            // The first run, including after the fragment's view is recreated, keeps the saved
            // scroll position.
            if (scrolledFilter != state.filter) {
                scrolledFilter = state.filter
                // scrollToItem jumps straight to the first item without animating.
                gridState.scrollToItem(0)
            }
        }

        AppTheme {
            Scaffold(
                topBar = {
                    CenterAlignedTopAppBar(
                        title = {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(stringResource(R.string.video_list_title), style = MaterialTheme.typography.titleLarge)
                                Text(stringResource(R.string.video_list_title_2), style = MaterialTheme.typography.titleMedium)
                            }
                        },
                        navigationIcon = {
                            IconButton(onClick = ::navigateBack) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_back),
                                    contentDescription = null
                                )
                            }
                        }
                    )
                },
                contentWindowInsets = WindowInsets(0)
            ) { padding ->
                PullToRefreshBox(
                    isRefreshing = isRefreshing.value,
                    onRefresh = {
                        isRefreshing.value = true
                        viewModel.refresh()
                    },
                    modifier = Modifier.padding(padding)
                ) {
                    // The filter panel sits above the grid rather than inside it, so it stays in
                    // place while the videos scroll.
                    Column {
                        VideoFilter(
                            categories = state.categories,
                            filter = state.filter,
                            updateFilter = viewModel::updateFilter
                        )
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            state = gridState
                        ) {
                            // Live videos come first in the same 2-column grid. With 3
                            // live, the first regular video fills the second cell of row 2.
                            items(state.liveVideos) { video ->
                                VideoListItem(video = video, modifier = Modifier.animateItem(), onVideoClick = ::openVideo)
                            }
                            // On-demand videos follow the live ones; both lists share one grid and
                            // one scroll state.
                            items(state.vods) { video ->
                                VideoListItem(video = video, modifier = Modifier.animateItem(), onVideoClick = ::openVideo)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a collapsible filter panel that keeps only its expanded flag. The selection is read from
 * filter on each recomposition. Toggling a category calls updateFilter with that category, and the
 * caller decides whether that adds or removes it.
 */
@Composable
fun VideoFilter(
    categories: Set<String>,
    filter: List<String>,
    modifier: Modifier = Modifier,
    updateFilter: (String) -> Unit,
) {
    // The flag uses remember rather than rememberSaveable, so the panel starts collapsed again
    // whenever the composition is recreated.
    var filterExpanded by remember { mutableStateOf(false) }
    // The drop-down arrow turns from 0 to 180 degrees when the panel opens and back when it
    // closes.
    val rotation by animateFloatAsState(
        targetValue = if (filterExpanded) 180f else 0f,
        label = "rotation",
    )
    // Both transitions are remembered so recompositions reuse the same specs: the panel expands
    // downward from its top edge over 300 ms while fading in from 30% alpha.
    val enterTransition = remember {
        expandVertically(animationSpec = tween(300), expandFrom = Alignment.Top) +
            fadeIn(
                animationSpec = tween(300),
                initialAlpha = 0.3f,
            )
    }
    // Closing mirrors opening: the panel shrinks toward its top edge and fades out fully over 300
    // ms.
    val exitTransition = remember {
        shrinkVertically(animationSpec = tween(300), shrinkTowards = Alignment.Top) +
            fadeOut(
                animationSpec = tween(300),
                targetAlpha = 0f,
            )
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        Column {
            // The whole header row is the toggle target, so a tap anywhere on it opens or closes
            // the panel.
            Row(
                modifier = Modifier
                    .toggleable(
                        value = filterExpanded,
                        onValueChange = { filterExpanded = !filterExpanded },
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The crossed-out filter icon shows while no category is selected.
                Icon(
                    imageVector = if (filter.isEmpty()) Icons.Rounded.FilterListOff else Icons.Rounded.FilterList,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                )
                // The suffix is passed as the format argument of R.string.filters; with two
                // categories selected it is " (+2)", and with none it is an empty string.
                Text(
                    text = stringResource(
                        R.string.filters,
                        if (filter.isNotEmpty()) " (+" + filter.size + ")" else "",
                    ),
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                )
                // The rotation comes from the animated value above, so the arrow points up while
                // the panel is open.
                Icon(
                    imageVector = Icons.Outlined.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation),
                )
            }
            AnimatedVisibility(
                visible = filterExpanded,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                Column {
                    // Rows appear in the set's iteration order. A category that is in filter but
                    // not in categories gets no row, yet it still counts toward the header's
                    // number.
                    categories.forEach { category ->
                        val isSelected = filter.contains(category)
                        // The row carries the checkbox role and the toggle, so tapping the label
                        // or the box both report the same category.
                        Row(
                            modifier = Modifier
                                .toggleable(
                                    value = isSelected,
                                    role = Role.Checkbox,
                                    onValueChange = {
                                        updateFilter(category)
                                    },
                                )
                                .padding(16.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // With onCheckedChange set to null the checkbox only displays the
                            // state, and the row's toggleable handles the input.
                            Checkbox(
                                checked = filter.contains(category),
                                onCheckedChange = null,
                                modifier = Modifier.padding(end = 8.dp),
                            )
                            Text(
                                text = category,
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one clickable video card: a cropped 16:9 thumbnail with a darkening gradient at the top, a
 * LIVE badge for live videos, and a title that always takes three lines. Tapping the card passes
 * the whole video to onVideoClick.
 */
@Composable
fun VideoListItem(
    video: Video,
    modifier: Modifier = Modifier,
    onVideoClick: (Video) -> Unit,
) {
    // The tint always comes from the dark theme's tertiary container color, whatever the current
    // theme is.
    val gradientColor = colorResource(R.color.md_theme_dark_tertiaryContainer)
    // The tint sits at 60% alpha at the top edge and fades to fully transparent by 30% of the
    // drawn height; the stops are fractions of that height because no endY is given.
    val gradient = Brush.verticalGradient(
        colorStops = arrayOf(
            0.0f to gradientColor.copy(alpha = 0.6f),
            0.3f to Color.Transparent,
            1f to Color.Transparent,
        ),
        startY = 0f,
    )

    // The caller's modifier, which in the grid carries the item animation, comes first, and the
    // click handler is appended to it.
    Surface(
        modifier = modifier.clickable { onVideoClick(video) },
        shape = MaterialTheme.shapes.medium,
    ) {
        Column {
            Box {
                // The background color fills the 16:9 box while the thumbnail loads or if it fails
                // to load.
                AsyncImage(
                    model = video.thumbnail,
                    contentDescription = video.title,
                    modifier = Modifier
                        .fillMaxSize()
                        .aspectRatio(16f / 9f)
                        .background(color = MaterialTheme.colorScheme.surfaceContainerHigh)
                        .drawWithContent {
                            // The image is drawn before the gradient, so the tint overlays the
                            // thumbnail instead of being hidden under it.
                            drawContent()
                            drawRect(brush = gradient)
                        },
                    contentScale = ContentScale.Crop,
                )
                // Only live videos get the badge, placed in the top-right corner over the
                // gradient.
                if (video.status == VideoStatus.LIVE) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(start = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.live),
                            style = MaterialTheme.typography.labelSmall,
                        )
                        LiveIndicator(
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
            }
            // With minLines and maxLines both set to 3, every card has the same title height, so
            // the cards in each grid row line up even for short titles.
            Text(
                text = video.title,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 3,
                style = MaterialTheme.typography.footNote.copy(fontSize = 12.sp),
            )
        }
    }
}
