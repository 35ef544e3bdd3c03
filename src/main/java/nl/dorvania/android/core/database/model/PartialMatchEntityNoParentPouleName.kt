/*
 * Holds one match as a flat record: both teams, score and shootout embeds, status, role,
 * competition details, approval flags, and an optional location, weather and announcement. As a
 * data class, equality and copy cover every constructor property.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * ownTeamId, date, location, weather, announcement and cancellationMinute may be null, while
 * pouleName, roleName and both teams must always be present.
 */
data class PartialMatchEntityNoParentPouleName(
    val id: Long,
    val pouleOrCompetitionId: Long,
    val ownTeamId: Long?,
    val awayTeam: TeamEmbedEntity,
    val homeTeam: TeamEmbedEntity,
    val date: OffsetDateTime?,
    val pouleName: String,
    val role: MatchRole,
    val roleName: String,
    val score: ScoreEmbedEntity,
    val shootouts: ScoreEmbedEntity,
    val status: MatchStatus,
    val location: LocationEmbedEntity?,
    val gender: String?,
    val competitionName: String?,
    val competitionType: CompetitionType,
    val approvedByHomeTeam: Boolean,
    val approvedByAwayTeam: Boolean,
    val cancellationMinute: Int?,
    val weather: WeatherEmbedEntity?,
    val announcement: AnnouncementEntity?,
    val userActionRequired: Boolean,
    val userActionDescription: String?
)
