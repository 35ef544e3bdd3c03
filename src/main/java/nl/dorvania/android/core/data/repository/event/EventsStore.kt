/*
 * Caches the full hockey event list through a Store5 store, and the fetcher ignores the store's
 * Long key. Each fetch loads events from the network and maps them to entities. Only when both
 * steps succeed does it stamp the events last-request time; any failure is rethrown to Store.
 * Writes upsert the fetched rows and then delete every row whose id is missing from them, so the
 * table mirrors the latest fetch. Reads map DAO rows to UI events.
 */
package nl.dorvania.android.core.data.repository.event

import kotlinx.coroutines.flow.map

import nl.dorvania.android.core.data.mappers.EventEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkEventToEntity
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.dao.EventDao
import nl.dorvania.android.core.database.model.EventEntity
import nl.dorvania.android.core.model.HockeyEvent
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

/**
 * Freshness comes from the stored request timestamp, not from row contents, so a failed fetch
 * leaves that timestamp unchanged.
 */
class EventsStore(
    private val network: RetrofitHockeyEventsNetwork,
    private val networkEventToEntity: NetworkEventToEntity,
    private val eventEntityToUi: EventEntityToUi,
    private val eventDao: EventDao,
    private val lastRequestStore: EventsLastRequestStore
) : Store<Long, List<HockeyEvent>> by StoreBuilder
    .from(
        fetcher = Fetcher.of { _: Long ->
            suspendRunCatching { networkEventToEntity.forLists().invoke(network.getEvents()) }
                .onSuccess { lastRequestStore.updateLastRequest(Instant.now()) }
                .getOrThrow()
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { eventDao.getEvents().map(eventEntityToUi.forLists()) },
            writer = { _, events ->
                eventDao.upsertEvents(events)
                eventDao.deleteEventsNotIn(events.map(EventEntity::id))
            }
        )
    )
    // An empty cache is considered stale sooner than a filled one
    .validator(Validator.by { data ->
        val delta = if (data.isNotEmpty()) 5L else 1L
        // The window is 5 minutes when events are cached and 1 minute when the list is empty.
        lastRequestStore.isRequestValid(Duration.of(delta, ChronoUnit.MINUTES))
    })
    .build()
