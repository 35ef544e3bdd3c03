/*
 * Room type converter that stores a LocalDate as ISO date text, written and parsed with ISO_DATE;
 * null passes through as null in both directions.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateConverter {
    private val formatter = DateTimeFormatter.ISO_DATE

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? =
        value?.let { formatter.parse(it, LocalDate::from) }

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): String? =
        date?.format(formatter)
}
