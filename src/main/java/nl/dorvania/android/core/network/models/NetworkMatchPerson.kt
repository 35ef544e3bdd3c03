/*
 * Decodes a match person from JSON; a missing jersey_number key leaves jerseyNumber null.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkMatchPerson(
    val id: Long,
    val name: String,
    @SerialName("jersey_number") val jerseyNumber: Int? = null
)
