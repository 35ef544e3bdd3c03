package nl.dorvania.android.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment() {

    private val viewModel: VideoViewModel by viewModels()

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun openVideo(video: Video) {
        // The detail screen gets only id, type and status, not the whole Video.
        navigateSafe(
            VideoListFragmentDirections.actionVideoListFragmentToVideoDetailFragment(
                video.id,
                video.type,
                video.status
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the detail screen records the screen
        // again.
        AnalyticsUtil.trackScreenName(requireActivity(), "video-overview")
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // Collection pauses while the lifecycle is below STARTED and picks up the latest state
        // when it resumes.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val gridState = rememberLazyGridState()
        val isRefreshing = remember { mutableStateOf(false) }

        // Setting the flag in onRefresh restarts this effect, which clears it again at once, so
        // the indicator does not wait for refresh() to finish.
        LaunchedEffect(isRefreshing.value) {
            if (isRefreshing.value) {
                isRefreshing.value = false
            }
        }

        // Jump back to the top whenever the active filter changes
        LaunchedEffect(state.filter) {
            // This also runs on first composition and after the fragment's view is recreated, so
            // the saved scroll position is replaced by the top.
            gridState.scrollToItem(0)
        }

        AppTheme {
            // With zero content insets, the padding passed to the content covers only the top bar
            // and not the system bars.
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
                    Column {
                        VideoFilterChips(
                            selected = state.filter,
                            onFilterClick = viewModel::updateFilter
                        )
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            state = gridState
                        ) {
                            // Highlighted videos come first in the same 2-column grid. With 3
                            // highlighted, the first regular video fills the second cell of row 2.
                            items(state.highlightedVideos) { video ->
                                VideoListItem(video = video, modifier = Modifier.animateItem(), onClick = ::openVideo)
                            }
                            items(state.videos) { video ->
                                VideoListItem(video = video, modifier = Modifier.animateItem(), onClick = ::openVideo)
                            }
                        }
                    }
                }
            }
        }
    }
}
