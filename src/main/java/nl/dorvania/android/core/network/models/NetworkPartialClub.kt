/*
 * Holds a club summary decoded from network JSON with kotlinx.serialization, mapping snake_case
 * keys such as friendly_name onto Kotlin properties.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.core.network.serializers.ClubTypeSerializer

/**
 * The type field is decoded through ClubTypeSerializer, and announcement falls back to null when
 * the key is absent.
 */
@Serializable
data class NetworkPartialClub(
    @SerialName("federation_reference_id")
    val federationReferenceId: String,
    val name: String,
    @SerialName("friendly_name")
    val friendlyName: String,
    val city: String?,
    val logo: String?,
    @Serializable(with = ClubTypeSerializer::class)
    val type: ClubResourceType,
    val announcement: NetworkAnnouncement? = null,
)
