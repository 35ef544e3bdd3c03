package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateListConverter {
    /**
     * ISO dates contain no comma, so the separator never splits inside a date.
     */
    private val formatter = DateTimeFormatter.ISO_DATE

    // An empty list is stored as "", which must read back as an empty list
    @TypeConverter
    fun toLocalDateList(value: String?): List<LocalDate> =
        value?.takeIf { it.isNotEmpty() }?.split(",")?.map { LocalDate.parse(it, formatter) } ?: emptyList()

    /**
     * A null list is also stored as "", so it reads back as an empty list, not null.
     */
    @TypeConverter
    fun fromLocalDateList(dates: List<LocalDate>?): String =
        dates?.joinToString(",") { it.format(formatter) } ?: ""
}
