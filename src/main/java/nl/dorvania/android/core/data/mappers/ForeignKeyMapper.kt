/*
 * Suspending contract for mapping an entity to another type with a foreign key.
 */
package nl.dorvania.android.core.data.mappers

interface ForeignKeyMapper<F, T> {
    suspend fun map(foreignKey: Long, entity: F): T
}
