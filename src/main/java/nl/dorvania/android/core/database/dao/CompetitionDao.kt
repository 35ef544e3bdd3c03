/*
 * Room data access for competitions: a sorted search stream, upserts that replace on conflict, and
 * a prune scoped to one CompetitionType, so syncing one type leaves rows of other types in place.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.model.data.CompetitionType

@Dao
interface CompetitionDao {

    /**
     * Rows group by type in the order WAVEPOOL, TOURNAMENT, COMP, TRAINING. Any other type yields
     * NULL, which SQLite sorts first in ascending order. Within a group, tournaments sort
     * descending on the text startDate||endDate, so start date decides first; all other types sort
     * descending by name.
     */
    @Transaction
    @Query(
        "SELECT * FROM competition " +
            "WHERE name LIKE :query " +
            "ORDER BY " +
            "CASE " +
            "WHEN type = 'WAVEPOOL' THEN 0 " +
            "WHEN type = 'TOURNAMENT' THEN 1 " +
            "WHEN type = 'COMP' THEN 2 " +
            "WHEN type = 'TRAINING' THEN 3 " +
            "END ASC, " +
            "CASE " +
            "WHEN type = 'TOURNAMENT' THEN (startDate || endDate) " +
            "ELSE name " +
            "END DESC;"
    )
    fun getCompetitions(query: String): Flow<List<CompetitionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCompetitions(competitions: List<CompetitionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCompetitionsWithoutSort(competitions: List<CompetitionEntityNoSort>)

    @Query("SELECT * FROM competition WHERE id = :id AND competitionType = :type;")
    fun getCompetition(id: Long, type: CompetitionType): Flow<CompetitionEntity?>

    @Transaction
    @Query("DELETE FROM competition WHERE competitionType = :type AND id NOT IN(:ids);")
    suspend fun deleteNotIn(type: CompetitionType, ids: List<Long>)

    /**
     * startDate ascends, and only endDate is descending, which breaks ties between equal start
     * dates.
     */
    @Transaction
    @Query("SELECT * from competition WHERE id IN (:ids) ORDER BY startDate, endDate DESC;")
    suspend fun getAllCompetitions(ids: List<Long>): List<CompetitionEntity>

}
