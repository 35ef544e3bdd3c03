/*
 * Exposes the oranje_team and oranje_player tables. Teams are read as a Flowable with or without
 * their players, and both tables are written with replace-on-conflict inserts.
 */
package nl.dorvania.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers

@Dao
interface OranjeDao {

    @Transaction
    @Query("SELECT * FROM oranje_team")
    fun getTeamsWithPlayers(): Flowable<List<OranjeTeamWithPlayers>>

    @Query("SELECT * FROM oranje_team")
    fun getTeams(): Flowable<List<OranjeTeam>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateTeams(dashboardItems: List<OranjeTeam>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayers(players: List<OranjePlayer>)

    /**
     * Removes every player of one team, so a following insertPlayers leaves exactly the new set of
     * players for it.
     */
    @Query("DELETE FROM oranje_player WHERE team_id = :teamId")
    fun deletePlayersForTeam(teamId: Int)
}
