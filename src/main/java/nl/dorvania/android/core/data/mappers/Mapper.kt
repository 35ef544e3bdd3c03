/*
 * Basic suspending contract for converting one entity into another type.
 */
package nl.dorvania.android.core.data.mappers

interface Mapper<F, T> {
    suspend fun map(entity: F): T
}
