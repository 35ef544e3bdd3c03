/*
 * Holds one match code that kotlinx.serialization reads and writes under the JSON key match_code.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkAddMyMatch(
    @SerialName("match_code")
    private val matchCode: String
)
