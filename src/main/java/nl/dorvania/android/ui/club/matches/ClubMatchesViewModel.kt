/*
 * Turns a club's matches into one screen state. The private UiState holds the chosen date and the
 * home/away filter, and each change to it restarts the repository's match stream for that date.
 * That data is then joined with a loading flag into ClubMatchesViewState. updateMatches refreshes
 * through the repository and then stores a date, which is what lets the stream begin.
 */
package nl.dorvania.android.ui.club.matches

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import nl.dorvania.android.core.data.repository.club.ClubRepositoryContract
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class ClubMatchesViewModel(
    private val clubRepository: ClubRepositoryContract,
    private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args = ClubMatchesComposeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _loading = MutableStateFlow(false)
    private val _uiState = MutableStateFlow(UiState())
    /**
     * Emits nothing until a date is set. transformLatest cancels the previous collection whenever
     * UiState changes, so even a filter change re-collects the stream. Each item pairs the
     * repository data with the state that requested it.
     */
    private val matches =
        _uiState.filter { it.selectedDate != null }
            .transformLatest { state ->
                emitAll(clubRepository.getClubMatchesStream(args.federationReferenceId, state.selectedDate!!).map { Pair(it, state) })
            }

    /**
     * Stays at the default state until matches emits once, because combine waits for both sources;
     * a loading change alone re-emits with the latest pair.
     */
    val uiState: StateFlow<ClubMatchesViewState> = combine(
        _loading,
        matches
    ) { loading, matchData ->
        val (matches, state) = matchData
        // Filtering runs on the injected dispatcher: HOME keeps matches whose home team id equals
        // the club's id, and AWAY checks the away team.
        withContext(defaultDispatcher) {
            val filteredUpcomingMatches = when (state.filter) {
                MatchFilter.ALL -> matches.first
                MatchFilter.HOME -> matchData.first.first.filter { it.homeTeam.federationReferenceId == args.federationReferenceId }
                MatchFilter.AWAY -> matchData.first.first.filter { it.awayTeam.federationReferenceId == args.federationReferenceId }
            }
            ClubMatchesViewState(
                isLoading = loading,
                selectedDate = state.selectedDate,
                matches = filteredUpcomingMatches.toPersistentList(),
                dates = matches.second.toPersistentList(),
                filter = state.filter
            )
        }
    }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ClubMatchesViewState()
    )

    /**
     * Only user-initiated calls toggle loading: it is set before the repository call and cleared
     * after the date is stored.
     */
    fun updateMatches(date: LocalDate?, userInitiated: Boolean = false) {
        viewModelScope.launch {
            if (userInitiated) _loading.update { true }
            val loadedDate = clubRepository.updateMatches(args.federationReferenceId, date)
            // Without an explicit date, fall back to the date the repository loaded
            _uiState.update {
                it.copy(selectedDate = date ?: loadedDate.getOrNull())
            }
            if (userInitiated) _loading.update { false }
        }
    }

    fun updateFilter(filter: MatchFilter) {
        _uiState.update { it.copy(filter = filter) }
    }

    fun setSelectedDate(epochMillis: Long) {
        // Reads the millis as UTC, so 86_400_000 gives 1970-01-02 in every device time zone.
        val date = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of("UTC")).toLocalDate()
        updateMatches(date, userInitiated = true)
    }

    private data class UiState(
        val selectedDate: LocalDate? = null,
        val filter: MatchFilter = MatchFilter.ALL
    )
}
