/*
 * Holds one match action as a plain class with hand-written value semantics. The properties cover
 * the action's kind, type and side, its time and seconds since start, optional player, staff and
 * name fields, an optional duration, the competition type, a reason and a list of shootouts.
 * equals, hashCode and toString each cover all fourteen properties in declaration order, so two
 * instances are equal only when every field matches.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import org.threeten.bp.OffsetDateTime

class MatchActionEntity(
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

    val competitionType: CompetitionType,

    val reason: String,

    val shootouts: List<ShootoutEntity>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchActionEntity) return false

        if (id != other.id) return false
        if (matchId != other.matchId) return false
        // action, actionType, side and competitionType are compared by reference with !==, so they
        // match only when both hold the same instance.
        if (action !== other.action) return false
        if (actionType !== other.actionType) return false
        if (side !== other.side) return false
        if (actionAt != other.actionAt) return false
        if (secondsSinceStart != other.secondsSinceStart) return false
        if (playerId != other.playerId) return false
        if (teamStaffId != other.teamStaffId) return false
        if (personName != other.personName) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (competitionType !== other.competitionType) return false
        if (reason != other.reason) return false
        // List equality goes element by element and depends on order, so the same shootouts in a
        // different order make the instances unequal.
        if (shootouts != other.shootouts) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, id 1 and matchId 2 give 1, then 31 * 1 + 2 = 33, before action is added.
        var result = id.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + actionAt.hashCode()
        // An Int's hash is its own value, so secondsSinceStart is added directly.
        result = 31 * result + secondsSinceStart
        // A nullable field that is null adds 0 to the running hash.
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (teamStaffId?.hashCode() ?: 0)
        result = 31 * result + (personName?.hashCode() ?: 0)
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + competitionType.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + shootouts.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchActionEntity(id=$id, matchId=$matchId, action=$action, actionType=$actionType, side=$side, actionAt=$actionAt, secondsSinceStart=$secondsSinceStart, playerId=$playerId, teamStaffId=$teamStaffId, personName=$personName, durationInSeconds=$durationInSeconds, competitionType=$competitionType, reason=$reason, shootouts=$shootouts)"
    }
}
