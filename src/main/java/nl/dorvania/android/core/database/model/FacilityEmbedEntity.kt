/*
 * Holds a facility's name and address, either of which may be null.
 */
package nl.dorvania.android.core.database.model

data class FacilityEmbedEntity(
    val name: String?,
    val address: String?
)
