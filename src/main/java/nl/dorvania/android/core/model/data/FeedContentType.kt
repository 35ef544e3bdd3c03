/*
 * Serializable enum stored as the lowercase strings "video" and "image".
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FeedContentType {
    @SerialName("video") VIDEO,
    @SerialName("image") IMAGE
}
