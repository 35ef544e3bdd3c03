/*
 * Serializable feed section element that pairs standings info with its stats data.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedStatsEntity(
    val info: FeedStatsInfoEntity,
    val stats: StatsDataEntity,
) : FeedSectionElementEntity
