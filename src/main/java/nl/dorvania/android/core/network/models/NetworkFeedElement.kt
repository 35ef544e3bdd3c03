/*
 * Models the feed items a server sends as a closed set of kotlinx.serialization types, so a JSON
 * list of mixed items can be decoded polymorphically. The class discriminator in each object picks
 * the subclass by its SerialName. Content and poll items carry their own fields, the two match
 * lists share one shape through NetworkFeedMatches, and stats pair info with data.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.FeedContentSize
import nl.dorvania.android.core.model.data.FeedContentType

@Serializable
sealed interface NetworkFeedElement {

    /**
     * Nullable fields default to null so absent keys still decode; id, mediaType, size, sort and
     * title have no default, so a missing key makes decoding fail.
     */
    @Serializable
    @SerialName("content")
    data class FeedContent(
        val id: Int,
        @SerialName("background_image")
        val backgroundImage: NetworkFeedBackgroundImage? = null,
        @SerialName("media_type")
        val mediaType: FeedContentType,
        @SerialName("primary_text")
        val primaryText: String? = null,
        @SerialName("primary_url")
        val primaryUrl: String? = null,
        @SerialName("secondary_text")
        val secondaryText: String? = null,
        @SerialName("secondary_url")
        val secondaryUrl: String? = null,
        val size: FeedContentSize,
        val sort: Int,
        val title: String,
        val video: String? = null,
    ) : NetworkFeedElement

    @Serializable
    @SerialName("matches")
    data class FeedMatches(
        override val matches: List<NetworkPartialMatch>,
        override val link: NetworkFeedMatchesLink?,
    ) : NetworkFeedElement, NetworkFeedMatches

    /**
     * Same fields as FeedMatches but its own discriminator, so the two lists stay apart while code
     * can treat both as NetworkFeedMatches.
     */
    @Serializable
    @SerialName("myMatches")
    data class FeedMyMatches(
        override val matches: List<NetworkPartialMatch>,
        override val link: NetworkFeedMatchesLink?,
    ) : NetworkFeedElement, NetworkFeedMatches

    /**
     * selectedAnswer decodes to null when the key is absent.
     */
    @Serializable
    @SerialName("poll")
    data class FeedPoll(
        val id: Int,
        val subject: String,
        @SerialName("background_image")
        val backgroundImage: NetworkFeedBackgroundImage? = null,
        val votes: Int,
        val answers: List<NetworkFeedPollAnswer>,
        @SerialName("selected_answer")
        val selectedAnswer: Int? = null,
    ) : NetworkFeedElement

    @Serializable
    @SerialName("stats")
    data class FeedStats(
        val info: NetworkFeedStatsInfo,
        val stats: NetworkStatsData,
    ) : NetworkFeedElement

    /**
     * Has no SerialName, so its discriminator is the qualified class name rather than a short tag,
     * and it carries no data.
     */
    @Serializable
    data object Unknown : NetworkFeedElement
}
