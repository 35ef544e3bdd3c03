/*
 * Holds a club's contact, location and profile details, with an optional current announcement.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.ClubResourceType

/**
 * district and type are private, yet they still count in the generated equals, hashCode and
 * toString.
 */
data class Club(
    val federationReferenceId: String,
    val address: String?,
    val city: String?,
    private val district: String?,
    val email: String?,
    val friendlyName: String,
    val hockeyTypes: List<String>,
    val logo: String?,
    val name: String,
    val parking: String?,
    val paymentOptions: String?,
    val phone: String?,
    val tenue: String?,
    private val type: ClubResourceType,
    val website: String?,
    val zipcode: String?,
    val announcement: Announcement?
)
