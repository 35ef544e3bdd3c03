/*
 * Builds the stored entity for one top-level event. The caller supplies the event's list position,
 * which becomes its sort value. Header images go through the shared image mapper and content lists
 * go through the content mapper. The optional eventInfo and relatedCompetitions blocks become
 * embedded entities only when they are present. All other fields pass through unchanged.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventEntity
import nl.dorvania.android.core.database.model.EventInfoEmbedEntity
import nl.dorvania.android.core.database.model.RelatedCompetitionsEntity
import nl.dorvania.android.core.network.models.NetworkEvent

class NetworkEventToEntity(
    private val networkEventImageToEntity: NetworkEventImageToEntity,
    private val networkEventContentToEntity: NetworkEventContentToEntity
) : IndexedMapper<NetworkEvent, EventEntity> {
    /**
     * The event carries no position of its own, so the index written to sort is what lets stored
     * events be read back in the caller's order.
     */
    override suspend fun map(
        index: Int,
        event: NetworkEvent
    ): EventEntity {
        // Unknown content entries map to null and are filtered out, so eventContent may hold fewer
        // entries than event.eventContent.
        return EventEntity(
            id = event.id,
            title = event.title,
            titleCta = event.titleCta,
            backgroundImage = event.backgroundImage,
            eventInfo = event.eventInfo?.let {
                // A missing eventInfo stays null instead of becoming an empty embed. When it is
                // present, all four fields are copied.
                EventInfoEmbedEntity(
                    dateFrom = it.dateFrom,
                    dateTo = it.dateTo,
                    location = it.location,
                    id = it.id
                )
            },
            eventContent = networkEventContentToEntity.forLists()(event.eventContent).filterNotNull(),
            sort = index,
            eventLogo = event.eventLogo,
            eventLogoDark = event.eventLogoDark,
            useDarkOnHeader = event.useDarkOnHeader,
            headerImage = networkEventImageToEntity.map(event.headerImage),
            showChildren = event.showChildren,
            themeColor = event.themeColor,
            relatedCompetitions = event.relatedCompetitions?.let { competitions ->
                competitions.matchesFor?.let {
                    // This entity is built only when relatedCompetitions and its matchesFor are
                    // both non-null. For example, a null matchesFor with competitionIds [1, 2]
                    // stores null.
                    RelatedCompetitionsEntity(
                        matchesFor = it,
                        competitionIds = competitions.competitionIds
                    )
                }
            }
        )
    }
}
