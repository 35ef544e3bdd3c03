/*
 * Holds one team's row in a poule or competition standings table as a kotlinx-serializable value:
 * match tallies, goals, points, current rank and its change, and two nullable rank dates converted
 * by LocalDateSerializer.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable
import nl.dorvania.android.core.database.serializers.LocalDateSerializer
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.StandingChange
import org.threeten.bp.LocalDate

/**
 * Being a data class, two rows are equal only when every field matches, with the embedded team
 * compared by its own equals.
 */
@Serializable
data class StandingEntity(
    val pouleOrCompetitionId: Long,
    val team: TeamEmbedEntity,
    val draws: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val losses: Int,
    val penalties: Int,
    val played: Int,
    val points: Int,
    val pouleName: String,
    val pouleId: Int,
    val rank: Int,
    val rankChange: Int,
    @Serializable(with = LocalDateSerializer::class)
    val rankDatePrevious: LocalDate?,
    @Serializable(with = LocalDateSerializer::class)
    val rankDateCurrent: LocalDate?,
    val change: StandingChange,
    val wins: Int,
    val competitionType: CompetitionType,
)
