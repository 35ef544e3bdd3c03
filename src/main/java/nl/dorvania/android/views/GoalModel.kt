/*
 * Immutable goal record whose fields all default to null except goalType, which defaults to
 * MatchActionType.Goal, so GoalModel() starts empty apart from that type.
 */
package nl.dorvania.android.views

import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide

data class GoalModel(
    val id: Long? = null,
    val side: MatchSide? = null,
    val playerId: Long? = null,
    val playerName: String? = null,
    val goalType: MatchActionType = MatchActionType.Goal,
    val minute: Int? = null,
    val minuteAt: Int? = null,
)
