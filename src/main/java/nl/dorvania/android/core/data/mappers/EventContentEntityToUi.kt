/*
 * Translates each stored event content block into its UI counterpart, picking the UI type from the
 * entity's runtime subtype. Most branches copy fields one to one. The partner group branch walks
 * groups, then the partners inside each group, and hands every partner logo to the injected
 * EventImageToUi. EventEntityToUi runs this mapper over an event's list of content blocks.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CTAEventContentEntity
import nl.dorvania.android.core.database.model.EventContentEntity
import nl.dorvania.android.core.database.model.HtmlTextEventContentEntity
import nl.dorvania.android.core.database.model.ImageEventContentEntity
import nl.dorvania.android.core.database.model.MatchesEventContentEntity
import nl.dorvania.android.core.database.model.PartnerGroupEventContentEntity
import nl.dorvania.android.core.model.CTAEventContent
import nl.dorvania.android.core.model.EventContent
import nl.dorvania.android.core.model.HtmlTextEventContent
import nl.dorvania.android.core.model.ImageEventContent
import nl.dorvania.android.core.model.MatchesEventContent
import nl.dorvania.android.core.model.PartnerGroupEventContent

/**
 * Converts each stored content block into its matching UI type; partner logos go through
 * eventImageToUi.
 */
class EventContentEntityToUi(private val eventImageToUi: EventImageToUi): Mapper<EventContentEntity, EventContent> {
    /**
     * Declared suspend so the nested logo mapping, itself a suspend call, can run inside it.
     */
    override suspend fun map(input: EventContentEntity): EventContent {
        // The when is an expression with no else branch, so it compiles only while these five
        // cases cover every subtype of EventContentEntity; a new subtype needs its own branch here
        // before the code builds.
        return when(input) {
            is MatchesEventContentEntity -> MatchesEventContent(
                id = input.id,
                matchesFor = input.matchesFor,
                competitionIds = input.competitionIds,
                showNavigation = input.showNavigation,
                locationFilter = input.locationFilter
            )
            is ImageEventContentEntity -> ImageEventContent(
                id = input.id,
                attribution = input.attribution,
                url = input.url
            )
            is PartnerGroupEventContentEntity -> PartnerGroupEventContent(
                id = input.id,
                groups = input.groups.map {
                    // List.map is inline, so the suspend eventImageToUi.map call is allowed inside
                    // these nested lambdas, and groups and partners keep their stored order.
                    PartnerGroupEventContent.PartnerBlockEventContent(
                        id = it.id,
                        title = it.title,
                        partners = it.partners.map { partner ->
                            PartnerGroupEventContent.PartnerBlockEventContent.EventPartner(
                                id = partner.id,
                                logo = eventImageToUi.map(partner.logo),
                                link = partner.link
                            )
                        }
                    )
                }
            )
            is HtmlTextEventContentEntity -> HtmlTextEventContent(
                id = input.id,
                html = input.html
            )
            is CTAEventContentEntity -> CTAEventContent(
                id = input.id,
                text = input.text,
                link = input.link,
                linkText = input.linkText
            )
        }
    }
}
