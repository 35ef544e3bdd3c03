/*
 * Room type converter that stores a list of strings as a JSON array in one text column, using the
 * supplied Json instance.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class HockeyTypesConverter(private val json: Json) {

    @TypeConverter
    fun listToJson(list: List<String>?): String {
        return json.encodeToString(list)
    }

    @TypeConverter
    fun jsonToList(string: String?): List<String> {
        // A SQL NULL column reads back as an empty list.
        val jsonString = string ?: "[]"
        return json.decodeFromString(jsonString)
    }

}
