/*
 * Bundles one club entity together with a list of team entities.
 */
package nl.dorvania.android.core.database.model

data class ClubWithTeams(
    val club: ClubEntity,
    val teams: List<TeamEntity>
)
