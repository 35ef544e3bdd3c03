/*
 * Stores one video's metadata as text fields, a typed status and type, and a date; every field is
 * non-null, including the date.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import org.threeten.bp.OffsetDateTime

data class VideoEntity(
    val id: Long,
    val title: String,
    val description: String,
    val category: String,
    val status: VideoStatus,
    val thumbnail: String,
    val type: VideoType,
    val date: OffsetDateTime,
)
