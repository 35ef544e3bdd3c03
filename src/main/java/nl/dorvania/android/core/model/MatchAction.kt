/*
 * Describes a single event within a match; as a data class its equality, hashing, printing and
 * copy come from every constructor property. penaltyTimeLeft defaults to zero and shootOuts to an
 * empty list, so callers may omit both.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

data class MatchAction(
    val id: Long,
    val matchId: Long,
    val action: MatchActionKind,
    val actionType: MatchActionType,
    val side: MatchSide,
    val actionAt: OffsetDateTime,
    val secondsSinceStart: Int,
    val playerId: Long?,
    val teamStaffId: Long?,
    val personName: String?,
    val durationInSeconds: Int?,
    val penaltyTimeLeft: Duration = Duration.ZERO,
    val reason: String,
    val shootOuts: List<ShootOut> = emptyList(),
)
