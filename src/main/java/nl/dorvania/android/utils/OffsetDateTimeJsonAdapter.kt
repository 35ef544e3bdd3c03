/*
 * Moshi adapter for OffsetDateTime where null passes through as null both ways; reading accepts
 * several offset spellings, and writing uses the ISO offset format.
 */
package nl.dorvania.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

class OffsetDateTimeJsonAdapter {

    /**
     * The optional sections let the offset appear as +01:00, +0100 or Z; seconds are required and
     * a fraction of a second does not parse.
     */
    private val fromJsonFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[xxx][xx][X]")
    private val toJsonFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @FromJson
    fun fromJson(string: String?): OffsetDateTime? {
        return string?.let {
            fromJsonFormatter.parse(string, { temporal: TemporalAccessor -> OffsetDateTime.from(temporal) })
        }
    }

    @ToJson
    fun toJson(time: OffsetDateTime?): String? {
        return time?.let {
            time.format(toJsonFormatter)
        }
    }
}
