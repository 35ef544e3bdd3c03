/*
 * Serializable record pairing one NetworkStatsEntity each with draws, losses and wins.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsDataEntity(
    val draws: NetworkStatsEntity,
    val losses: NetworkStatsEntity,
    val wins: NetworkStatsEntity,
)
