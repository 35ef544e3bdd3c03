/*
 * Holds event content made of titled partner blocks, each listing partners with a logo and a link,
 * as one nested serializable structure.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "partnerGroup", not the class name, identifies this variant when
 * EventContentEntity values are serialized polymorphically.
 */
@Serializable
@SerialName("partnerGroup")
data class PartnerGroupEventContentEntity(
    override val id: Long,
    val groups: List<PartnerBlockEventContentEntity>,
) : EventContentEntity {

    @Serializable
    data class PartnerBlockEventContentEntity(
        val id: Long,
        val title: String,
        val partners: List<EventPartner>,
    ) {
        @Serializable
        data class EventPartner(
            val id: Long,
            val logo: EventImageEmbedEntity,
            val link: String,
        )
    }
}
