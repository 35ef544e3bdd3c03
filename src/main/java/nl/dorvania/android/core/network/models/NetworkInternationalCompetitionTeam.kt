/*
 * Serializable pairing of a team with an international competition; neither property has a
 * default, so decoding requires both.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkInternationalCompetitionTeam(
    val team: NetworkTeam,
    val competition: NetworkInternationalCompetition
)
