/*
 * Converts one piece of network event content into the database entity of the same kind, or into
 * null for the Unknown variant. Most variants copy their fields as they are. Partner groups are
 * rebuilt level by level, and each partner logo goes through the injected image mapper.
 * NetworkEventToEntity and NetworkEventItemToEntity call this mapper through forLists() on whole
 * content lists and then drop the null results with filterNotNull.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CTAEventContentEntity
import nl.dorvania.android.core.database.model.EventContentEntity
import nl.dorvania.android.core.database.model.HtmlTextEventContentEntity
import nl.dorvania.android.core.database.model.ImageEventContentEntity
import nl.dorvania.android.core.database.model.MatchesEventContentEntity
import nl.dorvania.android.core.database.model.PartnerGroupEventContentEntity
import nl.dorvania.android.core.network.models.NetworkEventContent

class NetworkEventContentToEntity(
    private val networkEventImageToEntity: NetworkEventImageToEntity
) : Mapper<NetworkEventContent, EventContentEntity?> {
    /**
     * The when has no else branch and is used as the return value, so it must cover every
     * NetworkEventContent case. A new variant will not compile until a branch for it is added
     * here.
     */
    override suspend fun map(content: NetworkEventContent): EventContentEntity? {
        return when (content) {
            is NetworkEventContent.NetworkCTAEventContent -> CTAEventContentEntity(
                id = content.id,
                text = content.text,
                link = content.link,
                linkText = content.linkText
            )

            is NetworkEventContent.NetworkHtmlTextEventContent -> HtmlTextEventContentEntity(
                id = content.id,
                html = content.html
            )

            is NetworkEventContent.NetworkImageEventContent -> ImageEventContentEntity(
                id = content.id,
                attribution = content.attribution,
                url = content.url,
            )

            is NetworkEventContent.NetworkMatchesEventContent -> MatchesEventContentEntity(
                id = content.id,
                matchesFor = content.matchesFor,
                competitionIds = content.competitionIds,
                showNavigation = content.showNavigation,
                locationFilter = content.locationFilter,
            )

            is NetworkEventContent.NetworkPartnerGroupEventContent -> PartnerGroupEventContentEntity(
                id = content.id,
                groups = content.groups.map {
                    // Groups and partners keep their order. For example, two groups holding 3 and
                    // 1 partners become two blocks holding 3 and 1 EventPartner entries.
                    PartnerGroupEventContentEntity.PartnerBlockEventContentEntity(
                        id = it.id,
                        title = it.title,
                        partners = it.partners.map { partner ->
                            PartnerGroupEventContentEntity.PartnerBlockEventContentEntity.EventPartner(
                                id = partner.id,
                                logo = networkEventImageToEntity.map(partner.logo),
                                link = partner.link
                            )
                        }
                    )
                }
            )

            // Null marks content this app cannot show. Callers remove it, so it never reaches the
            // stored content lists.
            NetworkEventContent.Unknown -> null
        }
    }
}
