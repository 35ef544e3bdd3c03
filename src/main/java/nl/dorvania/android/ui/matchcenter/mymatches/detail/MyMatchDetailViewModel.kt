/*
 * Drives the detail screen of one of the user's own matches, keeping a single view state that
 * holds the repository's match data, a mirror of the match manager's state and a top-level error
 * state. On creation it subscribes to match updates, requests a fresh copy of the match, starts
 * observing the stored match stream and starts mirroring the manager's state. UI events enter
 * through submitAction and are handled one at a time by a single collector that turns them into
 * NewMatchAction objects for the manager or into local state changes. While the match is not final
 * or submitted, a polling job asks the repository for a refresh every 30 seconds.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.model.MatchPlayer
import nl.dorvania.android.core.model.MatchStaff
import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.result.asResult
import nl.dorvania.android.views.CardType
import nl.dorvania.android.views.Foul
import timber.log.Timber

class MyMatchDetailViewModel @AssistedInject constructor(
    @Assisted initialState: MyMatchViewState,
    matchManagerFactory: ToolkitMatchManager.MatchManagerFactory,
    private val matchRepository: MyMatchRepositoryContract,
) : MavericksViewModel<MyMatchViewState>(initialState) {

    /**
     * At most one polling job runs at a time: startPollingForUpdates returns early while this job
     * is active, and StopPolling and onCleared cancel it.
     */
    private var pollingJob: Job? = null
    private val matchManager: ToolkitMatchManager
    /**
     * A MutableSharedFlow with no replay or buffer, so emit suspends until the collector started
     * in init has taken the value, and an event emitted while no collector is subscribed is
     * dropped.
     */
    private val pendingActions: MutableSharedFlow<UiAction> = MutableSharedFlow()

    init {
        // runBlocking waits for the first value of stateFlow, which is the initial state and
        // already holds the match id set by initialState. The manager is given viewModelScope and
        // is stopped again in onCleared.
        matchManager = matchManagerFactory.create(runBlocking { stateFlow.first().matchId }, viewModelScope)
        // These three calls each launch their own coroutine, so the subscription, the refresh and
        // the stream observation run concurrently with no ordering between them.
        subscribeToMatch()
        updateMatch()
        observeMatch()
        // The manager's state is mirrored into the view state so the UI renders from a single
        // state object. A raised shootoutStartSuccess is kept until the UI clears it, since a
        // refresh of the manager's state right after the start does not carry it.
        viewModelScope.launch {
            matchManager.matchState.collect { matchManagerState ->
                setState { copy(matchState = matchManagerState.copy(shootoutStartSuccess = matchManagerState.shootoutStartSuccess || matchState?.shootoutStartSuccess == true)) }
            }
        }
        // A single collector handles every event in the order it was emitted, so a handler that
        // suspends delays all later events.
        pendingActions
            .onEach { uiAction ->
                when (uiAction) {
                    is UiAction.AddCard -> {
                        // A card with an id is an edit of an existing card action; a card without
                        // one is a new action.
                        val newCard = NewMatchAction(
                            id = uiAction.cardModel.id,
                            side = uiAction.cardModel.side,
                            actionKind = MatchActionKind.Card,
                            actionType = when (uiAction.cardModel.card) {
                                CardType.GREEN -> MatchActionType.CardGreen
                                CardType.YELLOW -> MatchActionType.CardYellow
                                CardType.RED -> MatchActionType.CardRed
                            },
                            playerId = (uiAction.cardModel.player as? MatchPlayer?)?.id,
                            teamStaffId = (uiAction.cardModel.player as? MatchStaff?)?.id,
                            personName = uiAction.cardModel.player?.name,
                            // Match minute converted to the first second of that minute
                            secondsSinceStart = uiAction.cardModel.minute?.times(60)?.minus(59),
                            reason = when (uiAction.cardModel.card) {
                                // Green cards carry no reason; yellow and red cards send the foul
                                // kind as a lowercase string, or an empty string when no foul was
                                // chosen.
                                CardType.GREEN -> null
                                else -> when (uiAction.cardModel.foul) {
                                    Foul.PHYSICAL -> "physical"
                                    Foul.VERBAL -> "verbal"
                                    Foul.OTHER -> "other"
                                    null -> ""
                                }
                            },
                            durationInSeconds = uiAction.cardModel.timePenalty?.duration?.seconds?.toInt(),
                        )
                        // The id is read again with !! because newCard.id is a property of another
                        // class, so the compiler does not smart-cast it after the null check.
                        if (newCard.id != null) {
                            matchManager.submitEditAction(newCard.id!!, newCard)
                        } else {
                            matchManager.submitAction(newCard)
                        }
                    }

                    is UiAction.CancelMatch -> {
                        // Match-level actions such as cancel, end, pause, resume, start and the
                        // period events apply to both sides, so they carry MatchSide.Both and no
                        // player or time.
                        val cancelMatch =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.Canceled,
                                reason = uiAction.reason,
                            )
                        matchManager.submitAction(
                            cancelMatch,
                        )
                    }

                    UiAction.ConfirmMatch -> {
                        // Confirming is not sent as a NewMatchAction; the manager's submitMatch
                        // handles it directly.
                        matchManager.submitMatch()
                    }

                    is UiAction.EndMatch -> {
                        val endMatch =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.End,
                                reason = uiAction.reason,
                            )
                        matchManager.submitAction(
                            endMatch,
                        )
                    }

                    UiAction.EndPeriod -> {
                        val endPeriod =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.EndPeriod,
                            )
                        matchManager.submitAction(endPeriod)
                    }

                    UiAction.PauseMatch -> {
                        val pauseMatch =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.Pause,
                            )
                        matchManager.submitAction(pauseMatch)
                    }

                    is UiAction.PlusScore -> {
                        // An edited goal keeps the current score, a new goal raises it by one
                        val score = stateFlow.first().matchState?.let { ms ->
                            if (uiAction.goalModel.side == MatchSide.Home) {
                                // Kotlin reads this as ms.homeGoals for an edit and
                                // ms.homeGoals.inc() for a new goal, so a home score of 2 is sent
                                // as 3 for a new goal and as 2 for an edit. When matchState is
                                // still null, score is null and the action carries no goal count.
                                if (uiAction.goalModel.id != null) ms.homeGoals else ms.homeGoals
                                    .inc()
                            } else {
                                if (uiAction.goalModel.id != null) ms.awayGoals else ms.awayGoals
                                    .inc()
                            }
                        }
                        // A goal without a side is dropped without being sent.
                        if (uiAction.goalModel.side != null) {
                            val newAction = NewMatchAction(
                                id = uiAction.goalModel.id,
                                side = uiAction.goalModel.side,
                                actionKind = MatchActionKind.Goal,
                                actionType = uiAction.goalModel.goalType,
                                playerId = uiAction.goalModel.playerId,
                                personName = uiAction.goalModel.playerName,
                                goals = score,
                                secondsSinceStart = uiAction.goalModel.minute?.times(60)?.minus(59),
                            )
                            if (newAction.id != null) {
                                matchManager.submitEditAction(newAction.id!!, newAction)
                            } else {
                                matchManager.submitAction(newAction)
                            }
                        }
                    }

                    is UiAction.MinScore -> {
                        // Removing a goal is handed to the manager by side only; no NewMatchAction
                        // is built here.
                        matchManager.scoreMin(uiAction.side)
                    }

                    is UiAction.DeleteAction -> {
                        matchManager.deleteAction(uiAction.action)
                    }

                    UiAction.ResumeMatch -> {
                        val resumeMatch =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.Resume,
                            )
                        matchManager.submitAction(
                            resumeMatch,
                        )
                    }

                    UiAction.StartMatch -> {
                        val startMatch =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.Start,
                            )
                        matchManager.submitAction(
                            startMatch,
                        )
                    }

                    UiAction.StartPeriod -> {
                        val startPeriod =
                            NewMatchAction(
                                actionKind = MatchActionKind.Match,
                                side = MatchSide.Both,
                                actionType = MatchActionType.StartPeriod,
                            )
                        matchManager.submitAction(
                            startPeriod,
                        )
                    }

                    UiAction.StartShootout -> {
                        matchManager.startShootOut()
                    }

                    // shootoutStartSuccess is a one-shot flag that is cleared once the UI has reacted
                    // to it.
                    UiAction.ClearStartShootoutSuccess -> {
                        // If matchState is still null, the copy keeps it null and there is no flag
                        // to clear.
                        setState {
                            copy(
                                matchState = matchState?.copy(
                                    shootoutStartSuccess = false,
                                ),
                            )
                        }
                    }

                    UiAction.ClearError -> {
                        setState {
                            // Both error slots are reset: the one inside the mirrored manager
                            // state and the top-level one set by updateMatch and observeMatch.
                            copy(matchState = matchState?.copy(uiState = UiState.Idle), uiState = UiState.Idle)
                        }
                    }

                    // Like shootoutStartSuccess, submitSuccess is cleared after the UI has consumed it.
                    UiAction.ClearDwfSuccess -> {
                        setState { copy(matchState = matchState?.copy(submitSuccess = false)) }
                    }

                    // Because the guard in startPollingForUpdates checks isActive, a job cancelled
                    // by StopPolling lets a later StartPolling launch a new one.
                    UiAction.StartPolling -> startPollingForUpdates()
                    UiAction.StopPolling -> pollingJob?.cancel()
                    UiAction.RescheduleAlarms -> matchManager.rescheduleAlarms()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A failed subscription is only logged and leaves the UI state unchanged.
     */
    private fun subscribeToMatch() {
        viewModelScope.launch {
            matchRepository.subscribeToMatch(matchId = stateFlow.first().matchId).onFailure {
                Timber.e(it, "Failed subscribing to match updates")
            }
        }
    }

    /**
     * The event is emitted in a fresh coroutine, so callers never suspend even though emit waits
     * for the collector.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch { pendingActions.emit(action) }
    }

    /**
     * On failure this sets the top-level uiState to an error with the generic API message, which
     * ClearError resets. The polling loop calls it every 30 seconds.
     */
    private fun updateMatch() {
        viewModelScope
            .launch {
                matchRepository
                    .updateMatch(stateFlow.first().matchId)
                    .onFailure {
                        Timber.e(it, "Failed updating my-match detail")
                        setState {
                            copy(
                                uiState = UiState.Error(
                                    text = UiText.StringResource(R.string.generic_api_error),
                                ),
                            )
                        }
                    }
            }
    }

    /**
     * Each successful value from the stream replaces matchData and calls startPollingForUpdates;
     * the guard there keeps repeated values from starting more than one job.
     */
    private fun observeMatch() {
        viewModelScope
            .launch {
                matchRepository.getMyMatchStream(matchId = stateFlow.first().matchId).asResult()
                    .collect { response ->
                        response.onSuccess { match ->
                            setState { copy(matchData = match) }
                            startPollingForUpdates()
                        }
                        response.onFailure {
                            Timber.e(it, "Failed fetching my-match detail")
                            setState {
                                // Stream failures use R.string.error_api, while refresh failures
                                // in updateMatch use R.string.generic_api_error.
                                copy(uiState = UiState.Error(text = UiText.StringResource(R.string.error_api)))
                            }
                        }
                    }
            }
    }

    /**
     * Hilt assisted factory that builds the view model from the state produced by initialState,
     * with the other constructor arguments injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MyMatchDetailViewModel, MyMatchViewState> {
        override fun create(state: MyMatchViewState): MyMatchDetailViewModel
    }

    companion object :
        MavericksViewModelFactory<MyMatchDetailViewModel, MyMatchViewState> by HiltMavericksViewModelFactory(
            MyMatchDetailViewModel::class.java,
        ) {
        /**
         * The cast means this view model can only be created from a fragment context; any other
         * ViewModelContext throws a ClassCastException. requireArguments throws if the fragment
         * has no arguments bundle.
         */
        override fun initialState(viewModelContext: ViewModelContext): MyMatchViewState {
            val matchId =
                (viewModelContext as FragmentViewModelContext)
                    .fragment<Fragment>().requireArguments()
                    .let { MyMatchDetailFragmentArgs.fromBundle(it).matchId }
            return MyMatchViewState(matchId = matchId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The manager is stopped before the polling job is cancelled; both were started or given
        // viewModelScope.
        matchManager.stop()
        pollingJob?.cancel()
    }

    @Suppress("LoopWithTooManyJumpStatements")
    internal fun startPollingForUpdates() {
        // A second call while a job is running does nothing, so the repeated calls from
        // observeMatch never stack up jobs.
        if (pollingJob?.isActive == true) return

        pollingJob =
            viewModelScope.launch {
                // match and actions are read from the state once, when the job starts; the loop
                // does not start when the manager has not yet supplied its actions.
                val match = stateFlow.first().matchState?.match
                val actions = stateFlow.first().matchState?.actions
                // Refresh every 30 seconds until the match is final or has been submitted
                while (isActive && match?.status != MatchStatus.Final && actions != null) {
                    val done =
                        actions.any {
                            it.actionType == MatchActionType.Submit
                        }
                    if (done) break
                    // 30 seconds, 30,000 ms.
                    delay(TimeUnit.SECONDS.toMillis(30))
                    // updateMatch launches its own coroutine, so the loop does not wait for the
                    // refresh to finish before the next delay starts.
                    updateMatch()
                }
            }
    }
}
