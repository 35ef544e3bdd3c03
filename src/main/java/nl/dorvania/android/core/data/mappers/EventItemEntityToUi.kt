package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventItemEntity
import nl.dorvania.android.core.model.HockeyEventItem

class EventItemEntityToUi(
    private val eventImageToUi: EventImageToUi,
    private val eventContentEntityToUi: EventContentEntityToUi
) : Mapper<EventItemEntity, HockeyEventItem> {

    /**
     * Child items go through this same mapper, so nested items are converted recursively. Note the
     * pairing: eventType comes from eventId, and contentType comes from itemId.
     */
    override suspend fun map(entity: EventItemEntity): HockeyEventItem {
        return HockeyEventItem(
            id = entity.id,
            eventType = entity.eventId,
            contentType = entity.itemId,
            label = entity.title,
            image = eventImageToUi.map(entity.headerImage),
            showChildren = entity.showChildren,
            children = forLists()(entity.children),
            content = eventContentEntityToUi.forLists()(entity.eventContent)
        )
    }
}
