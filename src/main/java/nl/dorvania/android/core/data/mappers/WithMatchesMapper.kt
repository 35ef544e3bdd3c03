/*
 * Declares a mapper that builds T from F together with stored partial matches.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.PartialMatchEntity

interface WithMatchesMapper<in F, out T> {
    suspend fun map(from: F, matches: List<PartialMatchEntity>): T
}
