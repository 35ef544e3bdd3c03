/*
 * Encodes MatchSide as a bare string and decodes it back: the decoder's string is passed to
 * asMatchSide, and serializedName is what gets written.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.asMatchSide

object MatchSideSerializer : KSerializer<MatchSide> {
    /**
     * The STRING kind tells the format to expect a primitive string, not a nested object, wherever
     * a MatchSide field appears.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): MatchSide {
        return decoder
            .decodeString()
            .asMatchSide()
    }

    override fun serialize(encoder: Encoder, value: MatchSide) {
        encoder.encodeString(value.serializedName)
    }
}
