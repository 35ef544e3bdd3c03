/*
 * Pairs display info with stats data so both appear as one feed section element.
 */
package nl.dorvania.android.core.model

data class FeedStats(
    val info: FeedStatsInfo,
    val stats: StatsData
) : FeedSectionElement
