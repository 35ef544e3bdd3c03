/*
 * Keeps the set of match ids in my_matches and resolves it into full match rows by joining with
 * matches. It also reads calendar event ids for those matches and reads or deletes single entries
 * in my_match_actions. Syncing follows an upsert and then deleteNotIn with the current id list.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.MapColumn
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MyMatchCalendarEventIdEntity
import nl.dorvania.android.core.database.model.MyMatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.data.MatchSide

/**
 * Data Access Object for the my matches table.
 */
@Dao
interface MyMatchDao {

    /**
     * Retrieves all my matches.
     */
    @Transaction
    @Query("SELECT * FROM my_matches INNER JOIN matches ON my_matches.match_id = matches.id ORDER BY date DESC")
    fun getMatches(): Flow<List<PartialMatchEntity>>

    /**
     * The LEFT JOIN keeps matches that have no calendar entry, so their event_id value is null.
     */
    @Transaction
    @Query(
        "SELECT matches.*, match_calendar_event_ids.event_id FROM my_matches LEFT JOIN match_calendar_event_ids ON my_matches.match_id = match_calendar_event_ids.match_id INNER JOIN matches ON my_matches.match_id = matches.id ORDER BY date DESC",
    )
    /**
     * This method is not suspend and does not return a Flow, so it runs once, synchronously, on
     * the calling thread.
     */
    fun getPartialMatchesWithCalendarEventId(): Map<PartialMatchEntity, @MapColumn(columnName = "event_id") Long?>

    @Upsert
    suspend fun upsertMyMatches(matches: List<MyMatchEntity>)

    /**
     * Delete all matches not in the [ids]
     */
    @Query("DELETE FROM my_matches WHERE match_id NOT IN (:ids)")
    suspend fun deleteNotIn(ids: List<Long>)

    /**
     * This method is not suspend, unlike upsertMyMatches, so it runs synchronously on the calling
     * thread.
     */
    @Upsert
    fun upsertMatchCalendarEventIds(calendarIds: List<MyMatchCalendarEventIdEntity>)

    /**
     * Deletes from the same match_calendar_event_ids table that the LEFT JOIN above reads.
     */
    @Query("DELETE from match_calendar_event_ids WHERE match_id in (:ids)")
    fun deleteMatchCalendarEventIds(ids: List<Long>)

    /**
     * Returns null when no action has this id.
     */
    @Query("SELECT * FROM my_match_actions WHERE id = :actionId")
    suspend fun getMatchActionById(actionId: Long): MatchActionEntity?

    @Query("SELECT * FROM my_match_actions WHERE match_id = :matchId AND home = :side AND type = 1 ORDER BY action_quarter DESC, action_time DESC LIMIT 1")
    suspend fun getLastGoalActionForSide(matchId: Long, side: MatchSide): MatchActionEntity?

    @Query("DELETE FROM my_match_actions WHERE id = :actionId")
    suspend fun deleteAction(actionId: Long)
}
