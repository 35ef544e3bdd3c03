/*
 * Room type converter that stores a list of MatchOfficialEntity as a JSON array string using the
 * supplied Json instance.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.model.MatchOfficialEntity

class MatchOfficialConverter(private val json: Json) {

    @TypeConverter
    fun listToJson(list: List<MatchOfficialEntity>?): String {
        return json.encodeToString(list)
    }

    @TypeConverter
    fun jsonToList(string: String?): List<MatchOfficialEntity>? {
        // A SQL NULL column yields null, not an empty list, so callers must handle a missing list.
        return if (string != null) json.decodeFromString(string) else null
    }

}
