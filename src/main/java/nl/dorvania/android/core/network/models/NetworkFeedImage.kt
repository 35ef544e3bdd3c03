/*
 * Serializable image entry with separate mobile and tablet strings, read from JSON keys app_mobile
 * and app_tablet.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedImage(
    @SerialName("app_mobile")
    val appMobile: String,
    @SerialName("app_tablet")
    val appTablet: String
)
