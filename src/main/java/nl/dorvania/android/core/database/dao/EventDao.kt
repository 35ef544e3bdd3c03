/*
 * Declares event storage: an upsert of one EventEntityNoSort, list upserts of EventEntity and
 * EventItemEntity, Flow reads of all events and of one event mapped to its items, and
 * non-suspending deletes that keep only the given ids.
 */
package nl.dorvania.android.core.database.dao

import kotlinx.coroutines.flow.Flow

import nl.dorvania.android.core.database.model.EventEntity
import nl.dorvania.android.core.database.model.EventEntityNoSort
import nl.dorvania.android.core.database.model.EventItemEntity

interface EventDao {

    suspend fun upsertEvent(events: EventEntityNoSort)

    suspend fun upsertEvents(events: List<EventEntity>)

    suspend fun upsertEventItems(items: List<EventItemEntity>)

    fun getEvents(): Flow<List<EventEntity>>

    fun getEventDetail(eventId: Long): Flow<Map<EventEntity, List<EventItemEntity>>>

    fun deleteEventsNotIn(ids: List<Long>)

    fun deleteItemsForEventNotIn(eventId: Long, ids: List<Long>)

}
