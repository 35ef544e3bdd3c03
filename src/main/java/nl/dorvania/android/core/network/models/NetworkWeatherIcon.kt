/*
 * Decoded icon nested in NetworkWeather: a name plus its vector as text.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkWeatherIcon(
    val name: String,
    val vector: String,
)
