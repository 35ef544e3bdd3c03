/*
 * Maps Gender to and from a single string for kotlinx.serialization, reading through asGender and
 * writing serializedName.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.model.data.asGender

object GenderSerializer : KSerializer<Gender> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    /**
     * A decoded value equals the encoded one only when asGender maps each serializedName back to
     * the same Gender; any other string handling rests on asGender.
     */
    override fun deserialize(decoder: Decoder) =
        decoder.decodeString().asGender()

    override fun serialize(encoder: Encoder, value: Gender) {
        encoder.encodeString(value.serializedName)
    }
}
