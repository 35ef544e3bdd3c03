/*
 * Describes a club as decoded from JSON by kotlinx.serialization: snake_case keys are mapped to
 * properties through SerialName, the type field is read by ClubTypeSerializer, and teams and the
 * announcement are decoded as nested network models.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.core.network.serializers.ClubTypeSerializer

/**
 * Only announcement carries a default (null), so decoding can fall back on it when the key is
 * missing; the other properties, nullable ones included, have no default to fall back on.
 */
@Serializable
data class NetworkClub(
    val address: String?,
    val city: String?,
    val district: String?,
    val email: String?,
    @SerialName("federation_reference_id")
    val federationReferenceId: String,
    @SerialName("friendly_name")
    val friendlyName: String,
    @SerialName("hockey_types")
    val hockeyTypes: List<String>,
    val logo: String?,
    val name: String,
    val parking: String?,
    @SerialName("payment_options")
    val paymentOptions: String?,
    val phone: String?,
    val teams: List<NetworkTeam>,
    val tenue: String?,
    @Serializable(with = ClubTypeSerializer::class)
    val type: ClubResourceType,
    val website: String?,
    val zipcode: String?,
    val announcement: NetworkAnnouncement? = null,
)
