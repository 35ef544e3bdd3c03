/*
 * Builds the shoot-out screen state and sends the user's shoot-out actions for one match. uiState
 * merges the repository's match stream for args.matchId with the locally held _uiState, keeping
 * only Shootout actions. Calls to submitAction are emitted into pendingActions. One collector
 * started in init handles each action by calling the repository and then moving submitStatus,
 * currentMatchActionId and done. The UI reads those fields and resets them through
 * ClearSubmitStatus, ClearCurrentAction and onDoneMatch.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType
import retrofit2.HttpException

/**
 * ViewModel for the My Match Shootouts screen, retrieves all the information that the UI needs to display the match
 * shootouts overview and updates the related resources if user performs an action.
 */
class ShootOutsViewModel(
    savedStateHandle: SavedStateHandle,

    matchRepository: MyMatchRepositoryContract,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * The matchId in these navigation arguments selects which repository stream uiState follows.
     */
    private val args: ShootOutsFragmentArgs = ShootOutsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * This flow has no replay and no buffer, so each emit waits until the init collector takes the
     * action. Actions are therefore handled one at a time, and a slow network call delays later
     * ones such as ClearSubmitStatus.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    /**
     * Only submitStatus, currentMatchActionId and done live here. The match and shootOuts fields
     * are replaced on every combine from the repository data.
     */
    private val _uiState = MutableStateFlow(UiState())

    /**
     * UI state exposed to the UI
     */
    val uiState: StateFlow<UiState> = combine(
        matchRepository.getMyMatchStream(matchId = args.matchId),
        _uiState,
    ) { myMatch, state ->
        withContext(defaultDispatcher) {
            // Runs on defaultDispatcher so the filtering stays off the caller's thread. For
            // example, actions holding one Shootout and one goal give a shootOuts list with just
            // the Shootout.
            state.copy(
                match = myMatch.match,
                shootOuts = myMatch.actions
                    .filter { action -> action.actionType == MatchActionType.Shootout }.toPersistentList(),
            )
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UiState(),
        )

    /**
     * The collector lives in viewModelScope, so it stops only when the ViewModel is cleared.
     */
    init {
        pendingActions.onEach { action ->
            when (action) {
                is UiAction.AddShootOut -> {
                    // InProgress is set before the suspending request, so the UI can show progress
                    // while it runs.
                    _uiState.update { it.copy(submitStatus = SubmitStatus.InProgress) }
                    val result = matchRepository.sendMatchShootOut(
                        matchId = action.match.id,
                        action = NewMatchAction(
                            side = action.side,
                            actionKind = MatchActionKind.Shootout,
                            actionType = MatchActionType.Shootout,
                            personName = action.player?.name,
                            playerId = action.player?.id,
                            shootOutType = action.type,
                            actionId = action.actionId,
                        ),
                    )

                    // Any failure but an HTTP 409 or 422 changes the status to Error.
                    result.exceptionOrNull()?.let { error -> handleApiError(error = error) }
                    if (result.isSuccess) {
                        // Only a Restart keeps the id of the created action in currentMatchActionId;
                        // every other shootout type clears it.
                        if (action.type != ShootOutType.Restart) {
                            // Clearing the id here also drops the id kept by any earlier Restart.
                            _uiState.update {
                                it.copy(
                                    submitStatus = SubmitStatus.Success,
                                    currentMatchActionId = null,
                                )
                            }
                        } else {
                            _uiState.update {
                                it.copy(
                                    submitStatus = SubmitStatus.Success,
                                    currentMatchActionId = result.getOrNull()?.id,
                                )
                            }
                        }
                    }
                }

                is UiAction.DeleteShootOut -> {
                    // Deleting leaves submitStatus alone. shootOuts changes only when the
                    // repository stream emits again.
                    matchRepository.sendDeleteMatchAction(
                        matchId = action.matchId,
                        actionId = action.actionId,
                    )
                }

                UiAction.FinalizeShootOut -> {
                    // The match id comes from the last combined state. If no match has loaded yet,
                    // the action is dropped and the status is left unchanged.
                    val matchId = uiState.value.match?.id ?: return@onEach
                    _uiState.update { it.copy(submitStatus = SubmitStatus.InProgress) }
                    // Ending the shoot-out is a match-level action for both sides. It goes through
                    // sendMatchAction, not the shoot-out endpoint.
                    val result = matchRepository.sendMatchAction(
                        matchId = matchId,
                        action = NewMatchAction(
                            side = MatchSide.Both,
                            actionKind = MatchActionKind.Match,
                            actionType = MatchActionType.EndShootout,
                        ),
                    )

                    // Errors that are not HTTP errors, and HTTP codes other than 422, go to
                    // handleApiError.
                    result.exceptionOrNull()?.let { error ->
                        if (error is HttpException) {
                            if (error.code() == 422) {
                                // A 422 response is handled the same way as a successful one
                                _uiState.update {
                                    it.copy(
                                        submitStatus = SubmitStatus.Success,
                                        done = true,
                                    )
                                }
                            } else {
                                handleApiError(error = error)
                            }
                        } else {
                            handleApiError(error = error)
                        }
                    }

                    // Both success and a 422 set done to true together with Success.
                    if (result.isSuccess) {
                        _uiState.update {
                            it.copy(
                                submitStatus = SubmitStatus.Success,
                                done = true,
                            )
                        }
                    }
                }

                // Sets the status back to None once the UI has shown the outcome of a submit.
                UiAction.ClearSubmitStatus -> _uiState.update { it.copy(submitStatus = SubmitStatus.None) }
                // Drops the action id kept after a successful Restart.
                UiAction.ClearCurrentAction -> _uiState.update { it.copy(currentMatchActionId = null) }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Push a [UiAction] to the pending actions channel to start its processing
     */
    fun submitAction(action: UiAction) {
        // Launching lets callers return at once while emit waits for the collector to be free.
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    /**
     * Called once the UI has acted on done, so the finished shoot-out is not handled twice.
     */
    fun onDoneMatch() {
        // Without this reset, the next uiState would still carry done as true.
        _uiState.update { it.copy(done = false) }
    }

    /**
     * Marks the submit as failed for any error but an HTTP 409 or 422, a lost connection too
     */
    private fun handleApiError(error: Throwable) {
        // && binds tighter than ||, so this reads "not HTTP, or a code other than both 409 and
        // 422". For example, a 500 gives Error, while a 409 leaves the status unchanged.
        if (error !is HttpException || error.code() != 409 && error.code() != 422) {
            _uiState.update { it.copy(submitStatus = SubmitStatus.Error) }
        }
    }
}
