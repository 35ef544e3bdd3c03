/*
 * Reads and writes OffsetDateTime as an ISO-8601 date-time with offset; reading keeps any fraction
 * of a second the text carries, while writing first cuts the value to whole seconds.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime =
        formatter.parse(decoder.decodeString(), OffsetDateTime::from)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // Truncation drops only the sub-second part and keeps the offset, so a time of
        // 10:15:30.750+01:00 is sent as 10:15:30+01:00, and decoding it will not equal the
        // original.
        encoder.encodeString(value
            .truncatedTo(ChronoUnit.SECONDS)
            .format(formatter)
        )
    }
}
