/*
 * Serializable pair of integer scores for the away and home sides.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkScore(
    val away: Int,
    val home: Int,
)
