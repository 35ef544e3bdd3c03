package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

/**
 * One notification toggle; the property names become the JSON keys.
 */
@Serializable
data class NetworkUpdateNotificationSetting(
    // We'll pass the type as a string.
    val type: String,
    val active: Boolean
)
