/*
 * Maps StandingChange to and from a bare string for kotlinx.serialization, decoding through
 * asStandingChange and encoding through serializedName.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.StandingChange
import nl.dorvania.android.core.model.data.asStandingChange

object StandingChangeSerializer : KSerializer<StandingChange> {
    /**
     * Declared as a STRING primitive, so formats write a StandingChange field as a string value
     * instead of as a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): StandingChange =
        decoder.decodeString().asStandingChange()

    override fun serialize(encoder: Encoder, value: StandingChange) =
        encoder
            .encodeString(value.serializedName)
}
