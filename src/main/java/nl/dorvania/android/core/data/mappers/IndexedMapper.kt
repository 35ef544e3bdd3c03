/*
 * Suspending contract for mapping an entity to another type with its index.
 */
package nl.dorvania.android.core.data.mappers

interface IndexedMapper<F, T> {
    suspend fun map(index: Int, entity: F): T
}
