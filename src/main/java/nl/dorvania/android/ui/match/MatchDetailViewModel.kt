/*
 * Mavericks view model for a match detail screen, with its initial state built from the hosting
 * fragment's navigation arguments. On creation it starts three coroutines: one handles UI actions
 * arriving through a shared flow, one asks the repository to refresh the match, and one collects
 * the repository's match stream into state. Each stream emission stores the match, picks the video
 * to show, and starts or stops a 30-second polling loop that calls updateMatch again. Callers send
 * actions through submitAction rather than changing state directly.
 */
package nl.dorvania.android.ui.match

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.match.MatchRepositoryContract
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.isFinished
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.result.asResult
import nl.dorvania.android.core.model.MatchVideo

import timber.log.Timber

class MatchDetailViewModel @AssistedInject constructor(
    @Assisted initialState: MatchDetailViewState,
    private val matchRepository: MatchRepositoryContract,
    val defaultDispatcher: CoroutineDispatcher,
) : MavericksViewModel<MatchDetailViewState>(initialState) {

    /**
     * This flow has no replay or buffer, so emit suspends until the collector takes the action,
     * and an action emitted while nothing collects is lost.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()
    /**
     * Holds the single active polling loop, so it can be replaced or stopped when the match status
     * changes.
     */
    private var pollingJob: Job? = null

    init {
        viewModelScope.launch {
            pendingActions.collect {
                when (it) {
                    is UiAction.SetVideo -> {
                        setState {
                            copy(currentVideo = it.video, autoPlay = true)
                        }
                    }

                    UiAction.Refresh -> {
                        // Runs in its own coroutine so a slow network refresh does not block the
                        // collector from handling later actions, which also lets refreshes
                        // overlap.
                        viewModelScope.launch {
                            updateMatch(stateFlow.first().matchId)
                        }
                    }

                    UiAction.ClearError -> {
                        setState {
                            copy(uiState = UiState.Idle)
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            updateMatch(stateFlow.first().matchId)
        }
        viewModelScope.launch {
            observeMatch(stateFlow.first().matchId)
        }
    }

    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }


    /**
     * Sets Loading first, then exactly one of Idle (success) or Error with the generic message
     * (failure), so the UI never stays in Loading after the call returns.
     */
    private suspend fun updateMatch(matchId: Long) {
        setState {
            copy(
                uiState = UiState.Loading
            )
        }
        // International matches are refreshed with the competitionId from state; every other
        // competition type needs only the match id.
        val result =
            if (stateFlow.first().competitionType != CompetitionType.International) {
                matchRepository.updateMatch(matchId)
            } else {
                matchRepository.updateInternationalMatch(matchId, stateFlow.first().competitionId)
            }
        if (result.isSuccess) {
            setState {
                copy(uiState = UiState.Idle)
            }
        }
        result.exceptionOrNull()?.let {
            Timber.e(it, "Failed updating match")
            setState {
                copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
            }
        }
    }

    /**
     * Start a timer which triggers an update every 30 seconds until the job is cancelled.
     */
    private fun startPollingForUpdates() {
        // Cancelling first keeps at most one loop alive even though every stream emission for an
        // unfinished match calls this method again.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            while (isActive) {
                // The delay comes before the update, so the first poll fires 30 s (30,000 ms)
                // after the loop starts, and any new emission restarts that countdown.
                delay(TimeUnit.SECONDS.toMillis(30))
                updateMatch(stateFlow.first().matchId)
            }
        }
    }

    private suspend fun observeMatch(matchId: Long) {
        matchRepository.getMatchStream(matchId, stateFlow.first().competitionType)
            .asResult().collect { matchResult ->
                if (matchResult.isSuccess) {
                    val match = matchResult.getOrThrow()
                    withContext(defaultDispatcher) {
                        var video: MatchVideo? = null
                        // A video the user already picked is kept across emissions; otherwise the
                        // first video is used, and a match with no videos resets currentVideo to
                        // null.
                        if (match.videos.firstOrNull() != null) {
                            video = stateFlow.first().currentVideo ?: match.videos.firstOrNull()
                        }
                        setState {
                            copy(
                                matchData = match,
                                currentVideo = video
                            )
                        }
                        // Polling continues only while the match is neither finished nor Canceled;
                        // once an emission shows either, the running loop is cancelled.
                        if (!match.match.status.isFinished() && match.match.status != MatchStatus.Canceled) {
                            startPollingForUpdates()
                        } else {
                            pollingJob?.cancel()
                        }
                    }
                }
                // A failed result leaves the previous matchData in place and shows the API error
                // message instead.
                matchResult.exceptionOrNull()?.let {
                    Timber.e(it, "Failed fetching match ($matchId) from database")
                    setState {
                        copy(
                            uiState = UiState.Error(UiText.StringResource(R.string.error_api))
                        )
                    }
                }
            }
    }

    /**
     * Lets Hilt build the view model with the state produced by initialState below.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MatchDetailViewModel, MatchDetailViewState> {
        override fun create(state: MatchDetailViewState): MatchDetailViewModel
    }

    companion object :
        MavericksViewModelFactory<MatchDetailViewModel, MatchDetailViewState> by hiltMavericksViewModelFactory() {
        override fun initialState(viewModelContext: ViewModelContext): MatchDetailViewState {
            // The cast requires the view model to be created from a fragment; any other
            // ViewModelContext throws ClassCastException.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<Fragment>()
            // All three values are parsed from the same arguments bundle, and requireArguments
            // throws if the fragment has none.
            return MatchDetailViewState(
                matchId = fragment.requireArguments().let {
                    MatchDetailPagerFragmentArgs.fromBundle(it).matchId
                },
                competitionId = fragment.requireArguments().let {
                    MatchDetailPagerFragmentArgs.fromBundle(it).competitionId
                },
                competitionType = fragment.requireArguments().let {
                    MatchDetailPagerFragmentArgs.fromBundle(it).competitionType
                },
            )
        }
    }
}
