/*
 * Builds the app's Json instance for kotlinx.serialization, merging two polymorphic modules so
 * feed elements and event contents with unrecognised type discriminators decode to their Unknown
 * variants instead of throwing.
 */
package nl.dorvania.android.core.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlinx.serialization.modules.polymorphic
import nl.dorvania.android.core.network.models.NetworkEventContent
import nl.dorvania.android.core.network.models.NetworkFeedElement

object JsonModule {

    fun provideJson(): Json {

        val feedElementModule = SerializersModule {
            polymorphic(NetworkFeedElement::class) {
                // Used only when the discriminator names no registered subtype of
                // NetworkFeedElement.
                defaultDeserializer { NetworkFeedElement.Unknown.serializer() }
            }
        }

        val eventContentModule = SerializersModule {
            polymorphic(NetworkEventContent::class) {
                defaultDeserializer { NetworkEventContent.Unknown.serializer() }
            }
        }

        return Json {
            serializersModule += feedElementModule + eventContentModule
            ignoreUnknownKeys = true
            // Nulls sent for non-null fields that have defaults, and unknown enum values, fall
            // back to the declared default.
            coerceInputValues = true
        }
    }
}
