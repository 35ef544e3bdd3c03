/*
 * Turns MatchStatus into a single string for kotlinx.serialization and back, using serializedName
 * when writing and asMatchStatus when reading.
 */
package nl.dorvania.android.core.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.asMatchStatus

object MatchStatusSerializer : KSerializer<MatchStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)

    /**
     * The return type is inferred from asMatchStatus, so that function must give a MatchStatus for
     * this to satisfy KSerializer<MatchStatus>.
     */
    override fun deserialize(decoder: Decoder) =
        decoder.decodeString().asMatchStatus()

    override fun serialize(encoder: Encoder, value: MatchStatus) {
        encoder.encodeString(value.serializedName)
    }
}
