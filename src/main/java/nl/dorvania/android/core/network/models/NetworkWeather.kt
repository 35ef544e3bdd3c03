/*
 * Describes one weather reading decoded from network JSON by kotlinx.serialization, with
 * @SerialName mapping the snake_case keys to camelCase properties.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.WeatherRating

/**
 * Only description, icon, precipitationAmount and precipitationChance accept null; rating decodes
 * through WeatherRating's own serializer.
 */
@Serializable
data class NetworkWeather(
    @SerialName("condition_code")
    val conditionCode: String,
    val description: String?,
    val icon: NetworkWeatherIcon?,
    @SerialName("precipitation_amount")
    val precipitationAmount: Double?,
    @SerialName("precipitation_chance")
    val precipitationChance: Double?,
    @SerialName("precipitation_type")
    val precipitationType: String,
    val temperature: Double,
    @SerialName("temperature_apparent")
    val temperatureApparent: Double,
    val humidity: Double,
    val rating: WeatherRating,
    val grade: Int,
)
