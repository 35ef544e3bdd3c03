/*
 * Turns the events store's cached stream into screen state and tracks whether a user-started
 * refresh is still running. A refresh forces a fetch for the same store key that uiState watches,
 * so its outcome arrives as a stream response, and every response kind lowers the refreshing flag.
 */
package nl.dorvania.android.ui.more.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.dorvania.android.core.data.repository.event.EventsStore
import nl.dorvania.android.core.data.suspendRunCatching
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

class EventViewModel(private val eventsStore: EventsStore, private val baseUrl: String) :
    ViewModel() {

    private val _refreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _refreshing
    /**
     * Reads key 1 from cache without forcing a fetch. Loading and Error both give a state with
     * only baseUrl, replacing any events shown before, while NoNewData maps to null and is dropped
     * by mapNotNull, so the last state stays. The store stream is kept running for 5 seconds after
     * the last collector leaves.
     */
    val uiState: StateFlow<EventViewState> = eventsStore.stream(
        StoreReadRequest.cached(key = 1, refresh = false),
    ).onStart { EventViewState(baseUrl = baseUrl) }
        .mapNotNull { response ->
            when (response) {
                is StoreReadResponse.Loading -> {
                    _refreshing.update { false }
                    EventViewState(baseUrl = baseUrl)
                }

                is StoreReadResponse.Error -> {
                    _refreshing.update { false }
                    EventViewState(baseUrl = baseUrl)
                }

                is StoreReadResponse.Data -> {
                    _refreshing.update { false }
                    EventViewState(baseUrl = baseUrl, events = response.value.toPersistentList())
                }

                is StoreReadResponse.NoNewData -> {
                    _refreshing.update { false }
                    null
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = EventViewState(baseUrl = baseUrl)
        )


    fun refresh() {
        viewModelScope.launch {
            // A response reaching uiState lowers this flag again, and so does a failed fetch.
            _refreshing.update { true }
            delay(100L)
            suspendRunCatching {
                // Uses the same key 1 as the uiState stream, so the fetched result reaches the
                // screen through that stream rather than being read here.
                eventsStore.fresh(1)
            }.onFailure {
                _refreshing.update { false }
            }
        }
    }
}
