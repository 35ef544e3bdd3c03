/*
 * Holds an event's id, location and start and end times as OffsetDateTime values.
 */
package nl.dorvania.android.core.database.model

import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

data class EventInfoEmbedEntity(
    val dateFrom: OffsetDateTime,
    val dateTo: OffsetDateTime,
    @PrimaryKey
    val id: Long,
    val location: String
)
