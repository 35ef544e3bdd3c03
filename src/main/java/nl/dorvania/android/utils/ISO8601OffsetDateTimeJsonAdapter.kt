/*
 * Moshi adapter that converts OffsetDateTime to and from ISO-8601 strings with an offset, such as
 * one ending in "+02:00". Reading requires a string token: a JSON null or any other token makes
 * nextString throw. Writing a null time emits JSON null.
 */
package nl.dorvania.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class ISO8601OffsetDateTimeJsonAdapter {

    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @FromJson @Synchronized fun fromJson(reader: JsonReader) : OffsetDateTime {
        val json = reader.nextString()
        return formatter.parse(json, OffsetDateTime::from)
    }

    @ToJson fun toJson(writer: JsonWriter, time: OffsetDateTime?) {
        writer.value(time?.format(formatter))
    }
}
