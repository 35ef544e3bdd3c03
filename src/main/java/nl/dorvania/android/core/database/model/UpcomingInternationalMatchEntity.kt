/*
 * Describes one international match as a flat record, with both teams and two score sets embedded,
 * plus poule, competition and announcement details.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.OffsetDateTime

/**
 * ownTeamId, date, gender, competitionName and announcement may be null, while the remaining
 * fields, including role and status, must always be set.
 */
data class UpcomingInternationalMatchEntity(
    val id: Long,
    val pouleOrCompetitionId: Long,
    val ownTeamId: Long?,
    val awayTeam: TeamEmbedEntity,
    val homeTeam: TeamEmbedEntity,
    val date: OffsetDateTime?,
    val pouleName: String,
    val role: MatchRole,
    val score: ScoreEmbedEntity,
    val shootouts: ScoreEmbedEntity,
    val status: MatchStatus,
    val gender: String?,
    val competitionName: String?,
    val competitionType: CompetitionType,
    val announcement: AnnouncementEntity?,
)
