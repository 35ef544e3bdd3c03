/*
 * Turns one team with its players into an Epoxy list: a photo row first, then one row per player
 * in list order. Row ids are built from the team id and each player id.
 */
package nl.dorvania.android.ui.oranje.teams.epoxy.controllers

import com.airbnb.epoxy.TypedEpoxyController
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers
import nl.dorvania.android.ui.oranje.teams.epoxy.models.PlayerListModel_
import nl.dorvania.android.ui.oranje.teams.epoxy.models.TeamPhotoModel_

class OranjeTeamController(
    private val onPlayerSelected: ((Int) -> Unit)?
) : TypedEpoxyController<OranjeTeamWithPlayers>() {

    override fun buildModels(team: OranjeTeamWithPlayers) {
        TeamPhotoModel_().apply {
            id("photo_${team.team.id}")
            photo(team.team.imgMobile)
        }.also(::add)

        // Each row forwards a tapped player's id to onPlayerSelected, and when that callback is
        // null a tap does nothing.
        team.players.map {
            PlayerListModel_()
                .id("player", it.id.toLong())
                .player(it)
                .onPlayerSelectedListener { playerId -> onPlayerSelected?.invoke(playerId) }
                .addTo(this)
        }
    }
}
