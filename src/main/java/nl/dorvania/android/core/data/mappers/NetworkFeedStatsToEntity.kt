/*
 * Converts a network feed stats element into a FeedStatsEntity for storage. The rank and opponent
 * descriptions and the draw, loss and win figures are copied field by field. Both standings are
 * handed to the injected NetworkStandingToEntity, so every standing row this mapper produces comes
 * from that class.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedStatsEntity
import nl.dorvania.android.core.database.model.FeedStatsInfoEntity
import nl.dorvania.android.core.database.model.NetworkStatsEntity
import nl.dorvania.android.core.database.model.StatsDataEntity
import nl.dorvania.android.core.network.models.NetworkFeedElement

class NetworkFeedStatsToEntity(
    private val networkStandingToEntity: NetworkStandingToEntity
) : Mapper<NetworkFeedElement.FeedStats, FeedStatsEntity> {
    /**
     * Each standing is mapped with its own pouleId widened to Long as the first argument. For
     * example, an ownStanding with pouleId 12 becomes map(12L, ownStanding). The three stat blocks
     * keep percentage and total unchanged, with no defaults.
     */
    override suspend fun map(res: NetworkFeedElement.FeedStats): FeedStatsEntity {
        return FeedStatsEntity(
            info = FeedStatsInfoEntity(
                rankDescription = res.info.rankDescription,
                opponentDescription = res.info.opponentDescription,
                ownStanding = networkStandingToEntity.map(res.info.ownStanding.pouleId.toLong(), res.info.ownStanding),
                opponentStanding = networkStandingToEntity.map(res.info.opponentStanding.pouleId.toLong(), res.info.opponentStanding),
            ),
            stats = StatsDataEntity(
                draws = NetworkStatsEntity(
                    percentage = res.stats.draws.percentage,
                    total = res.stats.draws.total,
                ),
                losses = NetworkStatsEntity(
                    percentage = res.stats.losses.percentage,
                    total = res.stats.losses.total,
                ),
                wins = NetworkStatsEntity(
                    percentage = res.stats.wins.percentage,
                    total = res.stats.wins.total,
                ),
            )
        )
    }

}
