/*
 * Immutable video record combining typed status and kind with a timestamp.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import org.threeten.bp.OffsetDateTime

/**
 * The date keeps its UTC offset through the ThreeTen backport's OffsetDateTime.
 */
data class Video(
    val id: Long,
    val title: String,
    val description: String,
    val category: String,
    val status: VideoStatus,
    val thumbnail: String,
    val type: VideoType,
    val date: OffsetDateTime
)
