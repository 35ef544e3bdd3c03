/*
 * Holds a team summary decoded from network JSON.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When absent from the input, id becomes 0 and shortName null.
 */
@Serializable
data class NetworkPartialTeamInfo(
    val id: Long = 0,
    val name: String,
    @SerialName("short_name")
    val shortName: String? = null,
    val logo: String?,
)
