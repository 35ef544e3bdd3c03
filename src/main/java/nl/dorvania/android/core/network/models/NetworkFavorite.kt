/*
 * Serializable favorite entry; the JSON key is_live is read into isLive.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFavorite(
    val id: Long,
    val international: Boolean,
    @SerialName("is_live") val isLive: Boolean,
    val team: NetworkTeam? = null,
    val competition: NetworkInternationalCompetition? = null,
    val club: NetworkPartialClub? = null,
)
