/*
 * Turns a cached video stream and a saved category filter into screen state, and lets the screen
 * change the filter or force a reload. The saved filter in preferences is the shared state.
 * updateFilter writes it, and uiState restarts its store stream whenever it changes. uiState can
 * also rewrite it when the data no longer has a saved category. refresh asks the store for fresh
 * data on key 1, and the result reaches the screen through the uiState stream.
 */
package nl.dorvania.android.ui.video

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.video.VideosStore
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.model.data.VideoStatus
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

@SuppressLint("StaticFieldLeak")
public class VideoViewModel(
    private val videosStore: VideosStore,
    private val preferences: HockeyPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * flatMapLatest cancels the previous store collection when a new filter arrives, and
     * distinctUntilChanged stops an identical filter from restarting it. WhileSubscribed(5_000)
     * keeps the upstream alive for five seconds after the last collector leaves.
     */
    public val uiState: StateFlow<ViewState> =
        preferences.videoListFilter.distinctUntilChanged().flatMapLatest { userFilter ->
            videosStore
                .stream(StoreReadRequest.cached(1, refresh = false))
                .mapNotNull { response ->
                    when (response) {
                        is StoreReadResponse.Data -> {
                            // A sorted set removes duplicate categories and gives them a stable
                            // order for the filter UI.
                            val categories = response.value.map { it.category }.toSortedSet()
                            // Drop filter entries whose category no longer exists
                            val updatedFilter = userFilter.filter { categories.contains(it) }
                            // Example: categories {"A","B"} and saved filter ["A","C"] give ["A"].
                            // That is written back, which emits a new filter and restarts this
                            // stream with the cleaned value.
                            if (updatedFilter != userFilter) {
                                preferences.setVideoListFilter(updatedFilter)
                            }
                            // An empty filter means no restriction, so every video is shown.
                            val videos = response.value
                                .filter { userFilter.isEmpty() || userFilter.contains(it.category) }
                            // Live videos are split out so the screen can show them apart from the
                            // rest.
                            val (liveVideos, nonLiveVideos) = videos.partition { it.status == VideoStatus.LIVE }
                            ViewState(liveVideos, categories, updatedFilter, nonLiveVideos)
                        }

                        is StoreReadResponse.NoNewData, is StoreReadResponse.Error ->
                            ViewState(isLoading = false)

                        is StoreReadResponse.Loading -> ViewState(isLoading = true)
                    }
                }
        }
            .flowOn(ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ViewState())

    public fun updateFilter(category: String) {
        viewModelScope.launch {
            // Reads the saved filter once instead of keeping a collector running.
            val current = preferences.videoListFilter.first()
            // Toggles the category: with current ["A"], passing "A" gives an empty filter and
            // passing "B" gives ["A","B"].
            val updatedFilter = if (current.contains(category)) {
                current - category
            } else {
                current + category
            }
            preferences.setVideoListFilter(updatedFilter)
        }
    }

    public fun refresh() {
        viewModelScope.launch {
            // The fetch result is discarded here. Any new data or failure becomes visible only
            // through the store stream that uiState collects.
            suspendRunCatching { videosStore.fresh(1) }
        }
    }
}
