/*
 * Suspending contract for mapping a value with an index, event id and optional match id.
 */
package nl.dorvania.android.core.data.mappers

interface ForeignKeyNestedEventMapper<F, T> {
    suspend fun map(index: Int, eventId: Long, matchId: Long?, value: F): T
}
