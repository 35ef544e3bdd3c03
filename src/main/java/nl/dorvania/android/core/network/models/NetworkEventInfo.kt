/*
 * Serializable event record holding an id, a location, and the start and end times of the event.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * Both dates use OffsetDateTimeSerializer because kotlinx.serialization has no built-in serializer
 * for threeten OffsetDateTime.
 */
@Serializable
data class NetworkEventInfo(
    val id: Long,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val dateFrom: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val dateTo: OffsetDateTime,
    val location: String,
)
