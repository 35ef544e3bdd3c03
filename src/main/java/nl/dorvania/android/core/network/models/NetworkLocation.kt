/*
 * Serializable location where a missing facility or field decodes to a default-constructed
 * instance, and a missing announcement decodes to null.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkLocation(
    val facility: NetworkFacility = NetworkFacility(),
    val field: NetworkField = NetworkField(),
    val announcement: NetworkAnnouncement? = null
)
