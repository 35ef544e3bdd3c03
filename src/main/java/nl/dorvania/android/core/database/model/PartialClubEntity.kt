/*
 * Holds a club's reference id, names and type, with city, logo and announcement optional, as one
 * value type compared by its fields.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.ClubResourceType

data class PartialClubEntity(
    val federationReferenceId: String,
    val name: String,
    val friendlyName: String,
    val city: String?,
    val logo: String?,
    val type: ClubResourceType,
    val announcement: AnnouncementEntity?
)
