/*
 * Carries MatchActionType across kotlinx.serialization as one string, converting it with
 * asMatchActionType when decoding and with serializedName when encoding.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.asMatchActionType

object MatchActionTypeSerializer : KSerializer<MatchActionType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): MatchActionType {
        // Whatever asMatchActionType does with text it does not recognise is what callers see
        // here; this method adds no checks of its own.
        return decoder.decodeString().asMatchActionType()
    }

    override fun serialize(encoder: Encoder, value: MatchActionType) {
        encoder.encodeString(value.serializedName)
    }
}
