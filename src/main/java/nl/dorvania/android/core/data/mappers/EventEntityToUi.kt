/*
 * Assembles the full HockeyEvent UI model from a stored event by combining direct field copies
 * with three injected mappers. Content blocks and child items go through those mappers' forLists()
 * results, the header image goes through EventImageToUi, and the optional event info is rebuilt
 * inline.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.EventEntity
import nl.dorvania.android.core.model.EventInfo
import nl.dorvania.android.core.model.HockeyEvent

/**
 * Maps an [EventEntity] to a [HockeyEvent].
 */
class EventEntityToUi(
    private val eventImageToUi: EventImageToUi,
    private val eventItemEntityToUi: EventItemEntityToUi,
    private val eventContentEntityToUi: EventContentEntityToUi
) : Mapper<EventEntity, HockeyEvent> {
    override suspend fun map(input: EventEntity): HockeyEvent {
        // eventInfo is rebuilt only when present and stays null otherwise; eventContent and
        // children are each passed to the function returned by forLists() on their mapper.
        return HockeyEvent(
            id = input.id,
            title = input.title,
            titleCta = input.titleCta,
            backgroundImage = input.backgroundImage,
            eventInfo = input.eventInfo?.let { info ->
                EventInfo(
                    id = info.id,
                    dateFrom = info.dateFrom,
                    dateTo = info.dateTo,
                    location = info.location
                )
            },
            eventContent = eventContentEntityToUi.forLists()(input.eventContent),
            eventLogo = input.eventLogo,
            eventLogoDark = input.eventLogoDark,
            useDarkOnHeader = input.useDarkOnHeader,
            headerImage = eventImageToUi.map(input.headerImage),
            showChildren = input.showChildren,
            themeColor = input.themeColor,
            children = eventItemEntityToUi.forLists()(input.children)
        )
    }
}
