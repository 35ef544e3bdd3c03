/*
 * Feed header whose backgroundImage may be null but whose fallbackBackgroundImage is always
 * present.
 */
package nl.dorvania.android.core.model

data class FeedHeader(
    val title: String,
    val backgroundImage: FeedImage?,
    val fallbackBackgroundImage: FeedBackgroundImage,
    val matchInfo: FeedMatchInfo
)
