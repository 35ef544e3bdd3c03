/*
 * Holds one match as an immutable summary: both teams, score and shootout score, status, the
 * user's role, location, approval by each side, and optional weather and announcement. As a data
 * class, it gets value equality and copy.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * Callers may leave out both competition ids, which become 0, the two video flags, which become
 * false, and parentPouleName, which becomes null; date, ownTeamId and cancellationMinute have no
 * default and must be passed even when null.
 */
data class PartialMatch(
    val id: Long,
    val pouleOrCompetitionId: Long = 0,
    val ownTeamId: Long?,
    val competitionType: CompetitionType,
    val competitionId: Long = 0,
    val awayTeam: BasicTeamInfo,
    val homeTeam: BasicTeamInfo,
    val date: OffsetDateTime?,
    val pouleName: String,
    val parentPouleName: String? = null,
    val role: MatchRole,
    val roleName: String,
    val score: Score,
    val shootouts: Score,
    val status: MatchStatus,
    val location: Location,
    val hasLiveVideo: Boolean = false,
    val hasSummaryVideo: Boolean = false,
    val gender: String?,
    val competitionName: String,
    val approvedByHomeTeam: Boolean,
    val approvedByAwayTeam: Boolean,
    val cancellationMinute: Int?,
    val weather: Weather?,
    val announcement: Announcement?,
    val userActionRequired: Boolean,
    val userActionDescription: String?,
)
