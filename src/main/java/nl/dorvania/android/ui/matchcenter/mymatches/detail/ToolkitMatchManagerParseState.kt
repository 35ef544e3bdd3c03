package nl.dorvania.android.ui.matchcenter.mymatches.detail

import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Builds the match state from the actions. Without match-kind actions it falls back to the match
 * status and date.
 */
internal suspend fun ToolkitMatchManager.parseStateActions(actions: List<MatchAction>, match: Match) {
    // Sorted by elapsed seconds then id, so last() is the latest action and ties resolve the same
    // way every time.
    var matchActions = actions.filter {
        it.action == MatchActionKind.Match
    }.sortedWith(compareBy<MatchAction> { it.secondsSinceStart }.thenBy { it.id })
    if (matchActions.isNotEmpty()) {
        val matchState = determineMatchStateFromActions(matchActions, actions, match)
        val newState = calculatePenaltyTimeLeft(matchState)
        _matchState.emit(newState)

        // Overrun is only checked while a period is running, meaning the latest action starts or
        // resumes play.
        if (matchActions.last().actionType == MatchActionType.Start || matchActions.last().actionType == MatchActionType.StartPeriod || matchActions.last().actionType == MatchActionType.Resume) {
            val startTime = matchActions.last {
                it.actionType == MatchActionType.Start || it.actionType == MatchActionType.StartPeriod
            }
            val timeSinceStart = ToolkitMatchManager.playTimeSinceAction(startTime, matchActions, periodLengthInSeconds = match.details.periodLengthInSeconds).seconds
            // The running period lasted longer than configured, so an end action was probably missed
            if (timeSinceStart > configuration.periodDurationInSeconds) {
                sendMissingEndActionIfNeeded(match.id)
            }
        }
        handleTimer()
    } else if (match.status == MatchStatus.Discontinued || match.status == MatchStatus.Canceled) {
        val newState = state.copy(match = match, state = if(match.status == MatchStatus.Discontinued) State.DISCONTINUED else State.CANCELED)
        _matchState.emit(newState)
    } else {
        if (match.status == MatchStatus.Final) {
            val newState = state.copy(match = match, state = State.SUBMITTED, timeToPlay = Duration.ZERO, numPeriods = configuration.numPeriods)
            _matchState.emit(newState)
        }
        // These checks don't return, so one call can emit several states. The Result or default
        // emit always comes last.
        val startTime = match.date
        // Match starts more than 30 minutes from now
        if (startTime != null && Duration.between(OffsetDateTime.now(), startTime) > Duration.ofMinutes(30L)) {
            val newState = state.copy(match = match, state = State.CLOSED_BEFORE)
            _matchState.emit(newState)
        }
        // A null date counts as LocalDate.MIN, so undated matches also get CLOSED_AFTER. A match
        // dated yesterday does too.
        if ((startTime?.toLocalDate() ?: LocalDate.MIN) <= LocalDate.now().minusDays(1)) {
            val newState = state.copy(match = match, state = State.CLOSED_AFTER)
            _matchState.emit(newState)
        }
        if (match.status == MatchStatus.Result) {
            val newState = state.copy(match = match, actions = actions, state = State.FINISHED_WITHOUT_ACTIONS)
            _matchState.emit(newState)
        } else {
            val newState = state.copy(match = match, actions = actions)
            _matchState.emit(newState)
        }

    }
}
