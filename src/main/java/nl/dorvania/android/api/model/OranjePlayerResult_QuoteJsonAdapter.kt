/*
 * Converts a JSON object with content and image keys to and from OranjePlayerResult.Quote, passing
 * the values to Moshi's String and OranjeImageResult adapters. fromJson marks each key it reads in
 * a bitmask. When both keys are present it calls the constructor directly; otherwise the
 * reflective defaults constructor, cached in constructorRef, fills in what is missing. toJson
 * always writes both keys.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OranjePlayerResult_QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OranjePlayerResult.Quote>() {
    /**
     * selectName returns 0 for content and 1 for image, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    private val oranjeImageResultAdapter: JsonAdapter<OranjeImageResult> =
            moshi.adapter(OranjeImageResult::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<OranjePlayerResult.Quote>? = null

    /**
     * 46 is the exact length of the built string.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OranjePlayerResult.Quote").append(')')
    }

    override fun fromJson(reader: JsonReader): OranjePlayerResult.Quote {
        var content: String? = null
        var image: OranjeImageResult? = null
        reader.beginObject()
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null for image, like one for content, throws instead of
                    // falling back to a default.
                    image = oranjeImageResultAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0x1 and 0x2 cleared, which happens only when both content and
        // image appeared.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OranjePlayerResult.Quote(
                     content = content!!,
                     image = image!!
             )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OranjePlayerResult.Quote> =
                    this.constructorRef ?: OranjePlayerResult.Quote::class.java.getDeclaredConstructor(String::class.java, OranjeImageResult::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only content present the mask is 0xfffffffd, and the set bit 0x2 makes
            // image take its declared default even though null is passed for it here.
            return localConstructor.newInstance(content, image, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: OranjePlayerResult.Quote?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, `value`.content)

        writer.name("image")
        oranjeImageResultAdapter.toJson(writer, `value`.image)

        writer.endObject()
    }
}
