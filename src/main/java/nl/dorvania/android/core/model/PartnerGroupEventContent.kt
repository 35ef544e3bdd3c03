/*
 * Nests an event's partners in titled blocks, each block listing partners with a logo and link.
 */
package nl.dorvania.android.core.model

data class PartnerGroupEventContent(
    val id: Long,
    val groups: List<PartnerBlockEventContent>,
) : EventContent {

    data class PartnerBlockEventContent(
        val id: Long,
        val title: String,
        val partners: List<EventPartner>,
    ) {
        data class EventPartner(
            val id: Long,
            val logo: EventImage,
            val link: String
        )
    }
}
