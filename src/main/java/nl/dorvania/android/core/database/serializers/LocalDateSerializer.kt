/*
 * Converts LocalDate to and from an ISO date string so kotlinx.serialization can store it as a
 * single primitive string value.
 */
package nl.dorvania.android.core.database.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

internal object LocalDateSerializer : KSerializer<LocalDate> {

    /**
     * ISO_DATE accepts an optional offset when parsing, which LocalDate::from drops; when
     * formatting a LocalDate it writes only year-month-day.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        // A malformed string makes the formatter throw rather than return null, so the failure
        // reaches the caller.
        return formatter.parse(decoder.decodeString(), LocalDate::from)
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        // The same formatter is used for writing, so output always parses back to an equal date.
        value.format(formatter).let(encoder::encodeString)
    }
}
