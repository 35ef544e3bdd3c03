/*
 * Declares the two sides a repository combines: a remote side whose Singles fetch the team list or
 * one team's detail, and a local side that exposes stored teams and players as Flowables and
 * accepts replacement data.
 */
package nl.dorvania.android.repositories.oranje

import io.reactivex.Flowable
import io.reactivex.Single
import nl.dorvania.android.api.model.OranjeTeamResult
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers

interface OranjeDataSource {
    interface Remote {
        fun updateTeams(): Single<List<OranjeTeamResult>>
        fun updateTeamDetail(teamId: Int): Single<OranjeTeamResult>
    }

    interface Local {
        val teams: Flowable<List<OranjeTeam>>
        fun updateOranjeTeams(teams: List<OranjeTeam>)

        val teamsWithPlayers: Flowable<List<OranjeTeamWithPlayers>>
        fun updatePlayers(teamId: Int, list: List<OranjePlayer>)
    }
}
