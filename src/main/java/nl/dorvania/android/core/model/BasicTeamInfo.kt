/*
 * Team summary whose player and official lists default to empty and federation reference id to
 * null.
 */
package nl.dorvania.android.core.model

data class BasicTeamInfo (val id: Long, val name: String, val shortName: String, val logo: String?, val players: List<MatchPlayer> = emptyList(), val officials: List<MatchStaff> = emptyList(), val federationReferenceId: String? = null)
