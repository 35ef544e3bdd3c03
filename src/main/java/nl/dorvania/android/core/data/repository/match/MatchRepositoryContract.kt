package nl.dorvania.android.core.data.repository.match

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.MatchCalendarEventId
import nl.dorvania.android.core.model.MatchForCalendar
import nl.dorvania.android.core.model.MatchUi
import nl.dorvania.android.core.model.data.CompetitionType

/**
 * Contract for the repository related actions for matches.
 */
interface MatchRepositoryContract {

    /**
     * Stream of match
     *
     * @param matchId
     * @return Flow<MatchUi>
     */
    fun getMatchStream(matchId: Long, competitionType: CompetitionType): Flow<MatchUi>

    /**
     * Update a match by retrieving it from the api.
     *
     * @param id
     */
    suspend fun updateMatch(id: Long): Result<Boolean>

    /**
     * Update an international match by retrieving it from the api.
     *
     * @param id
     * @param showScore
     */
    suspend fun updateInternationalMatch(id: Long, showScore: Long): Result<Boolean>


    /**
     * Returns a plain list with no Result wrapper, unlike the update methods above.
     */
    suspend fun getMatchCalendarIds(): List<MatchCalendarEventId>

    /**
     * Takes plain Long ids rather than MatchCalendarEventId values.
     */
    suspend fun deleteMatchCalendarIds(ids: List<Long>)

    /**
     * Stores the given MatchCalendarEventId entries.
     */
    suspend fun updateMatchCalendarIds(dataToStore: List<MatchCalendarEventId>)

    /**
     * The upcoming flag chooses which matches come back for the given favorite ids.
     */
    suspend fun getMatchesForTeams(
        favoriteIds: List<Long>,
        upcoming: Boolean
    ): List<MatchForCalendar>

}
