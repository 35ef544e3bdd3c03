/*
 * Converts OffsetDateTime to and from an ISO offset date-time string for kotlinx.serialization,
 * stored as a single primitive string.
 */
package nl.dorvania.android.core.database.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

internal object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {

    /**
     * This format keeps the offset in the text, so decoding restores the original offset rather
     * than converting to one zone.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // Input without an offset fails to parse instead of getting a default offset.
        return formatter.parse(decoder.decodeString(), OffsetDateTime::from)
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // Truncating to seconds drops any nanoseconds, so a value read back equals the original
        // only if it had no fractional seconds.
        value.truncatedTo(ChronoUnit.SECONDS).format(formatter).let(encoder::encodeString)
    }
}
