/*
 * Groups draw, loss and win statistics, each a NetworkStats, into one kotlinx-serializable object.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkStatsData(val draws: NetworkStats, val losses: NetworkStats, val wins: NetworkStats)
