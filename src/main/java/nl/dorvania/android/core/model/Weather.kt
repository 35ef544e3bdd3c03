/*
 * Immutable weather snapshot pairing raw readings with a rating and an integer grade.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.WeatherRating

/**
 * Only the two icon fields are nullable, so callers must handle a missing icon.
 */
data class Weather(
    val conditionCode: String,
    val description: String,
    val iconName: String?,
    val iconVector: String?,
    val precipitationAmount: Double,
    val precipitationChance: Double,
    val precipitationType: String,
    val temperature: Double,
    val temperatureApparent: Double,
    val humidity: Double,
    val rating: WeatherRating,
    val grade: Int
)
