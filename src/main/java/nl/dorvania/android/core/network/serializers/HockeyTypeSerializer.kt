/*
 * Lets kotlinx.serialization read and write HockeyType as a bare string: the text goes through
 * asHockeyType on the way in, and serializedName is written on the way out.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.model.data.asHockeyType

object HockeyTypeSerializer : KSerializer<HockeyType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HockeyType =
        decoder.decodeString().asHockeyType()

    /**
     * The wire text is exactly serializedName, so changing that property's values changes what is
     * sent and what asHockeyType must accept.
     */
    override fun serialize(encoder: Encoder, value: HockeyType) =
        encoder.encodeString(value.serializedName)
}
