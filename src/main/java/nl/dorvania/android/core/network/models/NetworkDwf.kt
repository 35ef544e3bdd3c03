/*
 * Decodes an optional URL, which stays null when the JSON leaves it out.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDwf(
    val url: String? = null
)
