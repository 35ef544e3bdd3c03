package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventItemEntity
import nl.dorvania.android.core.network.models.NetworkEventItem

internal class NetworkEventItemToEntity(
    private val networkEventImageToEntity: NetworkEventImageToEntity,
    private val networkEventContentToEntity: NetworkEventContentToEntity
) : ForeignKeyNestedEventMapper<NetworkEventItem, EventItemEntity> {
    /**
     * id is stored as parentId, so null means the item has no parent item. index keeps the item's
     * position among its siblings.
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
            parentId = id,
            index = index,
            title = item.title,
            content = networkEventContentToEntity.forLists()(item.eventContent).filterNotNull(),
            headerImage = networkEventImageToEntity.map(item.headerImage),
            showSubItems = item.showChildren
        )
    }
}
