/*
 * Serializable statistics holding an integer percentage alongside an integer total.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkStatsEntity(
    val percentage: Int,
    val total: Int
)
