/*
 * Immutable data class holding one club's record, identified by federationReferenceId; contact and
 * location fields are nullable, hockeyTypes is a list of strings, and an optional announcement can
 * be attached.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.ClubResourceType

data class ClubEntity(
     val federationReferenceId: String,
     val address: String?,
     val city: String?,
     val district: String?,
     val email: String?,
     val friendlyName: String,
     val hockeyTypes: List<String>,
     val logo: String?,
     val name: String,
     val parking: String?,
     val paymentOptions: String?,
     val phone: String?,
     val tenue: String?,
     val type: ClubResourceType,
     val website: String?,
     val zipcode: String?,
     val announcement: AnnouncementEntity?
)
