/*
 * Kotlinx-serializable model of one notification entry: its id, type, name, description and
 * whether it is active.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkNotificationInfo(
    val id: Long,
    val type: String,
    val name: String,
    val description: String,
    val active: Boolean
)
