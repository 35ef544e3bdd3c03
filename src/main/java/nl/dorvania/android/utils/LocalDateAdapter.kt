/*
 * Moshi adapter that converts between JSON strings and LocalDate in the ISO date format, in both
 * directions.
 */
package nl.dorvania.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

class LocalDateAdapter {

    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE

    @FromJson
    fun fromJson(date: String): LocalDate {
        return if (date.isNotBlank()) {
            formatter.parse(date, { temporal: TemporalAccessor -> LocalDate.from(temporal) })
        } else {
            // A blank or empty string yields LocalDate.MIN instead of a parse error.
            LocalDate.MIN
        }
    }

    @ToJson
    fun toJson(value: LocalDate): String {
        return value.format(formatter)
    }
}
