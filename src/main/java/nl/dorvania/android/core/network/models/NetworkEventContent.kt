/*
 * Models event content blocks as kotlinx.serialization polymorphic variants of one sealed
 * interface, where each subtype's SerialName value selects which class a decoded block becomes.
 * The partner-group variant nests titled blocks of partners, and each partner has a logo image and
 * a link.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.CompetitionType

@Serializable
sealed interface NetworkEventContent {
    @Serializable
    @SerialName("partnerGroup")
    data class NetworkPartnerGroupEventContent(
        val id: Long,
        val groups: List<NetworkPartnerBlock>,
    ) : NetworkEventContent {
        @Serializable
        data class NetworkPartnerBlock(
            val id: Long,
            val title: String,
            val partners: List<NetworkEventPartner>,
        ) {
            @Serializable
            data class NetworkEventPartner(
                val id: Long,
                val logo: NetworkEventImage,
                val link: String,
            )
        }
    }

    @Serializable
    @SerialName("htmlText")
    data class NetworkHtmlTextEventContent(
        val id: Long,
        val html: String?,
    ) : NetworkEventContent

    @Serializable
    @SerialName("image")
    data class NetworkImageEventContent(
        val id: Long,
        val attribution: String?,
        val url: String,
    ) : NetworkEventContent

    @Serializable
    @SerialName("callToAction")
    data class NetworkCTAEventContent(
        val id: Long,
        val text: String?,
        val link: String,
        val linkText: String,
    ) : NetworkEventContent

    @Serializable
    @SerialName("matches")
    data class NetworkMatchesEventContent(
        val id: Long,
        val matchesFor: CompetitionType,
        val competitionIds: List<Long>,
        val showNavigation: Boolean,
        val locationFilter: String?,
    ) : NetworkEventContent

    @Serializable
    data object Unknown : NetworkEventContent
}
