/*
 * Converts a feed content element from the network into its database entity. Text, URLs, size,
 * sort and media type are copied unchanged, and the optional background image is rebuilt as dark
 * and light image pairs.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.FeedBackgroundImageEntity
import nl.dorvania.android.core.database.model.FeedContentEntity
import nl.dorvania.android.core.database.model.FeedImageEntity
import nl.dorvania.android.core.network.models.NetworkFeedElement.FeedContent

class NetworkFeedContentToEntity : Mapper<FeedContent, FeedContentEntity> {

    /**
     * The video field is never stored as null here: a missing video becomes an empty string.
     */
    override suspend fun map(content: FeedContent) =
        FeedContentEntity(
            id = content.id,
            backgroundImage = content.backgroundImage?.run {
                // Each variant keeps both its mobile and tablet image; a null backgroundImage
                // stays null instead of producing empty images.
                FeedBackgroundImageEntity(
                    dark = FeedImageEntity(dark.appMobile, dark.appTablet),
                    light = FeedImageEntity(light.appMobile, light.appTablet)
                )
            },
            mediaType = content.mediaType,
            primaryText = content.primaryText,
            primaryUrl = content.primaryUrl,
            secondaryText = content.secondaryText,
            secondaryUrl = content.secondaryUrl,
            size = content.size,
            sort = content.sort,
            title = content.title,
            video = content.video ?: ""
        )
}
