package nl.dorvania.android.db.entities

/**
 * Class that holds an oranje team with all players of this team
 */
data class OranjeTeamWithPlayers(
        val team: OranjeTeam,
        /** A team can have many players.  */
        val players: List<OranjePlayer>)
