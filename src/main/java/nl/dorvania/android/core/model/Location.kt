/*
 * Ties a facility and a field together, with an announcement only when present.
 */
package nl.dorvania.android.core.model

data class Location(
    val facility: Facility,
    val field: Field,
    val announcement: Announcement?
)
