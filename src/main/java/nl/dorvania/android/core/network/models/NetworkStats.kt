/*
 * Serializable pair of a percentage and a total, the shape each outcome takes in NetworkStatsData.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkStats(val percentage: Int, val total: Int)
