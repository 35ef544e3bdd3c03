package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType

class ShootOutOutcomeCalculator(
    private val match: Match?,
    private val shootOuts: List<MatchAction>
) {

    /**
     * Calculates the score for both Home teams and Away teams
     */
    fun calculateScore(): Map<MatchSide, Int> {
        val groupBy = shootOuts.groupBy { it.side }
        return groupBy.mapValues { entry ->
            entry.value.count {
                // Each action counts at most once, even if it holds several scoring entries.
                it.shootOuts.any { shootout ->
                    // If shootout is goal or successful penalty stroke, add to the total
                    shootout.shootoutType in setOf(ShootOutType.Goal, ShootOutType.PS)
                }
            }
        }
    }

    fun isFinished(): Boolean {
        val numShootouts = match?.details?.numShootouts ?: 0
        // No configured shootouts, or no match at all, counts as finished.
        if (numShootouts == 0) {
            return true
        }

        val scores = calculateScore()
        val homeScore = scores[MatchSide.Home] ?: 0
        val awayScore = scores[MatchSide.Away] ?: 0

        // Calculate the number of shootouts for home and away
        val completedShootouts = shootOuts.filter {
            // Only actions with a recorded result count as taken attempts.
            it.shootOuts.any { shootout ->
                shootout.shootoutType in listOf(ShootOutType.Goal, ShootOutType.PS, ShootOutType.Miss, ShootOutType.PSMiss)
            }
        }
        val homeShootouts = completedShootouts.count { it.side == MatchSide.Home }
        val awayShootouts = completedShootouts.count { it.side == MatchSide.Away }

        // Check if both teams have completed all their shootouts
        if (homeShootouts >= numShootouts && awayShootouts >= numShootouts) {
            // Both teams have completed all shootouts
            return awayShootouts == homeShootouts && homeScore != awayScore
        }

        // Decided early when a lead exceeds what the other side can still score. With 5 attempts
        // each, home 3 of 3 scored and away 0 of 3 taken: 3 > (5-3)+0, so it is finished.
        return homeScore > (numShootouts - awayShootouts) + awayScore ||
                awayScore > homeScore + (numShootouts - homeShootouts)
    }

    fun getWinner(): BasicTeamInfo? {
        val scores = calculateScore()
        val homeScore = scores[MatchSide.Home] ?: 0
        val awayScore = scores[MatchSide.Away] ?: 0
        return if (homeScore > awayScore) match?.homeTeam else if (awayScore > homeScore) match?.awayTeam else null
    }
}
