/*
 * Converts a stored event item entity into a HockeyEventItem, copying plain fields and handing the
 * header image and content list to the injected image and content mappers.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventItemEntity
import nl.dorvania.android.core.model.HockeyEventItem

class EventItemEntityToUi(
    private val eventImageToUi: EventImageToUi,
    private val eventContentEntityToUi: EventContentEntityToUi
) : Mapper<EventItemEntity, HockeyEventItem> {

    /**
     * Child items go through this same mapper, so nested items are converted recursively.
     */
    override suspend fun map(entity: EventItemEntity): HockeyEventItem {
        // Ids, title and showChildren are copied as is; children and content are lists, so each is
        // passed to the function returned by forLists().
        return HockeyEventItem(
            id = entity.id,
            eventId = entity.eventId,
            itemId = entity.itemId,
            title = entity.title,
            headerImage = eventImageToUi.map(entity.headerImage),
            showChildren = entity.showChildren,
            children = forLists()(entity.children),
            eventContent = eventContentEntityToUi.forLists()(entity.eventContent)
        )
    }
}
