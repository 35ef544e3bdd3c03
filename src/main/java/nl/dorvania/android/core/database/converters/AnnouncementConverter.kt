/*
 * Room type converter that keeps one AnnouncementEntity in a text column as JSON, encoded and
 * decoded with the Json instance supplied at construction.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.model.AnnouncementEntity

class AnnouncementConverter(private val json: Json) {

    @TypeConverter
    fun announcementToJson(entity: AnnouncementEntity?): String {
        return json.encodeToString(entity)
    }

    @TypeConverter
    fun jsonToAnnouncement(string: String?): AnnouncementEntity? {
        // A SQL NULL column returns null without being decoded.
        return if (string != null) json.decodeFromString(string) else null
    }

}
