package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * Database model for Match
 */
data class MatchEntity(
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
        val details: MatchDetailsEmbedEntity?,
        val remarks: MatchRemarksEmbedEntity?,
        val dwf: MatchDwfEmbedEntity?,
        val permissions: MatchPermissionsEmbedEntity?,
        val competitionType: CompetitionType,
        val approvedByHomeTeam: Boolean,
        val approvedByAwayTeam: Boolean,
        val gender: String?,
        val competitionName: String?,
        val cancellationMinute: Int?,
        val weather: WeatherEmbedEntity?,
        val announcement: AnnouncementEntity?,
        val officials: List<MatchOfficialEntity>?,
        val userActionRequired: Boolean,
        val userActionDescription: String?
)
