/*
 * Moshi adapter for @EyeconsDateTime fields. It reads "yyyy-MM-dd HH:mm:ss" strings but writes ISO
 * local date-times. A value read with a space between date and time is therefore written back with
 * a "T" in its place. Null maps to null in both directions.
 */
package nl.dorvania.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class EyeconsDateTimeAdapter {

    private val fromJsonFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val toJsonFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    @FromJson
    @EyeconsDateTime
    fun fromJson(json: String?): LocalDateTime? {
        return when {
            // A string in any other layout makes parse throw a DateTimeParseException.
            json != null -> fromJsonFormatter.parse(json, LocalDateTime::from)
            else -> null
        }
    }

    @ToJson
    fun toJson(@EyeconsDateTime time: LocalDateTime?): String? {
        return when {
            time != null -> time.format(toJsonFormatter)
            else -> null
        }
    }
}
