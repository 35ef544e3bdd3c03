/*
 * Contract for suspending conversions from F to T that also receive an id and an optional
 * competition name.
 */
package nl.dorvania.android.core.data.mappers

interface PartialMatchMapper<F, T> {
    suspend fun map(id: Long, competitionName: String?, entity: F): T
}
