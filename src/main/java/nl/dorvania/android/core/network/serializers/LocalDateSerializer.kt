/*
 * Reads and writes LocalDate as an ISO date string, year, month and day separated by dashes,
 * through one shared DateTimeFormatter held by the object.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object LocalDateSerializer : KSerializer<LocalDate>{
    /**
     * ISO_DATE also accepts a trailing offset when parsing, which LocalDate::from drops; a
     * LocalDate is formatted without an offset, so such input is written back shorter.
     */
    private val formatter = DateTimeFormatter.ISO_DATE
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        // Text that does not match the ISO date form makes parse throw DateTimeParseException.
        return formatter.parse(decoder.decodeString(), LocalDate::from)
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.format(formatter))
    }

}
