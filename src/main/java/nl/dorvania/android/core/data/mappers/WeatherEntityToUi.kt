/*
 * Turns an embedded weather entity into the Weather model, replacing missing text values with
 * empty strings and missing numeric readings with 0.0.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.Weather

class WeatherEntityToUi : Mapper<WeatherEmbedEntity, Weather> {
    override suspend fun map(entity: WeatherEmbedEntity): Weather {
        // A null temperature becomes 0.0 here and then cannot be told apart from a measured zero.
        // The icon fields, humidity, rating and grade pass through without any default.
        return Weather(
            conditionCode = entity.conditionCode ?: "",
            description = entity.description ?: "",
            iconName = entity.iconName,
            iconVector = entity.iconVector,
            precipitationAmount = entity.precipitationAmount ?: 0.0,
            precipitationChance = entity.precipitationChance ?: 0.0,
            precipitationType = entity.precipitationType ?: "",
            temperature = entity.temperature ?: 0.0,
            temperatureApparent = entity.temperatureApparent ?: 0.0,
            humidity = entity.humidity,
            rating = entity.rating,
            grade = entity.grade,
        )
    }
}
