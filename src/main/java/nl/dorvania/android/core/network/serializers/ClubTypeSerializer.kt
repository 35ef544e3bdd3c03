/*
 * Converts ClubResourceType values to and from a plain string for kotlinx.serialization: decoding
 * reads one string and hands it to asClubResourceType, and encoding writes the value's
 * serializedName.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.core.model.data.asClubResourceType

object ClubTypeSerializer : KSerializer<ClubResourceType> {
    /**
     * Declares a STRING primitive, so formats such as JSON store the value as a bare string rather
     * than as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) = decoder.decodeString().asClubResourceType()

    override fun serialize(encoder: Encoder, value: ClubResourceType) {
        encoder.encodeString(value.serializedName)
    }
}
