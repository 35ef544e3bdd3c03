/*
 * Room type converter that stores one RelatedCompetitionsEntity as JSON text through the supplied
 * Json instance.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.model.RelatedCompetitionsEntity

class RelatedCompetitionsConverter(private val json: Json) {

    @TypeConverter
    fun toJson(entity: RelatedCompetitionsEntity?): String? {
        // A null entity becomes SQL NULL rather than encoded JSON, and fromJson turns that back
        // into null.
        return if (entity != null) json.encodeToString(entity) else null
    }

    @TypeConverter
    fun fromJson(string: String?): RelatedCompetitionsEntity? {
        return if (string != null) json.decodeFromString(string) else null
    }
}
