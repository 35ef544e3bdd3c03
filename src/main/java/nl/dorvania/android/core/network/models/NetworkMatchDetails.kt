/*
 * Decodes match settings from JSON, mapping snake_case keys such as card_durations onto
 * properties; any absent field falls back to its default value.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default a match has four periods of 1050 seconds each, so 4 × 1050 = 4200 seconds of play.
 */
@Serializable
data class NetworkMatchDetails(
    @SerialName("card_durations") val cardDurations: NetworkMatchCardDuration = NetworkMatchCardDuration(),
    val cards: Boolean = false,
    val shootouts: Boolean = false,
    @SerialName("num_shootouts") val numShootouts: Int = 0,
    val periods: Int = 4,
    @SerialName("period_length") val periodLengthInSeconds: Int = 1050
)
