/*
 * Backs the local side with a Room database through its Oranje DAO, passing reads and team writes
 * straight through to it.
 */
package nl.dorvania.android.repositories.oranje.local

import io.reactivex.Flowable
import nl.dorvania.android.db.AppDatabase
import nl.dorvania.android.db.daos.OranjeDao
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers
import nl.dorvania.android.repositories.oranje.OranjeDataSource

class OranjeHockeyLocalDataSource(
    private val database: AppDatabase
) : OranjeDataSource.Local {

    private val oranjeDao: OranjeDao = database.oranjeDao()

    override val teams: Flowable<List<OranjeTeam>>
        get() = oranjeDao.getTeams()

    override fun updateOranjeTeams(teams: List<OranjeTeam>) {
        oranjeDao.updateTeams(teams)
    }

    override val teamsWithPlayers: Flowable<List<OranjeTeamWithPlayers>>
        get() = oranjeDao.getTeamsWithPlayers()

    /**
     * Delete-then-insert replaces the team's whole player set, so players missing from the new
     * list are removed; the transaction keeps both steps together, so a failed insert leaves the
     * old set in place.
     */
    override fun updatePlayers(teamId: Int, list: List<OranjePlayer>) {
        database.runInTransaction {
            oranjeDao.deletePlayersForTeam(teamId)
            oranjeDao.insertPlayers(list)
        }
    }
}
