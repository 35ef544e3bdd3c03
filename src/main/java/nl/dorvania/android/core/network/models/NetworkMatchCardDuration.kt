/*
 * Decodes yellow and green card duration lists from JSON; a missing key yields an empty list.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkMatchCardDuration(
    val yellow: List<Int> = listOf(),
    val green: List<Int> = listOf()
)
