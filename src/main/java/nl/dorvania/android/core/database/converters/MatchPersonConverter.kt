/*
 * Room type converter that stores a list of MatchPersonEntity as a JSON array string, encoded and
 * decoded by the supplied Json instance.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.model.MatchPersonEntity

class MatchPersonConverter(private val json: Json) {

    @TypeConverter
    fun listToJson(list: List<MatchPersonEntity>?): String {
        return json.encodeToString(list)
    }

    @TypeConverter
    fun jsonToList(string: String?): List<MatchPersonEntity> {
        // A SQL NULL column is read as "[]", giving an empty list.
        val jsonString = string ?: "[]"
        return json.decodeFromString(jsonString)
    }

}
