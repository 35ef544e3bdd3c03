/*
 * Holds team data decoded with kotlinx.serialization, mapping snake_case JSON keys to properties
 * and reading hockey_type through HockeyTypeSerializer.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.serializers.HockeyTypeSerializer

/**
 * name and logo lack defaults, so their keys must be present; other missing keys give 0, null or
 * empty lists.
 */
@Serializable
data class NetworkTeamInfo(
    val id: Long = 0,
    val name: String,
    @SerialName(value = "short_name") val shortName: String? = null,
    @SerialName(value = "hockey_type")
    @Serializable(with = HockeyTypeSerializer::class)
    val hockeyType: HockeyType? = null,
    val logo: String?,
    val players: List<NetworkMatchPerson> = emptyList(),
    @SerialName(value = "team_staff") val teamStaff: List<NetworkMatchPerson> = emptyList(),
    @SerialName(value = "federation_reference_id") val federationReferenceId: String? = null,
)
