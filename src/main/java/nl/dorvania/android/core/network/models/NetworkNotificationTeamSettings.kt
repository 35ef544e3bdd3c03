/*
 * Serializable model that pairs a team with its list of notification entries; the serialized key
 * "id" is read into and written from favoriteId.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNotificationTeamSettings(
    @SerialName("id")
    val favoriteId: Long,
    val team: NetworkTeamInfo,
    val notifications: List<NetworkNotificationInfo>
)
