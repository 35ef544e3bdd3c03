/*
 * Refreshes stored team and player data from the remote side and exposes the local store as
 * streams. The update methods map API results to database entities, write them to the local side
 * in doOnSuccess, then drop the value, so callers only see completion or an error. Nothing is
 * fetched or written until the returned Completable is subscribed. Readers get the written data
 * through teams and teamsWithPlayers, which re-emit after those writes.
 */
package nl.dorvania.android.repositories.oranje

import io.reactivex.Completable
import io.reactivex.Flowable
import kotlin.Pair
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers

class OranjeRepository(
    private val local: OranjeDataSource.Local,
    private val remote: OranjeDataSource.Remote
) {
    /**
     * Each getter builds a new chain; distinctUntilChanged drops an emission that is equal, by
     * List equality, to the previous one, so a rewrite with unchanged content does not notify
     * subscribers again.
     */
    val teams: Flowable<List<OranjeTeam>>
        get() = local.teams.distinctUntilChanged()

    val teamsWithPlayers: Flowable<List<OranjeTeamWithPlayers>>
        get() = local.teamsWithPlayers.distinctUntilChanged()

    fun updateTeams(): Completable = remote.updateTeams()
        .map {
            // sort keeps the server's order: the first team gets 0 and the third gets 2.
            // Missing image URLs are stored as empty strings.
            it.mapIndexed { index, result ->
                OranjeTeam(
                    id = result.id,
                    name = result.name,
                    friendlyName = result.friendlyName,
                    imgThumb = result.images.thumbnail.orEmpty(),
                    imgLarge = result.images.large.orEmpty(),
                    imgMobile = result.images.mobile.orEmpty(),
                    imgTablet = result.images.tablet.orEmpty(),
                    sort = index
                )
            }
        }
        .doOnSuccess { local.updateOranjeTeams(it) }
        .ignoreElement()

    /**
     * initialId only picks which team to request; the stored teamId and the key passed to
     * updatePlayers both come from result.id, so they always agree with what the server returned.
     */
    fun updateTeamPlayers(initialId: Int): Completable = remote.updateTeamDetail(initialId)
        .map { result ->
            val players = result.players.map {
                OranjePlayer(
                    id = it.id,
                    teamId = result.id,
                    bio = it.bio,
                    firstName = it.firstName,
                    gallery = it.gallery.orEmpty(),
                    images = it.images,
                    information = OranjePlayer.Information(
                        dateOfBirth = it.information.dateOfBirth,
                        debutDate = it.information.debutDate,
                        jerseyNumber = it.information.jerseyNumber,
                        length = it.information.length,
                        position = it.information.position
                    ),
                    lastName = it.lastName,
                    name = it.name.orEmpty(),
                    preposition = it.preposition,
                    quote = it.quote.orEmpty(),
                    statistics = OranjePlayer.Statistics(
                        goals = it.statistics.goals,
                        internationalMatches = it.statistics.internationalMatches
                    )
                )
            }
            // Pairs the team id with its players so the local write replaces exactly that team's
            // set; an empty players list clears the team's players.
            Pair(result.id, players)
        }
        .doOnSuccess { local.updatePlayers(it.first, it.second) }
        .ignoreElement()
}
