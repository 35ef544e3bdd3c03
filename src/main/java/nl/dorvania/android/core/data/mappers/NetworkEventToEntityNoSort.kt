/*
 * Converts a network event into its database entity, copying the plain fields directly. Header
 * image and content conversion go to the two injected mappers, and the event info is rebuilt
 * inline. The content mapper's forLists() returns a function that is applied to the whole content
 * list at once.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventEntityNoSort
import nl.dorvania.android.core.database.model.EventInfoEmbedEntity
import nl.dorvania.android.core.network.models.NetworkEvent

class NetworkEventToEntityNoSort(
    private val networkEventImageToEntity: NetworkEventImageToEntity,
    private val networkEventContentToEntity: NetworkEventContentToEntity,
) : Mapper<NetworkEvent, EventEntityNoSort> {

    /**
     * eventContent keeps only the non-null results of forLists().
     */
    override suspend fun map(event: NetworkEvent) =
        EventEntityNoSort(
            id = event.id,
            title = event.title,
            backgroundImage = event.backgroundImage,
            eventInfo = event.eventInfo?.run {
                // A missing eventInfo leaves the entity's eventInfo null; otherwise only its
                // dates, id and location are carried over.
                EventInfoEmbedEntity(
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    id = id,
                    location = location
                )
            },
            eventContent = networkEventContentToEntity.forLists()(event.eventContent)
                .filterNotNull(),
            eventLogo = event.eventLogo,
            headerImage = networkEventImageToEntity.map(event.headerImage),
            showChildren = event.showChildren,
            themeColor = event.themeColor,
            eventLogoDark = event.eventLogoDark,
            useDarkOnHeader = event.useDarkOnHeader
        )
}
