/*
 * Carries one match's data as a single value type, grouping team, score, location and weather
 * values into embedded types; as a data class it gets field-based equality and copy.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * Only ownTeamId, date, parentPouleName, location, gender, competitionName, cancellationMinute,
 * weather, announcement and userActionDescription may be null; every other field must be set,
 * including both score values.
 */
data class PartialMatchEntity(
    val id: Long,
    val pouleOrCompetitionId: Long,
    val ownTeamId: Long?,
    val awayTeam: TeamEmbedEntity,
    val homeTeam: TeamEmbedEntity,
    val date: OffsetDateTime?,
    val pouleName: String,
    val parentPouleName: String?,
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
