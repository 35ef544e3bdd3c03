/*
 * Declares the Room queries for poules, filtered by competition or by team together with
 * competition_type. Syncing upserts the fresh poules and then prunes the competition's poules that
 * are not in the new id list.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.PouleEntity
import nl.dorvania.android.core.model.data.CompetitionType

/**
 * Data Access Object for the poules table.
 */
@Dao
interface PouleDao {
    @Upsert
    suspend fun upsertPoules(poules: List<PouleEntity>)

    @Query("SELECT * FROM poules WHERE competition_id = :competitionId and competition_type = :competitionType")
    fun getPoulesForCompetition(competitionId: Long, competitionType: CompetitionType): Flow<List<PouleEntity>>

    @Query("SELECT * FROM poules WHERE id = :pouleId and competition_type = :competitionType")
    fun getPoule(pouleId: Long, competitionType: CompetitionType): Flow<PouleEntity?>

    /**
     * Finds the team's poules through the poule_team_cross_ref link table, applying
     * competition_type inside the subquery.
     */
    @Query("SELECT * FROM poules WHERE id IN (SELECT poule_id FROM poule_team_cross_ref WHERE team_id = :teamId AND competition_type = :competitionType)")
    fun getPoulesForTeam(teamId: Long, competitionType: CompetitionType): Flow<List<PouleEntity>>

    /**
     * Filters on competition_id only, so poules of every competition type are included.
     */
    @Query("SELECT id FROM poules WHERE competition_id = :competitionId")
    suspend fun getAllPouleIdsForCompetition(competitionId: Long): List<Long>

    /**
     * An empty ids list removes every poule of that competition, whatever its type.
     */
    @Query("DELETE FROM poules WHERE competition_id = :competitionId and id NOT IN (:ids)")
    suspend fun deletePoulesForCompetitionNotIn(competitionId: Long, ids: List<Long>)
}
