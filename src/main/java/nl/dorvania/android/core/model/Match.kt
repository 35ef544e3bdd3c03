/*
 * Holds one match as an immutable value and gives it value semantics written out by hand instead
 * of a data class. The constructor takes every field, including private ones that outside code
 * cannot read. equals, hashCode and toString each walk the same 28 properties in declaration
 * order, so two instances built from the same data compare equal, hash alike and print alike.
 * Adding, removing or renaming a constructor property means updating all three methods together,
 * or equal matches may hash differently.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * Private properties such as pouleName, gender and userActionRequired are still compared, hashed
 * and printed, so they count toward identity even though callers cannot read them.
 */
class Match(
    val id: Long,
    val pouleOrCompetitionId: Long,
    val ownTeamId: Long?,
    private val competitionType: CompetitionType,
    val awayTeam: BasicTeamInfo,
    val homeTeam: BasicTeamInfo,
    val date: OffsetDateTime?,
    private val pouleName: String,
    val role: MatchRole,
    val roleName: String,
    val score: Score,
    val shootouts: Score,
    val status: MatchStatus,
    val location: Location,
    val details: MatchDetails,
    val remarks: MatchRemarks,
    val dwfUrl: String?,
    val permissions: MatchPermissions,
    val approvedByHomeTeam: Boolean,
    val approvedByAwayTeam: Boolean,
    private val gender: String?,
    private val competitionName: String,
    val cancellationMinute: Int?,
    val weather: Weather?,
    val announcement: Announcement?,
    val officials: List<MatchOfficial>,
    private val userActionRequired: Boolean,
    private val userActionDescription: String?
) {
    /**
     * A match equals another only if all 28 properties match, checked one at a time and returning
     * false at the first difference; nested values are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is always equal to itself, and the field checks are
        // skipped.
        if (this === other) return true
        // Rejects null and any non-Match; the class is final by Kotlin default, so no subclass can
        // make equality asymmetric.
        if (other !is Match) return false

        if (id != other.id) return false
        if (pouleOrCompetitionId != other.pouleOrCompetitionId) return false
        if (ownTeamId != other.ownTeamId) return false
        if (competitionType != other.competitionType) return false
        if (awayTeam != other.awayTeam) return false
        if (homeTeam != other.homeTeam) return false
        if (date != other.date) return false
        if (pouleName != other.pouleName) return false
        if (role != other.role) return false
        if (roleName != other.roleName) return false
        if (score != other.score) return false
        if (shootouts != other.shootouts) return false
        if (status != other.status) return false
        if (location != other.location) return false
        if (details != other.details) return false
        if (remarks != other.remarks) return false
        if (dwfUrl != other.dwfUrl) return false
        if (permissions != other.permissions) return false
        if (approvedByHomeTeam != other.approvedByHomeTeam) return false
        if (approvedByAwayTeam != other.approvedByAwayTeam) return false
        if (gender != other.gender) return false
        if (competitionName != other.competitionName) return false
        if (cancellationMinute != other.cancellationMinute) return false
        if (weather != other.weather) return false
        if (announcement != other.announcement) return false
        // List equality is element by element and order-sensitive, so the same officials in a
        // different order make the matches unequal.
        if (officials != other.officials) return false
        if (userActionRequired != other.userActionRequired) return false
        if (userActionDescription != other.userActionDescription) return false

        return true
    }

    /**
     * Folds each property's hash into a running value with result = 31 * result + h, where a null
     * property contributes 0; Int overflow wraps silently. Example: id = 1 and
     * pouleOrCompetitionId = 2 give 31 * 1 + 2 = 33 before the next step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + pouleOrCompetitionId.hashCode()
        result = 31 * result + (ownTeamId?.hashCode() ?: 0)
        result = 31 * result + competitionType.hashCode()
        result = 31 * result + awayTeam.hashCode()
        result = 31 * result + homeTeam.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + pouleName.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + roleName.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + shootouts.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + remarks.hashCode()
        result = 31 * result + (dwfUrl?.hashCode() ?: 0)
        result = 31 * result + permissions.hashCode()
        result = 31 * result + approvedByHomeTeam.hashCode()
        result = 31 * result + approvedByAwayTeam.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + competitionName.hashCode()
        // The Int value is used directly as its hash, so null and 0 both add 0; equals still tells
        // them apart.
        result = 31 * result + (cancellationMinute ?: 0)
        result = 31 * result + (weather?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + officials.hashCode()
        result = 31 * result + userActionRequired.hashCode()
        result = 31 * result + (userActionDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, private ones included, so log output can show pouleName, gender and
     * userActionDescription.
     */
    override fun toString(): String =
        "Match(id=$id, pouleOrCompetitionId=$pouleOrCompetitionId, ownTeamId=$ownTeamId, competitionType=$competitionType, awayTeam=$awayTeam, homeTeam=$homeTeam, date=$date, pouleName=$pouleName, role=$role, roleName=$roleName, score=$score, shootouts=$shootouts, status=$status, location=$location, details=$details, remarks=$remarks, dwfUrl=$dwfUrl, permissions=$permissions, approvedByHomeTeam=$approvedByHomeTeam, approvedByAwayTeam=$approvedByAwayTeam, gender=$gender, competitionName=$competitionName, cancellationMinute=$cancellationMinute, weather=$weather, announcement=$announcement, officials=$officials, userActionRequired=$userActionRequired, userActionDescription=$userActionDescription)"
}
