/*
 * Serializable enum whose constants read and write as lowercase "medium" and "small".
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FeedContentSize {
    @SerialName("medium") MEDIUM,
    @SerialName("small") SMALL
}
