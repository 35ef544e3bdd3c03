/*
 * Caches hockey event details per event id with Store5. The fetcher loads an event from the
 * network, records when that request succeeded and passes failures on to the store. The writer
 * upserts the event and its items into the database, then deletes this event's items that are
 * missing from the new response. The reader rebuilds the item tree from the database and maps it
 * to the UI model. The validator counts cached data as fresh for five minutes after the last
 * successful request.
 */
package nl.dorvania.android.core.data.repository.event

import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.mappers.EventEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkEventItemToEntity
import nl.dorvania.android.core.data.mappers.NetworkEventToEntityNoSort
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.dao.EventDao
import nl.dorvania.android.core.database.model.EventEntityNoSort
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.network.models.NetworkEvent
import nl.dorvania.android.core.network.retrofit.RetrofitHockeyEventsNetwork
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.Validator
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class EventStore(
    private val network: RetrofitHockeyEventsNetwork,
    private val networkEventToEntity: NetworkEventToEntityNoSort,
    private val networkEventItemToEntity: NetworkEventItemToEntity,
    private val eventEntityToUi: EventEntityToUi,
    private val eventDao: EventDao,
    private val eventLastRequestStore: EventLastRequestStore,
) : Store<Long, HockeyEvent> by StoreBuilder.from(
    fetcher = Fetcher.of { eventId: Long ->
        suspendRunCatching {
            network.getEvent(eventId)
        }
            .onSuccess {
                // The time is stored only on success, so a failed fetch never extends the
                // five-minute freshness window. getOrThrow then passes the error on to the store.
                eventLastRequestStore.updateLastRequest(
                    eventId = eventId,
                    lastRequested = Instant.now(),
                )
            }
            .getOrThrow()
    },
    sourceOfTruth = SourceOfTruth.of(
        reader = { eventId: Long ->
            eventDao.getEventDetail(eventId).map { mappedEvent ->
                if (mappedEvent.isEmpty()) return@map null
                val event = mappedEvent.entries.first().key
                // Only the first entry is used. An empty result is reported as no cached data.
                val eventItems = mappedEvent.entries.first().value
                // Top-level items have no itemId; their children point to them through itemId
                event.children = eventItems.filter { it.itemId == null }.map {
                    // Children are matched to their parent through itemId, but only for top-level
                    // items. Items whose parent is itself a child are not attached at a third
                    // level.
                    it.children = eventItems.filter { child -> child.itemId == it.id }
                    it
                }
                // The entity is changed in place and returned. The next map turns it into the UI
                // model and leaves null as null.
                event
            }.map { entity -> entity?.let { eventEntityToUi.map(it) } }
        },
        writer = { eventId: Long, networkEvent: NetworkEvent ->
            val event: EventEntityNoSort =
                networkEventToEntity.map(networkEvent)
            eventDao.upsertEvent(event)
            val eventItems =
                with(networkEventItemToEntity) {
                    // Top-level items are mapped with a null parent id, which is what the reader's
                    // itemId == null filter looks for.
                    forLists()(
                        networkEvent.id,
                        null,
                        networkEvent.children,
                    )
                }

            val nestedEventItems = eventItems + networkEvent.children.flatMap {
                // Each top-level item's children are mapped with that item's id as parent, and
                // deeper levels are not written. For example, 2 items with 3 children each give 2
                // + 6 = 8 entities to upsert.
                with(networkEventItemToEntity) {
                    forLists()(
                        networkEvent.id,
                        it.id,
                        it.children,
                    )
                }
            }

            eventDao.upsertEventItems(nestedEventItems)
            val newItemIds = nestedEventItems.map { it.id }
            eventDao.deleteItemsForEventNotIn(eventId, newItemIds)
        },
    ),
).validator(
    Validator.by { event ->
        eventLastRequestStore.isRequestValid(
            eventId = event.id,
            timeout = Duration.of(5, ChronoUnit.MINUTES),
        )
    },
).build()
