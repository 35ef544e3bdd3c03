package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventItemEntity
import nl.dorvania.android.core.network.models.NetworkEventItem

class NetworkEventItemToEntity(
    private val networkEventImageToEntity: NetworkEventImageToEntity,
    private val networkEventContentToEntity: NetworkEventContentToEntity
) : ForeignKeyNestedEventMapper<NetworkEventItem, EventItemEntity> {
    /**
     * id is stored as itemId, so null means the item has no parent item. index is stored as sort,
     * keeping the item's position among its siblings.
     */
    override suspend fun map(
        index: Int,
        eventId: Long,
        id: Long?,
        item: NetworkEventItem
    ): EventItemEntity {
        // Content that maps to null is dropped, so the stored list can be shorter than
        // item.eventContent.
        return EventItemEntity(
            id = item.id,
            eventId = eventId,
            itemId = id,
            sort = index,
            title = item.title,
            eventContent = networkEventContentToEntity.forLists()(item.eventContent).filterNotNull(),
            headerImage = networkEventImageToEntity.map(item.headerImage),
            showChildren = item.showChildren
        )
    }
}
