/*
 * Serializable image record that pairs a required URL with an optional attribution text.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkEventImage(
    val attribution: String?,
    val url: String,
)
