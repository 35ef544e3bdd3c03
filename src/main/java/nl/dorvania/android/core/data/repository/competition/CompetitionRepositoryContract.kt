/*
 * Declares the competition data operations: read methods return Flows of poule data, upcoming
 * matches or competition lists, and suspend update methods report their outcome as a Result.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType

interface CompetitionRepositoryContract {

    /**
     * The emitted value is nullable, so collectors must handle an absent detail.
     */
    fun getNationalCompetitionDetailStream(id: Long): Flow<CombinedPouleData?>

    suspend fun updateNationalCompetitions(): Result<Boolean>
    suspend fun updateNationalCompetition(id: Long): Result<Boolean>

    fun getUpcomingInternationalMatchesStream(): Flow<List<PartialMatch>?>

    suspend fun updateInternationalCompetitions(): Result<Boolean>
    suspend fun updateInternationalCompetition(id: Long): Result<Boolean>
    suspend fun updateInternationalCompetitionWithTeam(id: Long, teamId: Long): Result<Boolean>

    /**
     * Unlike the other updates, this returns nothing, so callers get no success or failure value.
     */
    suspend fun updateInternationalUpcomingMatches()

    fun getCompetitionStream(competitionType: CompetitionType, competitionId: Long, teamId: Long): Flow<CombinedPouleData>
    /**
     * Takes the same two kinds of arguments as getCompetitionStream but in reverse order, so check
     * the order at call sites.
     */
    fun getCompetitionDetailStream(competitionId: Long, competitionType: CompetitionType): Flow<CombinedPouleData>

    fun getCompetitionsStream(organizationCode: String): Flow<List<Competition>>

}
