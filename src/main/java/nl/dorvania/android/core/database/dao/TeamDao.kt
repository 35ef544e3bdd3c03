/*
 * Room data access for the teams table: lookups by id, upserts of full or sort-less team rows, and
 * pruning deletes that keep only a given set of ids within one team category.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.database.model.TeamEntityNoSort
import nl.dorvania.android.core.model.data.HockeyType

@Dao
interface TeamDao {
    @Query(value = """
SELECT * FROM teams
WHERE id =:teamId
    """)
    fun getTeam(teamId: Long): Flow<TeamEntity?>

    /**
     * Removes every team of the given type whose id is not listed, with international teams as the
     * default type; as a non-suspend function it blocks its caller.
     */
    @Query(value = """
        DELETE FROM teams
        WHERE type = :type AND id NOT IN(:teamIds)
    """)
    fun deleteInternationalTeamsNotIn(teamIds: List<Long>, type: HockeyType = HockeyType.International)

    @Deprecated(message = "Change to using the field 'type' instead of the key 'name")
    @Query(value = """
        DELETE FROM teams
        WHERE name = :name AND id NOT IN(:teamIds)
    """)
    suspend fun deleteTeamsNotIn(name: String, teamIds: List<Long>)

    @Upsert
    suspend fun upsertTeams(teams: List<TeamEntity>)

    /**
     * TeamEntityNoSort acts as a partial entity, so an update writes only its columns and leaves
     * the other stored team columns as they were.
     */
    @Upsert(entity = TeamEntity::class)
    suspend fun upsertTeamsWithoutSort(teams: List<TeamEntityNoSort>)

    @Query(
        value = """
SELECT * FROM teams
WHERE id IN(:teamIds)
        """
    )
    suspend fun getAllTeams(teamIds: List<Long>): List<TeamEntity>

    /**
     * The type filter uses TeamEntity.TYPE_INTERNATIONAL, inlined into the SQL text at compile
     * time.
     */
    @Query(
        value = """
SELECT * FROM teams
WHERE id = :teamId AND type = ${TeamEntity.TYPE_INTERNATIONAL}
        """
    )
    fun getInternationalTeam(teamId: Long): Flow<TeamEntity?>

    @Query(
        value = """
SELECT * FROM teams
WHERE type = ${TeamEntity.TYPE_INTERNATIONAL}
        """
    )
    fun getInternationalTeams(): Flow<List<TeamEntity>>
}
