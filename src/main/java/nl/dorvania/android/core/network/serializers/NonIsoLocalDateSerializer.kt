/*
 * Reads and writes LocalDate as a compact eight-digit string with no separators, using one shared
 * formatter built from a year, month and day pattern.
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

object NonIsoLocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Four digits of year come first, then month and day, each zero-padded to two digits; input
     * with dashes or any other length fails to parse.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        return formatter.parse(decoder.decodeString(), LocalDate::from)
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.format(formatter))
    }

}
