/*
 * Flattens a network weather report into an embeddable weather entity. The nested icon is split
 * into separate name and vector columns, and all other fields are copied unchanged.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.network.models.NetworkWeather

class NetworkWeatherToEntity : Mapper<NetworkWeather, WeatherEmbedEntity> {
    override suspend fun map(dataItem: NetworkWeather): WeatherEmbedEntity {
        // When the report has no icon, both iconName and iconVector are stored as null rather than
        // the mapping failing.
        return WeatherEmbedEntity(
            conditionCode = dataItem.conditionCode,
            description = dataItem.description,
            iconName = dataItem.icon?.name,
            iconVector = dataItem.icon?.vector,
            precipitationAmount = dataItem.precipitationAmount,
            precipitationChance = dataItem.precipitationChance,
            precipitationType = dataItem.precipitationType,
            temperature = dataItem.temperature,
            temperatureApparent = dataItem.temperatureApparent,
            humidity = dataItem.humidity,
            rating = dataItem.rating,
            grade = dataItem.grade
        )
    }
}
