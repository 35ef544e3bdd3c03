/*
 * Serializable wrapper that groups several notification setting changes into one list.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

/**
 * Encoded as an object with one notifications array.
 */
@Serializable
data class NetworkUpdateNotificationSettings(
    val notifications: List<NetworkUpdateNotificationSetting>
)
