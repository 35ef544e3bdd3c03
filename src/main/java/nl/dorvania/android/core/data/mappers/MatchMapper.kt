/*
 * Declares a suspending F-to-T conversion that also receives a scouting provider id with each
 * input.
 */
package nl.dorvania.android.core.data.mappers

interface MatchMapper<in F, out T> {

    suspend fun map(scoutingProviderId: String, input: F): T
}
