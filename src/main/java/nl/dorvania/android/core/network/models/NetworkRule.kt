/*
 * Serializable rule with id, title and HTML body, all required when decoding.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkRule(
    val id: Long,
    val title: String,
    val html: String
)
