/*
 * Carries one goal's optional id, side, player id and player name, and defaults its type to a
 * plain goal.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide

data class GoalInfo(
    val id: Long? = null,
    val side: MatchSide? = null,
    val playerId: Long? = null,
    val playerName: String? = null,
    val goalType: MatchActionType = MatchActionType.Goal
)
