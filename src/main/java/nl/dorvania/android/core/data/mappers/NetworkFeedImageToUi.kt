/*
 * Copies a network feed image's mobile and tablet variants into the UI model.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.network.models.NetworkFeedImage

class NetworkFeedImageToUi : Mapper<NetworkFeedImage, FeedImage> {

    /**
     * The field values pass through as they are.
     */
    override suspend fun map(image: NetworkFeedImage) =
        FeedImage(
            appMobile = image.appMobile,
            appTablet = image.appTablet,
        )

}
