/*
 * Keeps a live state for one match: each emission of the repository's match stream becomes a
 * configuration and a MatchState whose phase, remaining period time, score, cards and penalty
 * countdowns are derived from the recorded match actions. The state lives in one MutableStateFlow.
 * The parse path, a one-second countdown job and the API result handlers all read it and overwrite
 * it with copies of its current value. User commands such as actions, edits, deletes, submit and
 * shootout start go straight to the repository. Their outcome reaches the state only through
 * success flags, error states or the next stream emission. After each parse the countdown is
 * restarted or cancelled, and a server check may send a missing period or match end.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.di.DefaultDispatcher
import nl.dorvania.android.core.di.IoDispatcher
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MyMatch
import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.utils.AnalyticsUtil
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.HttpException
import timber.log.Timber

/**
 * matchId and scope come from MatchManagerFactory. Every coroutine here runs in scope, including
 * the stream collection started at construction, so cancelling scope is what stops the manager.
 */
class ToolkitMatchManager @AssistedInject constructor(
    @Assisted private val matchId: Long,
    @Assisted private val scope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val matchRepository: MyMatchRepositoryContract,
    @ApplicationContext private val context: Context
): LifecycleObserver {

    /**
     * Rebuilt from the match on every parse. Because it is lateinit, reading it before the first
     * parseMatch throws UninitializedPropertyAccessException.
     */
    private lateinit var configuration: ToolkitConfiguration

    /**
     * Null only until the first parse. After that, every writer builds the next value as a copy of
     * the current one and emits it.
     */
    private val _matchState = MutableStateFlow<MatchState?>(null)
    /**
     * Filtering out the null means collectors receive nothing until the first match has been
     * parsed.
     */
    val matchState: Flow<MatchState> = _matchState.filterNotNull()

    /**
     * Collection starts at construction. Each emitted MyMatch is parsed on defaultDispatcher,
     * because onEach sits above flowOn, and the collection lives as long as scope.
     */
    init {
        matchRepository.getMyMatchStream(matchId)
            .onEach { parseMatch(it) }
            .flowOn(defaultDispatcher)
            .launchIn(scope)
    }

    private var timerJob: Job? = null

    /**
     * Snapshot of the state from before parseMatch overwrites it, with uiState set to Idle and
     * both success flags false so a one-shot result is not shown again.
     * determineMatchStateFromActions falls back to it when it cannot derive a new phase.
     */
    private var stateBeforeParse: MatchState? = null

    /**
     * Throws NullPointerException if called before the first parse has emitted a value.
     */
    private fun getState() = _matchState.value!!

    /**
     * Parses a single emission of the stream in the caller's coroutine. This re-runs the state,
     * the timer and the missing-end check on demand, independently of the collection started in
     * init.
     */
    suspend fun rescheduleAlarms() {
        matchRepository.getMyMatchStream(matchId)
            .take(1)
            .collect { match ->
                parseMatch(match = match)
            }
    }

    /**
     * Emits a fresh MatchState holding only the match, the actions and a full period duration
     * before parseState derives the real phase. Any field that path does not set falls back to
     * MatchState's defaults.
     */
    private suspend fun parseMatch(match: MyMatch) {
        val matchConfig = ToolkitConfiguration(
            matchId = match.match.id,
            periodDurationInSeconds = match.match.details.periodLengthInSeconds,
            numPeriods = match.match.details.periods,
            homeTeamId = match.match.homeTeam.id,
            awayTeamId = match.match.awayTeam.id
        )
        this.configuration = matchConfig
        // Starting value for the countdown is one full period, e.g. 1200 seconds. parseState
        // replaces it with the remaining time when a period is running or paused.
        val timeForThisPeriod = Duration.ofSeconds((match.match.details.periodLengthInSeconds).toLong())
        val newState = MatchState(
            match = match.match,
            actions = match.actions,
            duration = timeForThisPeriod
        )

        // Taken before the emit below, so it holds the previous parse's result rather than the
        // fresh state.
        stateBeforeParse = _matchState.value?.copy(uiState = UiState.Idle, submitSuccess = false, shootoutStartSuccess = false)
        _matchState.emit(
            newState
        )
        parseState(
            match = match.match,
            actions = match.actions
        )
    }

    /**
     * Submits the whole match to DWF. Success only raises submitSuccess; failures are logged and
     * passed to handleApiError.
     */
    fun submitMatch() {
        scope.launch {
            matchRepository.submitMatchToDwf(
                matchId = matchId
            ).onSuccess {
                _matchState.emit(getState().copy(submitSuccess = true))
            }.onFailure {
                Timber.e(it, "Failed submitting match to DWF")
                handleApiError(it)
            }
        }
    }

    /**
     * Asks the server to start the shootout with a StartShootout match action for both sides.
     * Success sets shootoutStartSuccess, while the SHOOTOUT phase appears only once the stream
     * delivers the new action.
     */
    fun startShootOut() {
        scope.launch {
            matchRepository.sendMatchAction(
                matchId = matchId,
                action = NewMatchAction(
                    side = MatchSide.Both,
                    actionKind = MatchActionKind.Match,
                    actionType = MatchActionType.StartShootout
                )
            ).onSuccess {
                _matchState.emit(getState().copy(shootoutStartSuccess = true))
            }.onFailure {
                Timber.e(it, "Failed starting shootouts")
                handleApiError(it)
            }
        }
    }

    /**
     * Only HTTP errors change the state. 409 and 422 responses are dropped silently and any other
     * status sets a generic error uiState. Other throwables, such as network failures, are only
     * logged by the callers.
     */
    private fun handleApiError(it: Throwable) {
        if(it is HttpException) {
            if(it.code() == 409) {
                return
            } else if(it.code() == 422) {
                return
            } else {
                // tryEmit on a MutableStateFlow never fails, so this works from a non-suspending
                // function.
                _matchState.tryEmit(
                    getState().copy(
                        uiState = UiState.Error(
                            UiText.StringResource(
                                R.string.generic_api_error
                            )
                        )
                    )
                )
            }
        }
    }


    /**
     * Goes straight to sendMatchAction, so the action is dropped silently when live access is
     * missing.
     */
    fun submitAction(action: NewMatchAction) {
        sendMatchAction(action)
    }

    /**
     * Dropped without a request unless live access is granted, and for cards or goals the matching
     * register permission as well.
     */
    fun submitEditAction(actionId: Long, action: NewMatchAction) {
        sendMatchEditAction(actionId, action)
    }

    /**
     * Removes the newest goal of the given side: the repository finds it, and the delete runs on
     * ioDispatcher. When no goal is recorded, nothing happens.
     */
    suspend fun scoreMin(side: MatchSide) {
        withContext(ioDispatcher) {
            val action = matchRepository.getLastGoalActionForSide(matchId, side)
            action?.let {
                sendDeleteAction(it)
            }
        }
    }

    /**
     * Unlike edits, deletes check no permission here. The request runs in the caller's coroutine
     * and context.
     */
    suspend fun deleteAction(action: MatchAction){
        sendDeleteAction(action)
    }

    private suspend fun parseState(
        match: Match,
        actions: List<MatchAction>
    ) {

        // Runs on defaultDispatcher. After emitting, it restarts or cancels the countdown from the
        // new phase and starts a server check for a missed end.
        withContext(defaultDispatcher) {

            // Only Match-kind actions decide the phase, and they are sorted by time because the
            // branches below look at the last one. Goals and cards are counted from the full list.
            val relevantActions: List<MatchAction> = actions.filter { it.action == MatchActionKind.Match }.sortedBy { it.actionAt }

            val state = determineMatchStateFromActions(relevantActions = relevantActions, actions = actions, match = match)
            // Emitted before handleTimer because handleTimer reads the phase and duration back
            // from the flow.
            _matchState.emit(calculatePenaltyTimeLeft(state))
            handleTimer()

            // If the match should be ended but is not, send end match event
            sendMissingEndActionIfNeeded(matchId)
        }
    }

    /**
     * Sorts Match-kind actions by secondsSinceStart and then by id, whereas parseState orders them
     * by actionAt.
     */
    private suspend fun parseStateActions(actions: List<MatchAction>, match: Match) {
        var matchActions = actions.filter {
            it.action == MatchActionKind.Match
        }.sortedWith(compareBy<MatchAction> { it.secondsSinceStart }.thenBy { it.id })
        if (matchActions.isNotEmpty()) {
            val matchState = determineMatchStateFromActions(matchActions, actions, match)
            val newState = calculatePenaltyTimeLeft(matchState)
            _matchState.emit(newState)

            if (matchActions.last().actionType == MatchActionType.Start || matchActions.last().actionType == MatchActionType.StartPeriod || matchActions.last().actionType == MatchActionType.Resume) {
                val startTime = matchActions.last {
                    it.actionType == MatchActionType.Start || it.actionType == MatchActionType.StartPeriod
                }
                val timeSinceStart = playTimeSinceAction(startTime, matchActions, periodLengthInSeconds = match.details.periodLengthInSeconds).seconds
                // The running period lasted longer than configured, so an end action was probably missed
                if (timeSinceStart > configuration.periodDurationInSeconds) {
                    sendMissingEndActionIfNeeded(match.id)
                }
            }
            handleTimer()
        } else if (match.status == MatchStatus.Discontinued || match.status == MatchStatus.Canceled) {
            val newState = getState().copy(match = match, state = if(match.status == MatchStatus.Discontinued) State.DISCONTINUED else State.CANCELED)
            _matchState.emit(newState)
        } else {
            // Without Match actions, the phase comes from status and date. The checks emit one
            // after another, so a later one overwrites an earlier one: a Result match dated two
            // days ago first emits CLOSED_AFTER and ends as FINISHED_WITHOUT_ACTIONS.
            if (match.status == MatchStatus.Final) {
                val newState = getState().copy(match = match, state = State.SUBMITTED, duration = Duration.ZERO, currentPeriod = configuration.numPeriods)
                _matchState.emit(newState)
            }
            val startTime = match.date
            // Match starts more than 30 minutes from now
            if (startTime != null && Duration.between(OffsetDateTime.now(), startTime) > Duration.ofMinutes(30L)) {
                val newState = getState().copy(match = match, state = State.CLOSED_BEFORE)
                _matchState.emit(newState)
            }
            if ((startTime?.toLocalDate() ?: LocalDate.MIN) <= LocalDate.now().minusDays(1)) {
                val newState = getState().copy(match = match, state = State.CLOSED_AFTER)
                _matchState.emit(newState)
            }
            if (match.status == MatchStatus.Result) {
                val newState = getState().copy(match = match, actions = actions, state = State.FINISHED_WITHOUT_ACTIONS)
                _matchState.emit(newState)
            } else {
                val newState = getState().copy(match = match, actions = actions)
                _matchState.emit(newState)
            }

        }
    }

    /**
     * Picks the phase from the first branch that matches, in this order: canceled or discontinued,
     * submitted, Result status, shootout, shootout pending, closed before, closed after, ended,
     * started, not started. Admins skip the submitted and both closed branches, so for them a
     * final or out-of-window match still reaches the action-based branches.
     */
    private fun determineMatchStateFromActions(relevantActions: List<MatchAction>, actions: List<MatchAction>, match: Match):MatchState {
        // Throws if the match carries no permissions.
        val admin = match.permissions!!.isAdmin

        // Shootout goals and misses are left out, so this is the score before the shootout. For
        // example, two home Goal actions plus one Shootout goal give homeGoals 2.
        val homeGoals = actions.count { it.action == MatchActionKind.Goal && it.side == MatchSide.Home && it.actionType != MatchActionType.ShootoutMiss && it.actionType != MatchActionType.Shootout }
        val awayGoals = actions.count { it.action == MatchActionKind.Goal && it.side == MatchSide.Away && it.actionType != MatchActionType.ShootoutMiss && it.actionType != MatchActionType.Shootout }
        val homeCards = actions.filter { it.side == MatchSide.Home && it.action == MatchActionKind.Card }
        val awayCards = actions.filter { it.side == MatchSide.Away && it.action == MatchActionKind.Card }

        val currentTime = OffsetDateTime.now()

        val status = match.status

        // Builds from getState(), not from its receiver, and adds the goal and card figures
        // computed above. The CLOSED branches below use plain copy and keep the previous figures.
        fun MatchState.toRes(
            matchState: State,
            timeForNextPeriod: Duration,
            currentPeriod: Int
        ): MatchState {
            return getState().copy(
                match = match,
                actions = actions,
                state = matchState,
                duration = timeForNextPeriod,
                currentPeriod = currentPeriod,
                homeGoals = homeGoals,
                awayGoals = awayGoals,
                homeCards = homeCards,
                awayCards = awayCards
            )
        }

        // A Canceled action cancels the match even when the status says otherwise. Any status
        // other than Discontinued maps to CANCELED.
        return if(status == MatchStatus.Discontinued || status == MatchStatus.Canceled || relevantActions.any {it.actionType == MatchActionType.Canceled}){
            getState().copy(
                match = match,
                actions = actions,
                state = if(status == MatchStatus.Discontinued) State.DISCONTINUED else State.CANCELED,
                homeGoals = homeGoals,
                awayGoals = awayGoals,
                homeCards = homeCards,
                awayCards = awayCards
            )
        } else if((status==MatchStatus.Final || relevantActions.any{ it.actionType == MatchActionType.Submit}) && !admin){
            // Reached for non-admins when the server marks the match Final or a Submit action
            // exists. The clock shows zero and the last period.
            getState().toRes(
                matchState = State.SUBMITTED,
                timeForNextPeriod = Duration.ZERO,
                currentPeriod = configuration.numPeriods
            )
        } else if (status==MatchStatus.Result) {
            // A Result status without Match actions gets its own phase. With actions, a match
            // dated yesterday or earlier counts as SUBMITTED and a later one as FINISHED. A
            // missing date counts as LocalDate.MIN and therefore as old.
            if (relevantActions.isEmpty())
                getState().toRes(
                    matchState = State.FINISHED_WITHOUT_ACTIONS,
                    timeForNextPeriod = Duration.ZERO,
                    currentPeriod = configuration.numPeriods
                )
            else {
                val matchDate = match.date?.toLocalDate()?: LocalDate.MIN
                val newMatchState = if (matchDate <= LocalDate.now().minusDays(1)) {
                    State.SUBMITTED
                } else {
                    State.FINISHED
                }
                getState().toRes(
                    matchState = newMatchState,
                    timeForNextPeriod = Duration.ZERO,
                    currentPeriod = configuration.numPeriods
                )

            }
        }
        else if(relevantActions.any { it.actionType ==  MatchActionType.End } && relevantActions.any { it.actionType ==  MatchActionType.StartShootout }  && relevantActions.none { it.actionType == MatchActionType.EndShootout } ){
            // Regular time has ended and the shootout has started but not yet ended.
            getState().toRes(
                matchState = State.SHOOTOUT,
                timeForNextPeriod =  Duration.ZERO,
                currentPeriod = configuration.numPeriods
            )
        }
        else if(relevantActions.any { it.actionType ==  MatchActionType.End } && homeGoals == awayGoals && match.details.numShootouts > 0  && relevantActions.none { it.actionType == MatchActionType.EndShootout }){
            // Regular time ended level, e.g. 2-2, in a match configured with shootouts, and no
            // StartShootout action exists yet.
            getState().toRes(
                matchState = State.SHOOTOUT_NOT_YET_STARTED,
                timeForNextPeriod =  Duration.ZERO,
                currentPeriod = configuration.numPeriods
            )
        } else if(match.date != null && Duration.between(currentTime, match.date).compareTo(Duration.ofMinutes(30)) > 0 && !admin) {
            // Non-admins only: the match starts more than 30 minutes from now. Duration, period
            // and score keep their previous values.
            getState().copy(
                match = match,
                actions = actions,
                state = State.CLOSED_BEFORE
            )
        } else if ((match.date?.toLocalDate() ?: LocalDate.MIN) <= LocalDate.now().minusDays(1) && !admin){
            // Non-admins only: the match date is yesterday or earlier, or missing.
            getState().copy(
                match = match,
                actions = actions,
                state = State.CLOSED_AFTER
            )
        } else if (relevantActions.any { it.actionType ==  MatchActionType.End }) {
            // An End is recorded and no shootout is pending or running.
            getState().toRes(
                matchState = State.FINISHED,
                timeForNextPeriod = Duration.ZERO,
                currentPeriod = configuration.numPeriods
            )
        } else if(relevantActions.any { it.actionType == MatchActionType.Start }) {
            // When the last Match action is a Pause, the remaining time is the period length minus
            // play since the latest Start or StartPeriod, e.g. 1200 minus 300 gives 900 seconds.
            if (relevantActions.last().actionType == MatchActionType.Pause) {
                val lastAction =
                    relevantActions.last { it.actionType == MatchActionType.Start || it.actionType == MatchActionType.StartPeriod }
                val timeSinceLastEvent = playTimeSinceAction(lastAction, relevantActions, periodLengthInSeconds = match.details.periodLengthInSeconds)
                val lastPeriod = getCurrentPeriod(relevantActions, configuration)

                val timeForPreviousPeriod = Duration.ofSeconds(configuration.periodDurationInSeconds.toLong())
                    .minusSeconds(timeSinceLastEvent.seconds)

                getState().toRes(
                    matchState = State.PAUSED,
                    timeForNextPeriod = timeForPreviousPeriod,
                    currentPeriod = lastPeriod
                )
            } else if (relevantActions.last().actionType == MatchActionType.EndPeriod) {
                // Between periods, the next period is shown with its full length.
                val lastPeriod = getCurrentPeriod(relevantActions, configuration)

                getState().toRes(
                    matchState = State.IDLE,
                    timeForNextPeriod = Duration.ofSeconds(configuration.periodDurationInSeconds.toLong()),
                    currentPeriod = lastPeriod
                )
            } else if (
                relevantActions.last().actionType == MatchActionType.Start ||
                relevantActions.last().actionType == MatchActionType.StartPeriod ||
                relevantActions.last().actionType == MatchActionType.Resume) {
                // The cutoff lies ten seconds after the current time. A later last action leaves
                // stateBeforeParse, or else the current state, in place unchanged.
                val fiveSecondsInTheFuture = OffsetDateTime.now().plusSeconds(10)
                // Only calculate the state if the last action does not lie noticeably in the future
                if (relevantActions.last().actionAt < fiveSecondsInTheFuture) {
                    val lastAction =
                        relevantActions.last { it.actionType == MatchActionType.Start || it.actionType == MatchActionType.StartPeriod }
                    val timeSinceLastEvent =
                        playTimeSinceAction(lastAction, relevantActions, periodLengthInSeconds = match.details.periodLengthInSeconds)

                    // Play has outrun the period, so the period counts as over even without an
                    // EndPeriod. With two 1200 s periods, actions Start, EndPeriod, StartPeriod
                    // and 1300 s played, lastPeriod is 2, giving FINISHED in period 2 with zero
                    // time. With only Start, lastPeriod is 1, giving IDLE in period 2 with 1200 s.
                    if (timeSinceLastEvent.seconds > configuration.periodDurationInSeconds) {
                        val lastPeriod =
                            getCurrentPeriod(relevantActions, configuration, periodEnded = true)
                        val matchState = if (lastPeriod < configuration.numPeriods) {
                            State.IDLE
                        } else {
                            State.FINISHED
                        }
                        val currentPeriod = minOf(lastPeriod + 1, configuration.numPeriods)
                        val timeForNextPeriod = if (lastPeriod < configuration.numPeriods) {
                            Duration.ofSeconds(configuration.periodDurationInSeconds.toLong())
                        } else {
                            Duration.ZERO
                        }

                        getState().toRes(
                            matchState = matchState,
                            timeForNextPeriod = timeForNextPeriod,
                            currentPeriod = currentPeriod
                        )
                    } else {
                        // Still inside the period, so the countdown continues from the remaining
                        // time, e.g. 1200 s minus 450 s played leaves 750 s.
                        val lastPeriod = getCurrentPeriod(relevantActions, configuration)

                        val timeForPreviousPeriod = Duration.ofSeconds(configuration.periodDurationInSeconds.toLong())
                            .minusSeconds(timeSinceLastEvent.seconds)

                        getState().toRes(
                            matchState = State.RUNNING,
                            timeForNextPeriod = timeForPreviousPeriod,
                            currentPeriod = lastPeriod
                        )
                    }
                } else {
                    (stateBeforeParse ?: getState()).copy()
                }
            } else {
                (stateBeforeParse ?: getState()).copy(
                    match = match,
                    actions = actions,
                    homeGoals = homeGoals,
                    awayGoals = awayGoals,
                    homeCards = homeCards,
                    awayCards = awayCards
                )
            }
        }  else {
            // No Start exists and no earlier branch matched, so the match has not begun.
            getState().copy(
                match = match,
                actions = actions,
                state = State.NOT_YET_STARTED,
                homeGoals = homeGoals,
                awayGoals = awayGoals,
                homeCards = homeCards,
                awayCards = awayCards
            )
        }
    }

    /**
     * Guards sendMissingEndActionIfNeeded so only one server check runs at a time. Each branch of
     * the check clears it again, including the sent end action through resetEndCheckFlag.
     */
    private var endCheckInFlight: Boolean = false

    /**
     * Asks the server for the match. When its latest Match action left a period running longer
     * than the configured length, this records the end the clock has already passed: End after the
     * last period, EndPeriod otherwise. The period count comes from all server actions with
     * periodEnded true, so with three periods and two EndPeriod actions it is 3 and End is sent.
     */
    private fun sendMissingEndActionIfNeeded(matchId: Long) {
        scope.launch {
            // The flag is read and set inside the launched coroutine, so a check requested while
            // another is pending does nothing.
            if (!endCheckInFlight) {
                endCheckInFlight = true
                val matchResponse = matchRepository.getMatchFromApi(matchId)

                matchResponse.onSuccess { serverMatch ->
                    val relevantActions =
                        serverMatch.actions.asSequence().filter { it.action == MatchActionKind.Match }
                            .sortedWith(compareBy<MatchAction> { it.actionAt }.thenBy { it.id }).toList()

                    if (relevantActions.isNotEmpty() && (
                                relevantActions.last().actionType == MatchActionType.Start ||
                                        relevantActions.last().actionType == MatchActionType.StartPeriod ||
                                        relevantActions.last().actionType == MatchActionType.Resume)
                    ) {
                        val lastAction =
                            relevantActions.last { it.actionType == MatchActionType.Start || it.actionType == MatchActionType.StartPeriod }
                        val timeSinceLastEvent =
                            playTimeSinceAction(lastAction, relevantActions, periodLengthInSeconds = serverMatch.match.details.periodLengthInSeconds)

                        // Compares against the locally cached configuration, not the server's
                        // period length.
                        if (timeSinceLastEvent.seconds > configuration.periodDurationInSeconds) {
                            val lastPeriod =
                                getCurrentPeriod(
                                    serverMatch.actions,
                                    configuration,
                                    periodEnded = true
                                )
                            if (lastPeriod >= configuration.numPeriods) {
                                //Sending the last match end
                                sendMatchAction(
                                    NewMatchAction(
                                        side = MatchSide.Both,
                                        actionKind = MatchActionKind.Match,
                                        actionType = MatchActionType.End,
                                        actionAt = OffsetDateTime.now()
                                    ), resetEndCheckFlag = true
                                )
                            } else {
                                // Sending the period end
                                sendMatchAction(
                                    NewMatchAction(
                                        side = MatchSide.Both,
                                        actionKind = MatchActionKind.Match,
                                        actionType = MatchActionType.EndPeriod,
                                        actionAt = OffsetDateTime.now()
                                    ), resetEndCheckFlag = true
                                )
                            }
                        } else {
                            endCheckInFlight = false
                        }
                    } else {
                        endCheckInFlight = false
                    }
                }.onFailure {
                    endCheckInFlight = false
                    Timber.e(it, "Failed end check")
                }
            }
        }
    }

    /**
     * Returns at once: it tracks the action for analytics and sends it in a new coroutine. Success
     * emits nothing here.
     */
    private fun sendMatchAction(action: NewMatchAction, resetEndCheckFlag: Boolean = false) {
        // Without live access the action is dropped, with no log and no request; a dropped end
        // action clears the end check's flag, so that a later emission checks again.
        if (resetEndCheckFlag && getState().match?.permissions?.liveAccess != true) endCheckInFlight = false
        getState().match?.let {
            if (it.permissions?.liveAccess == true) {
                // Log this action
                AnalyticsUtil.trackUIAction(context, "fluittoolkit", "ftk-${action.actionType}")

                scope.launch {
                    val result = matchRepository.sendMatchAction(
                        matchId = matchId,
                        action
                    )
                    // Cleared after the request finishes, whether it succeeded or failed. The end
                    // check therefore stays blocked while its own End or EndPeriod is in flight.
                    if(resetEndCheckFlag) {
                        endCheckInFlight = false
                    }
                    result.onFailure {
                        Timber.e(it, "Failed sending match action $action")
                        handleApiError(it)
                    }
                }
            }
        }
    }

    /**
     * Gated like sendMatchAction; in addition, card edits need liveRegisterCard and goal edits
     * need liveRegisterGoal. A refused edit returns silently, with no analytics and no request.
     */
    private fun sendMatchEditAction(actionId: Long, action: NewMatchAction) {
        if(getState().match?.permissions?.liveAccess != true) {
            return
        }

        if(action.actionKind == MatchActionKind.Card && getState().match?.permissions?.liveRegisterCard != true) {
            return
        }

        if(action.actionKind == MatchActionKind.Goal && getState().match?.permissions?.liveRegisterGoal != true) {
            return
        }

        // Log this action
        AnalyticsUtil.trackUIAction(context, "fluittoolkit", "ftk-edit-${action.actionType}")

        scope.launch {
            matchRepository.sendMatchEditAction(
                matchId = matchId,
                actionId,
                action
            ).onFailure {
                Timber.e(it, "Failed editing match action $action")
                handleApiError(it)
            }
        }
    }

    /**
     * Suspends until the server answers. Failures are logged and passed to handleApiError; success
     * changes nothing locally.
     */
    private suspend fun sendDeleteAction(action: MatchAction) {
        // Log this action
        AnalyticsUtil.trackUIAction(context, "fluittoolkit", "ftk-remove-${action.actionType}")

        matchRepository.sendDeleteMatchAction(
            matchId = matchId,
            actionId = action.id
        ).onFailure {
            Timber.e(it, "Failed deleting match action $action")
            handleApiError(it)
        }
    }

    /**
     * Called after each emitted parse. Any old countdown is cancelled first so at most one ticking
     * job exists, and a new one starts only in RUNNING.
     */
    private fun handleTimer() {
        if (getState().state != State.RUNNING) {
            timerJob?.cancel()
        } else {
            timerJob?.cancel()
            timerJob = scope.launch(defaultDispatcher) {
                // Ticks once per second, subtracting a second from the stored duration and
                // refreshing penalty countdowns. A remaining 3 s ticks to 2, 1 and 0, then hands
                // over to handleNextPeriod. Cancellation throws out of delay, so a cancelled timer
                // never advances the period.
                while (isActive && getState().duration.seconds > 0) {
                    delay(1000)
                    val newTimeLeft = getState().duration.minusSeconds(1)
                    val newState = getState().copy(
                        duration = newTimeLeft
                    )
                    _matchState.emit(calculatePenaltyTimeLeft(newState))
                }

                handleNextPeriod()
            }
        }
    }

    /**
     * Only the countdown stops; the stream collection and any in-flight requests continue in
     * scope.
     */
    fun stop() {
        timerJob?.cancel()
    }

    /**
     * Changes local state only. Period 1 of 2 becomes IDLE in period 2 with full time; after the
     * last period the state becomes FINISHED with zero time. No EndPeriod or End action is sent
     * from here.
     */
    private suspend fun handleNextPeriod() {
        val state = getState()
        if (configuration.numPeriods >= state.currentPeriod + 1) {
            val newPeriod = state.currentPeriod + 1
            val newState = getState().copy(
                state = State.IDLE,
                duration = Duration.ofSeconds(configuration.periodDurationInSeconds.toLong()),
                currentPeriod = newPeriod
            )
            _matchState.emit(
                newState
            )
        } else {
            val newState = getState().copy(
                state = State.FINISHED,
                duration = Duration.ZERO,
                currentPeriod = configuration.numPeriods
            )
            _matchState.emit(
                newState
            )
        }
    }


    /**
     * Only RUNNING, IDLE and PAUSED get penalty countdowns. Other phases return the state
     * unchanged, so actions keep whatever penaltyTimeLeft they already carry.
     */
    private fun calculatePenaltyTimeLeft(state: MatchState): MatchState {
        if (state.state == State.RUNNING || state.state == State.IDLE || state.state == State.PAUSED) {
            return state.copy(
                actions = state.actions.map {
                    if (it.action == MatchActionKind.Card) {
                        // A card's clock only keeps running while the match is RUNNING. When match
                        // details are missing, a period length of 1050 s is used.
                        val timeSinceCard = playTimeSinceAction(
                            it,
                            state.actions,
                            isRunning = state.state == State.RUNNING,
                            periodLengthInSeconds = state.match?.details?.periodLengthInSeconds ?: 1050
                        )
                        // A card without a duration counts as zero seconds and so shows as
                        // expired. A 600 s card with 200 s played has 400 s left; with 700 s
                        // played it is expired.
                        val cardDuration = Duration.ofSeconds((it.durationInSeconds ?: 0).toLong())
                        // Expired cards get a time left of minus one second
                        val penaltyTimeLeft = if (cardDuration.minus(timeSinceCard).isNegative) {
                            Duration.ZERO.minus(Duration.ofSeconds(1))
                        } else {
                            cardDuration.minus(timeSinceCard)
                        }
                        it.copy(penaltyTimeLeft = penaltyTimeLeft)
                    } else {
                        it
                    }
                }
            )
        }
        return state
    }


    companion object {
        /**
         * Sums play time from the given moment, skipping earlier actions. Starts and resumes open
         * an interval, a Pause closes it, and each End or EndPeriod adds one whole period length.
         * Example: Start 10:00:00, Pause 10:05:00, Resume 10:06:00 and now 10:08:00 while running
         * give 300 + 120 = 420 s. The result depends on list order.
         */
        private fun playTime(
            time: OffsetDateTime,
            actions: List<MatchAction>,
            periodLengthInSeconds: Int,
            isRunning: Boolean
        ): Duration {

            // Seeded with the start moment so that a running clock counts even before the first
            // listed start. An action exactly at that moment is not skipped and replaces the seed.
            var startDate: OffsetDateTime? = time.truncatedTo(ChronoUnit.SECONDS)
            var duration = Duration.ZERO
            actions.forEach { e ->
                if (e.actionAt < time) {
                    return@forEach
                }
                when(e.actionType) {
                    MatchActionType.Resume,
                    MatchActionType.Start,
                    MatchActionType.StartPeriod
                    -> {
                        startDate = e.actionAt
                    }
                    MatchActionType.Pause -> {
                        if(startDate != null)
                            duration = duration.plus(
                                Duration.between(
                                    startDate,
                                    e.actionAt
                            ))
                        startDate = null
                    }
                    MatchActionType.End,
                    MatchActionType.EndPeriod
                    -> {
                        // Adds the configured length instead of the time actually elapsed, and
                        // leaves startDate as it was.
                        duration = duration.plus(
                            Duration.of(
                                periodLengthInSeconds.toLong(),
                                ChronoUnit.SECONDS
                        ))
                    }
                    else -> {
                    }
                }
            }
            // Adds the open interval up to now. Both ends are converted to local date-time in the
            // system zone and truncated to whole seconds.
            return if(isRunning && startDate != null)
                duration.plus(
                    Duration.between(
                        startDate!!.atZoneSameInstant(ZoneId.systemDefault())
                            .toLocalDateTime()
                            .truncatedTo(
                                ChronoUnit.SECONDS
                            ),
                        LocalDateTime.now().truncatedTo(
                            ChronoUnit.SECONDS
                        )
                    )
                )
            else duration
        }

        /**
         * isRunning defaults to true, so every caller except the penalty calculation counts an
         * open interval up to now.
         */
        fun playTimeSinceAction(action: MatchAction, actions: List<MatchAction>, isRunning: Boolean = true, periodLengthInSeconds: Int): Duration {
            return playTime(action.actionAt, actions, periodLengthInSeconds, isRunning)
        }

        /**
         * Counts EndPeriod actions plus one; an empty list gives 0. Without periodEnded, a last
         * Start or StartPeriod whose play time has reached the period length adds one more, and
         * the result is capped at numPeriods. For example, one EndPeriod, a StartPeriod 1300 s ago
         * and a 1200 s period give 3, capped to 2 with two periods. With periodEnded, the uncapped
         * count is returned.
         */
        private fun getCurrentPeriod(
            actions: List<MatchAction>,
            configuration: ToolkitConfiguration,
            periodEnded: Boolean = false
        ): Int {
            return when {
                actions.isEmpty() -> 0
                else -> {
                    val numEnds = actions.count { action -> action.actionType == MatchActionType.EndPeriod }
                    var currentPeriod = numEnds + 1

                    val lastAction = actions.last()
                    if (!periodEnded && (lastAction.actionType == MatchActionType.Start || lastAction.actionType == MatchActionType.StartPeriod)) {

                        val lastStart =
                            actions.last { it.actionType == MatchActionType.Start || it.actionType == MatchActionType.StartPeriod }

                        val playTime = playTimeSinceAction(lastStart, actions, periodLengthInSeconds = configuration.periodDurationInSeconds)
                        if (playTime.seconds >= configuration.periodDurationInSeconds) {
                            currentPeriod += 1
                        }
                    }

                    if (periodEnded) {
                        currentPeriod
                    } else {
                        minOf(configuration.numPeriods, currentPeriod)
                    }
                }
            }
        }
    }

    /**
     * Dagger assisted factory: callers supply matchId and the scope that owns the manager's
     * coroutines, and the other constructor parameters are injected.
     */
    @AssistedFactory
    interface MatchManagerFactory {
        fun create(matchId: Long, scope: CoroutineScope): ToolkitMatchManager
    }

}
