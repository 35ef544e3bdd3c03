/*
 * Serializes MatchActionKind as a plain string: decoding passes the text it reads to
 * asMatchAction, and encoding emits serializedName.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.asMatchAction

object MatchActionSerializer : KSerializer<MatchActionKind> {
    /**
     * The type is inferred here; it is a STRING primitive descriptor, so the value appears as a
     * bare string in the output.
     */
    override val descriptor = PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) =
        decoder.decodeString().asMatchAction()

    override fun serialize(encoder: Encoder, value: MatchActionKind) {
        encoder.encodeString(value.serializedName)
    }

}
