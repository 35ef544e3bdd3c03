/*
 * Holds one match action that is being recorded: the side, the kind and the type, plus optional
 * details such as the person, a duration, goals or shoot-out type. Equality, hashing and the
 * string form are written out by hand. They cover all fourteen constructor properties, so two
 * instances match only when every field matches, nulls included.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType
import org.threeten.bp.OffsetDateTime

/**
 * actionAt defaults to the time at construction, so two instances built without an explicit
 * actionAt usually differ in equals and hashCode even if every other field is the same.
 */
class NewMatchAction(
    val id: Long? = null,
    val side: MatchSide,
    val actionKind: MatchActionKind,
    val actionType: MatchActionType,
    val actionAt: OffsetDateTime = OffsetDateTime.now(),
    val personName : String? = null,
    val playerId : Long? = null,
    val teamStaffId : Long? = null,
    val durationInSeconds : Int? = null,
    val reason : String? = null,
    val goals: Int? = null,
    val secondsSinceStart: Int? = null,
    val shootOutType: ShootOutType? = null,
    val actionId: Long? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewMatchAction) return false

        // id and actionId are compared like any other field, so an instance with no id never
        // equals one that has an id, even if everything else is the same.
        if (id != other.id) return false
        if (side != other.side) return false
        if (actionKind != other.actionKind) return false
        if (actionType != other.actionType) return false
        if (actionAt != other.actionAt) return false
        if (personName != other.personName) return false
        if (playerId != other.playerId) return false
        if (teamStaffId != other.teamStaffId) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (reason != other.reason) return false
        if (goals != other.goals) return false
        if (secondsSinceStart != other.secondsSinceStart) return false
        if (shootOutType != other.shootOutType) return false
        if (actionId != other.actionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, so equal instances always give equal
        // hashes; each null field adds 0 before the next multiply, e.g. a null id starts the
        // result at 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + side.hashCode()
        result = 31 * result + actionKind.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + actionAt.hashCode()
        result = 31 * result + (personName?.hashCode() ?: 0)
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (teamStaffId?.hashCode() ?: 0)
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (goals?.hashCode() ?: 0)
        result = 31 * result + (secondsSinceStart?.hashCode() ?: 0)
        result = 31 * result + (shootOutType?.hashCode() ?: 0)
        result = 31 * result + (actionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every field is printed, and null values appear as the text null.
        return "NewMatchAction(id=$id, side=$side, actionKind=$actionKind, actionType=$actionType, actionAt=$actionAt, personName=$personName, playerId=$playerId, teamStaffId=$teamStaffId, durationInSeconds=$durationInSeconds, reason=$reason, goals=$goals, secondsSinceStart=$secondsSinceStart, shootOutType=$shootOutType, actionId=$actionId)"
    }
}
