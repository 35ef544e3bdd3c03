/*
 * Derives which goal and card actions are allowed from matchState. Each check first allows live
 * entry when the state is in the register list, the match date is today and the matching live flag
 * is set. Otherwise it falls back to the after-submission list and its own flag. A null matchState
 * leaves every check false.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.MyMatch
import nl.dorvania.android.core.model.data.MatchActionKind
import org.threeten.bp.LocalDate

data class MyMatchViewState(
        val matchId: Long,
        val matchData: MyMatch? = null,
        val matchState: MatchState? = null,
        val uiState: UiState = UiState.Idle
) : MavericksState {

    /**
     * FINISHED is in both this list and the after-submit list, so a finished match can pass either
     * branch.
     */
    private val registerAllowedState = listOf(
            State.IDLE,
            State.PAUSED,
            State.RUNNING,
            State.FINISHED
    )

    private val afterSubmitAllowedState = listOf(
            State.SUBMITTED,
            State.FINISHED
    )

    private val editUpdateTimeStampAllowedState = listOf(
            State.PAUSED,
            State.RUNNING
    )

    /**
     * Example: FINISHED on yesterday's date with liveRegisterGoal true fails the date test, so the
     * result rests on liveAddGoalAfterSubmission alone. LocalDate.now() is re-read on each access.
     */
    val canAddGoal: Boolean
        get() = if (registerAllowedState.contains(matchState?.state) && matchState?.match?.date?.toLocalDate() == LocalDate.now() &&
                matchState!!.match!!.permissions!!.liveRegisterGoal) {
            true
        } else {
            afterSubmitAllowedState.contains(matchState?.state) && matchState?.match?.permissions?.liveAddGoalAfterSubmission == true
        }

    val canEditGoal: Boolean
        get() = if (registerAllowedState.contains(matchState?.state) && matchState?.match?.date?.toLocalDate() == LocalDate.now() &&
                matchState!!.match!!.permissions!!.liveRegisterGoal) {
            true
        } else {
            afterSubmitAllowedState.contains(matchState?.state) && matchState?.match?.permissions?.liveUpdateGoalAfterSubmission == true
        }

    val canAddCard: Boolean
        get() = if (registerAllowedState.contains(matchState?.state) && matchState?.match?.date?.toLocalDate() == LocalDate.now() &&
                matchState!!.match!!.permissions!!.liveRegisterCard) {
            true
        } else {
            afterSubmitAllowedState.contains(matchState?.state) && matchState?.match?.permissions?.liveAddCardAfterSubmission == true
        }

    val canEditCard: Boolean
        get() = if (registerAllowedState.contains(matchState?.state) && matchState?.match?.date?.toLocalDate() == LocalDate.now() &&
                matchState!!.match!!.permissions!!.liveRegisterCard) {
            true
        } else {
            afterSubmitAllowedState.contains(matchState?.state) && matchState?.match?.permissions?.liveUpdateCardAfterSubmission == true
        }

    /**
     * Plain initializers, not getters, so these three are computed once per instance. A copy with
     * a new matchState recomputes them.
     */
    val shouldAskMinuteForGoal: Boolean =
            afterSubmitAllowedState.contains(matchState?.state) && matchState?.match?.permissions?.liveAddGoalAfterSubmission == true

    val shouldAskMinuteForEditAction: Boolean =
            editUpdateTimeStampAllowedState.contains(matchState?.state)

    val shouldAskMinuteForCard: Boolean =
            afterSubmitAllowedState.contains(matchState?.state) && matchState?.match?.permissions?.liveAddCardAfterSubmission == true

    val canViewDwf: Boolean
        get() = matchState?.match?.permissions?.dwfViewMatch == true

    /**
     * Only cards and goals can be edited here; every other action kind yields false.
     */
    fun canEdit(actionKind: MatchActionKind): Boolean = when (actionKind) {
        MatchActionKind.Card -> canEditCard
        MatchActionKind.Goal -> canEditGoal
        else -> false
    }

}
