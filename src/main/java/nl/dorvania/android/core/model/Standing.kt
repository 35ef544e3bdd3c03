/*
 * Immutable row of a standings table for one team, with its match tallies, goals, points,
 * penalties, rank and rank change between two optional dates.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.StandingChange
import org.threeten.bp.LocalDate

/**
 * The private competitionType still takes part in equals, hashCode and copy, so two rows that
 * differ only there are unequal.
 */
data class Standing(
    val pouleOrCompetitionId: Long,
    private val competitionType: CompetitionType,
    val team: BasicTeamInfo,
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
    val rankDatePrevious: LocalDate?,
    val rankDateCurrent: LocalDate?,
    val change: StandingChange,
    val wins: Int
)
