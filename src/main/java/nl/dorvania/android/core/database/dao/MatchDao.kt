/*
 * Declares the Room queries for matches, their actions in match_details, upcoming international
 * matches and calendar event ids. Lookups by id also filter on competition_type, so rows that
 * share an id under different competition types are kept apart. Syncing pairs an upsert of the
 * fresh list with a NOT IN delete that drops rows absent from that list. Methods returning Flow
 * re-emit whenever their table changes.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MatchCalendarEventIdEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntityNoParentPouleName
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.model.data.CompetitionType

/**
 * Data Access Object for the matches table.
 */
@Suppress("TooManyFunctions", "EmptyFunctionBlock")
@Dao
interface MatchDao {

    @Upsert
    suspend fun upsertMatches(matches: List<PartialMatchEntity>)

    @Upsert
    suspend fun upsertMatch(match: MatchEntity)

    @Upsert
    suspend fun upsertPartialMatchNoParentPouleName(match: List<PartialMatchEntityNoParentPouleName>)

    /**
     * An empty matchIds list makes NOT IN true for every row, which deletes all matches of that
     * competition and type.
     */
    @Query("DELETE FROM matches WHERE competition_id = :competitionId AND competition_type = :competitionType AND id NOT IN (:matchIds)")
    suspend fun deleteMatchesNotIn(competitionId: Long, competitionType: CompetitionType, matchIds: List<Long>)

    @Query("SELECT * FROM matches WHERE id = :matchId AND competition_type = :competitionType")
    suspend fun getPartialMatchForId(matchId: Long, competitionType: CompetitionType): PartialMatchEntity?

    @Query(
        """
        SELECT * FROM matches 
        WHERE competition_id = :competitionId 
        AND competition_type = :competitionType 
        ORDER BY date DESC
        LIMIT 3
        """,
    )
    /**
     * Emits only the three latest matches, newest first.
     */
    fun getPartialMatches(competitionId: Long, competitionType: CompetitionType): Flow<List<PartialMatchEntity>>

    /**
     * When competitionType is omitted, only National matches are returned.
     */
    @Query("SELECT * FROM matches WHERE id IN (:ids) and competition_type = :competitionType ORDER BY date DESC")
    suspend fun getPartialMatchesForIds(ids: List<Long>, competitionType: CompetitionType = CompetitionType.National): List<PartialMatchEntity>

    /**
     * Sorted oldest first, unlike the other match lists.
     */
    @Query("SELECT * FROM matches WHERE poule_id IN (:pouleIds) AND competition_type = :competitionType ORDER BY date ASC")
    fun getPartialMatchesForPoules(pouleIds: List<Long>, competitionType: CompetitionType): Flow<List<PartialMatchEntity>>

    /**
     * Actions are sorted by quarter, then by time within the quarter.
     */
    @Query("SELECT * FROM match_details WHERE match_id = :matchId AND competition_type = :competitionType ORDER BY action_quarter ASC, action_time ASC")
    fun getMatchActions(matchId: Long, competitionType: CompetitionType): Flow<List<MatchActionEntity>>

    /**
     * Emits null while no match has this id and type.
     */
    @Query("SELECT * FROM matches WHERE id = :matchId AND competition_type = :competitionType")
    fun getMatch(matchId: Long, competitionType: CompetitionType): Flow<MatchEntity?>

    /**
     * Prunes the actions of a single match and keeps those listed in actionIds, and an empty list
     * removes all of them.
     */
    @Query("DELETE FROM match_details WHERE match_id = :matchId AND competition_type = :competitionType AND id NOT IN (:actionIds)")
    suspend fun deleteActionsForMatchNotIn(matchId: Long, competitionType: CompetitionType, actionIds: List<Long>)

    @Upsert
    suspend fun upsertMatchActions(matchActions: List<MatchActionEntity>)

    /**
     * Has no competition filter and returns every upcoming match, newest first.
     */
    @Query("SELECT * FROM upcoming_matches ORDER BY date DESC")
    fun getUpcomingInternationalMatches(): Flow<List<UpcomingInternationalMatchEntity>>

    @Upsert
    suspend fun upsertUpcomingMatches(matches: List<UpcomingInternationalMatchEntity>)

    @Query("DELETE FROM upcoming_matches WHERE id NOT IN (:ids)")
    suspend fun deleteUpcomingMatchesNotIn(ids: List<Long>)

    @Upsert
    suspend fun upsertMatchCalendarEventIds(calendarIds: List<MatchCalendarEventIdEntity>)

    /**
     * This method is not suspend and runs synchronously on the calling thread.
     */
    @Query("DELETE from match_calendar_event_ids WHERE match_id in (:ids)")
    fun deleteMatchCalendarEventIds(ids: List<Long>)

    /**
     * Returns every stored calendar mapping, with no filter.
     */
    @Query("SELECT * FROM match_calendar_event_ids")
    suspend fun getMatchCalendarIds(): List<MatchCalendarEventIdEntity>
}
