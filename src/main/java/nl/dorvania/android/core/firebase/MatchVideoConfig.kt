/*
 * Both fields have defaults, so either may be missing from decoded input.
 */
package nl.dorvania.android.core.firebase

import kotlinx.serialization.Serializable

@Serializable
data class MatchVideoConfig(
    val bearer: String = "",
    val endpoint: String = "",
)
