/*
 * Groups win, draw and loss statistics, each held as a NetworkStats value.
 */
package nl.dorvania.android.core.model

data class StatsData(
    val draws: NetworkStats,
    val losses: NetworkStats,
    val wins: NetworkStats
)
