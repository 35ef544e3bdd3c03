/*
 * Builds a FeedEntity from a NetworkFeed. The header title, the dark and light background images
 * and the match info are copied directly, while the section list goes through
 * NetworkFeedSectionToEntity by way of forLists(). Only the id of the header's match is kept, not
 * the match itself.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedBackgroundImageEntity
import nl.dorvania.android.core.database.model.FeedEntity
import nl.dorvania.android.core.database.model.FeedHeaderEntity
import nl.dorvania.android.core.database.model.FeedImageEntity
import nl.dorvania.android.core.database.model.FeedMatchInfoEntity
import nl.dorvania.android.core.network.models.NetworkFeed

class NetworkFeedToEntity(
    private val networkFeedSectionToEntity: NetworkFeedSectionToEntity,
) : Mapper<NetworkFeed, FeedEntity> {
    override suspend fun map(res: NetworkFeed): FeedEntity {
        // The id is fixed at 1, so every feed mapped here carries the same id whatever its
        // content. A header whose matchInfo has no match yields a null matchId rather than
        // failing, because match is read with a safe call.
        return FeedEntity(
            id = 1,
            header = FeedHeaderEntity(
                title = res.header.title,
                backgroundImage = FeedBackgroundImageEntity(
                    dark = FeedImageEntity(
                        appMobile = res.header.backgroundImage.dark.appMobile,
                        appTablet = res.header.backgroundImage.dark.appTablet,
                    ),
                    light = FeedImageEntity(
                        appMobile = res.header.backgroundImage.light.appMobile,
                        appTablet = res.header.backgroundImage.light.appTablet,
                    ),
                ),
                matchInfo = FeedMatchInfoEntity(
                    matchId = res.header.matchInfo.match?.id,
                    matchDescription = res.header.matchInfo.matchDescription,
                    standingDescription = res.header.matchInfo.standingDescription,
                )
            ),
            sections = networkFeedSectionToEntity.forLists()(res.sections)
        )
    }
}
