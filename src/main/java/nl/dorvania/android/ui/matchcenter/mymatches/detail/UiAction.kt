/*
 * Lists every action the match detail screen can send, as subtypes of one sealed class, so a
 * handler can tell them apart with a when expression; data classes carry the payload an action
 * needs, such as a goal, card, side, reason or the match action to delete.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.views.CardModel
import nl.dorvania.android.views.GoalModel

/**
 * Because the class is sealed, a when without an else branch must cover every subtype.
 */
sealed class UiAction {
    data object ClearError : UiAction()
    data class PlusScore(val goalModel: GoalModel) : UiAction()
    /**
     * Takes only a side, unlike PlusScore, which carries a full GoalModel.
     */
    data class MinScore(val side: MatchSide) : UiAction()
    data object StartMatch : UiAction()
    data object PauseMatch : UiAction()
    data object ResumeMatch : UiAction()
    data object StartPeriod : UiAction()
    data object EndPeriod : UiAction()
    data class EndMatch(val reason: String) : UiAction()
    data class CancelMatch(val reason: String) : UiAction()
    data object ConfirmMatch : UiAction()

    data object StartShootout : UiAction()
    data object ClearStartShootoutSuccess : UiAction()
    data object ClearDwfSuccess : UiAction()
    data object StopPolling : UiAction()
    data object StartPolling : UiAction()

    data object RescheduleAlarms : UiAction()

    data class AddCard(val cardModel: CardModel): UiAction()
    data class DeleteAction(val action: MatchAction): UiAction()
}
