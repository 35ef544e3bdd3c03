/*
 * Shared id, name and optional jersey number for match players and staff.
 */
package nl.dorvania.android.core.model

sealed interface MatchPerson {
    val id: Long
    val name: String
    val jerseyNumber: Int?
}
