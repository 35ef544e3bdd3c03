/*
 * Converts MatchRole to and from a single string value for kotlinx.serialization, reading through
 * asMatchRole and writing serializedName.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.asMatchRole

object MatchRoleSerializer : KSerializer<MatchRole> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) =
        decoder.decodeString().asMatchRole()

    /**
     * For a value to survive encoding and then decoding, asMatchRole must return that same
     * MatchRole when given its serializedName.
     */
    override fun serialize(encoder: Encoder, value: MatchRole) {
        encoder.encodeString(value.serializedName)
    }
}
