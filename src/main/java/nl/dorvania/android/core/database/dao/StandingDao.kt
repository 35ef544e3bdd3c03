/*
 * Room data access for the standings table: observable reads and suspend deletes, each scoped to
 * one competition type and one or more poules, plus a bulk upsert and an entity-based delete for
 * writing standings back.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.StandingEntity
import nl.dorvania.android.core.model.data.CompetitionType

@Dao
interface StandingDao {
    /**
     * The competition type is matched against the lineColor column, and the returned Flow emits
     * again whenever Room sees the standings table change.
     */
    @Query(
        value = """
SELECT * FROM standings
WHERE pouleId = :pouleId AND lineColor = :competitionType 
        """
    )
    fun getStandings(pouleId: Long, competitionType: CompetitionType): Flow<List<StandingEntity>>

    @Query(
        value = """
SELECT * FROM standings
WHERE pouleId IN(:pouleIds) AND lineColor = :competitionType 
        """
    )
    fun getStandingsForPoules(pouleIds: List<Long>, competitionType: CompetitionType): Flow<List<StandingEntity>>

    @Query(
        value = """
        DELETE FROM standings 
        WHERE lineColor = :competitionType AND pouleId = :pouleId
        """
    )
    suspend fun deleteStandingsForPoule(pouleId: Long, competitionType: CompetitionType)

    /**
     * An empty pouleIds list expands to an empty IN() that matches nothing, so no rows are
     * removed.
     */
    @Query(
        value = """
        DELETE FROM standings 
        WHERE lineColor = :competitionType AND pouleId IN(:pouleIds)
        """
    )
    suspend fun deleteStandingsForPoules(pouleIds: List<Long>, competitionType: CompetitionType)

    /**
     * Each row is inserted, or updated in place when its primary key already exists.
     */
    @Upsert(entity = StandingEntity::class)
    suspend fun upsertStandings(entities: List<StandingEntity>)

    @Delete
    suspend fun deleteStandings(entities: List<StandingEntity>)
}
