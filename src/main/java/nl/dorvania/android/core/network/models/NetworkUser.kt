/*
 * Holds a user record decoded by kotlinx.serialization, mapping the snake_case keys bonds_no and
 * display_name to camelCase properties.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkUser(
    @SerialName("bonds_no")
    val bondsNo: String,
    val id: Long,
    @SerialName("display_name")
    val displayName: String,
    val email: String,
    val avatar: String,
)
