/*
 * Pairs a poule with a team, and decoding needs both keys in the JSON.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPouleTeam(
    val poule: NetworkPoule,
    val team:NetworkTeam
)
