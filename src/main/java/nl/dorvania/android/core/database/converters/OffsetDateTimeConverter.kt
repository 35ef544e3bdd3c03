/*
 * Room type converter that stores an OffsetDateTime as ISO_OFFSET_DATE_TIME text, keeping its
 * offset rather than converting it; null maps to null both ways.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeConverter {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let {
        formatter.parse(it, OffsetDateTime::from)
    }

    @TypeConverter
    fun fromOffsetDateTime(time: OffsetDateTime?): String? = time?.format(formatter)
}
