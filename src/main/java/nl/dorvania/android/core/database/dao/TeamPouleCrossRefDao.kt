/*
 * Declares Room operations on team_poule_cross_ref: a bulk insert, plus two deletes scoped to one
 * competition type that remove either a single team or every team outside a kept id list.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nl.dorvania.android.core.database.model.TeamPouleCrossRef
import nl.dorvania.android.core.model.data.CompetitionType

@Dao
interface TeamPouleCrossRefDao {
    /**
     * On a conflict, REPLACE removes the existing row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(crossRefs: List<TeamPouleCrossRef>)

    @Query("DELETE FROM team_poule_cross_ref WHERE team_id = :teamId AND competition_type = :competitionType")
    suspend fun deleteForTeam(teamId: Long, competitionType: CompetitionType)

    @Query("DELETE FROM team_poule_cross_ref WHERE team_id NOT IN (:ids) AND competition_type = :competitionType")
    suspend fun deleteNotIn(ids: List<Long>, competitionType: CompetitionType)
}
