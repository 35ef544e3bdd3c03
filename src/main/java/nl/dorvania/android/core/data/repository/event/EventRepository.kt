/*
 * Turns the event streams from EventDao into UI models: each method maps a DAO Flow, picks the
 * matching entities and converts them with the injected mappers. Two lookups return the first
 * event that has not yet ended, one for a given competition and one for international matches. The
 * third rebuilds a small item tree for one item of an event. Nothing is cached, so each new DAO
 * emission produces a new result.
 */
package nl.dorvania.android.core.data.repository.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.mappers.EventEntityToUi
import nl.dorvania.android.core.data.mappers.EventItemEntityToUi
import nl.dorvania.android.core.database.dao.EventDao
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.HockeyEventItem
import nl.dorvania.android.core.model.data.CompetitionType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class EventRepository(
    private val eventEntityToUi: EventEntityToUi,
    private val eventItemEntityToUi: EventItemEntityToUi,
    private val eventDao: EventDao
) : EventRepositoryContract {
    override fun getEventForCompetition(
        competitionId: Long,
        competitionType: CompetitionType
    ): Flow<HockeyEvent?> {
        // An event qualifies if it ends today or later, compared by local date. A missing
        // competition list, type or end date rules it out.
        return eventDao.getEvents().map { entityList ->
            entityList.firstOrNull { event ->
                event.relatedCompetitions?.competitionIds?.contains(competitionId) ?: false &&
                        event.relatedCompetitions?.matchesFor == competitionType &&
                        (event.eventInfo?.dateTo?.toLocalDate()?.isAfter(LocalDate.now()) ?: false ||
                                event.eventInfo?.dateTo?.toLocalDate()?.isEqual(LocalDate.now()) ?: false)
            }
        }.map { eventEntity ->
            eventEntity?.let { event ->
                eventEntityToUi.map(event)
            }
        }
    }

    override fun getInternationalEvent(): Flow<HockeyEvent?> {
        // This compares full timestamps, not dates, so an event that ended earlier today is
        // already excluded.
        return eventDao.getEvents().map { entityList ->
            entityList.firstOrNull { event ->
                event.relatedCompetitions?.matchesFor == CompetitionType.International &&
                        event.eventInfo?.dateTo?.let { dateTo -> OffsetDateTime.now() <= dateTo } ?: false
            }
        }.map { eventEntity ->
            eventEntity?.let { event ->
                eventEntityToUi.map(event)
            }
        }
    }

    override fun getEventItem(eventId: Long, itemId: Long): Flow<Pair<HockeyEvent, HockeyEventItem>> {
        // Empty results are dropped, so nothing is emitted until the event has items. Only the
        // first map entry is read.
        return eventDao.getEventDetail(eventId).filter { it.isNotEmpty() }.map { map ->
            val event = map.entries.first().key
            val items = map.entries.first().value
            // The requested item must be among the event's items, otherwise first throws.
            val firstNotNullOf = items.first { eventItemEntity ->
                eventItemEntity.id == itemId
            }

            // For example, with selected id 5, items whose itemId is 5 become children. Items
            // pointing at those children become grandchildren, which gives two levels.
            val childList = items.filter { eventItemEntity ->
                eventItemEntity.itemId == firstNotNullOf.id
            }.map { eventItemEntity ->
                eventItemEntity.children =
                    items.filter { eventItemEntity1 ->
                        eventItemEntity1.itemId == eventItemEntity.id
                    }
                eventItemEntity

            }

            firstNotNullOf.children = childList
            event to firstNotNullOf
        }.map {
            // Mapping runs after the tree is built, so the item mapper sees the children.
            eventEntityToUi.map(it.first) to eventItemEntityToUi.map(it.second)
        }
    }

}
