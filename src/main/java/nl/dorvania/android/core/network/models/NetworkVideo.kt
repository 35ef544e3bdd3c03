/*
 * Holds a video record decoded by kotlinx.serialization, with the date read into an OffsetDateTime
 * through a custom serializer.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * Status and type become UNKNOWN when their keys are absent, while every other field has no
 * default and must be present.
 */
@Serializable
data class NetworkVideo(
    val id: Long,
    val title: String,
    val description: String,
    val category: String,
    val status: VideoStatus = VideoStatus.UNKNOWN,
    val thumbnail: String,
    val type: VideoType = VideoType.UNKNOWN,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
)
