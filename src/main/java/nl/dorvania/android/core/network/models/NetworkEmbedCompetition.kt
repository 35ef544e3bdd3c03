package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network model for the nested `competition` object sitting inside an embedded competition-team.
 */
@Serializable
data class NetworkEmbedCompetition(
    @SerialName("class_name")
    val className: String = "",
    val id: Long,
    val name: String,
    @SerialName("short_name")
    val shortName: String?,
    @SerialName("period_name")
    val periodName: String? = null,
    @SerialName("district_name")
    val districtName: String? = null,
    @SerialName("national_competition_id")
    val nationalCompetitionId: Long? = null,
    @SerialName("national_competition_name")
    val nationalCompetitionName: String? = null,
)
