/*
 * Room type converter that stores an Instant as a Long count of milliseconds since the epoch, so
 * any sub-millisecond part is dropped on write.
 */
package nl.dorvania.android.core.database.converters

import androidx.room.TypeConverter
import org.threeten.bp.Instant

class InstantConverter {

    @TypeConverter
    fun toInstant(long: Long): Instant {
        return Instant.ofEpochMilli(long)
    }

    @TypeConverter
    fun fromInstant(instant: Instant): Long {
        return instant.toEpochMilli()
    }
}
