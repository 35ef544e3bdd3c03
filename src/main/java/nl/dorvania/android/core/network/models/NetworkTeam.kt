/*
 * Holds one team as read from JSON by kotlinx.serialization, mapping snake_case keys to properties
 * and decoding hockey_type through HockeyTypeSerializer.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.serializers.HockeyTypeSerializer

/**
 * Keys for properties with a default may be absent, leaving null or an empty poule list;
 * properties without one, even nullable categoryGroupName and logo, get no fallback.
 */
@Serializable
data class NetworkTeam(
    @SerialName("category_group_name")
    val categoryGroupName: String?,
    @SerialName("federation_reference_id")
    val federationReferenceId: String? = null,
    @SerialName("hockey_type")
    @Serializable(with = HockeyTypeSerializer::class)
    val hockeyType: HockeyType? = null,
    @SerialName("id")
    val id: Long,
    @SerialName("logo")
    val logo: String?,
    @SerialName("name")
    val name: String ,
    @SerialName("short_name")
    val shortName: String? = null,
    @SerialName("recent_poule_id")
    val recentPouleId: Long,
    @SerialName("poules")
    val poules: List<NetworkPoule> = emptyList(),
)
