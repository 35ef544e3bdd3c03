/*
 * Stores one MatchCardDurationEntity as a JSON object in a Room text column via the supplied Json
 * instance.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.model.MatchCardDurationEntity

class MatchCardDurationConverter(private val json: Json) {

    @TypeConverter
    fun listToJson(entity: MatchCardDurationEntity?): String {
        return json.encodeToString(entity)
    }

    @TypeConverter
    fun jsonToList(string: String?): MatchCardDurationEntity {
        // A SQL NULL column decodes from a default object with empty yellow and green arrays, so
        // reads never return null.
        val jsonString = string ?: "{\"yellow\": [], \"green\": []}"
        return json.decodeFromString(jsonString)
    }

}
