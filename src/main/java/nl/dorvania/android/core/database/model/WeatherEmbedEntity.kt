/*
 * Holds one weather reading as plain values; condition, precipitation and temperature fields may
 * be null, while humidity, rating and grade must always be present.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.WeatherRating

data class WeatherEmbedEntity(
    val conditionCode: String?,
    val description: String?,
    val iconName: String?,
    val iconVector: String?,
    val precipitationAmount: Double?,
    val precipitationChance: Double?,
    val precipitationType: String?,
    val temperature: Double?,
    val temperatureApparent: Double?,
    val humidity: Double,
    val rating: WeatherRating,
    val grade: Int,
)
