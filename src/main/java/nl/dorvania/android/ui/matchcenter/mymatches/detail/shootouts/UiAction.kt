/*
 * Declares the closed set of shoot-out screen actions; because UiAction is sealed, a when over it
 * can cover every case without an else.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchPlayer
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType

sealed class UiAction {
    data object ClearCurrentAction : UiAction()
    data object ClearSubmitStatus : UiAction()

    /**
     * Both actionId and player may be null, while match and side are always required.
     */
    data class AddShootOut(
        val actionId: Long?,
        val type: ShootOutType,
        val match: Match,
        val player: MatchPlayer?,
        val side: MatchSide,
    ) : UiAction()

    data object FinalizeShootOut : UiAction()
    data class DeleteShootOut(val actionId: Long, val matchId: Long) : UiAction()
}
