/*
 * Reads and writes OranjeImageResult as a JSON object with the keys thumbnail, large, mobile and
 * tablet, all through one nullable string adapter from Moshi. fromJson clears one mask bit per key
 * seen; with all four present it calls the primary constructor, otherwise a cached reflective
 * defaults constructor fills the missing properties with the class defaults, empty strings. An
 * explicit JSON null therefore yields null, while an absent key yields "". toJson emits the four
 * names in a fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class OranjeImageResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OranjeImageResult>() {
    /**
     * selectName returns 0 to 3 by position in this list, matching the branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("thumbnail", "large",
            "mobile", "tablet")
    /**
     * Shared by all four keys; the last argument only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "thumbnail")

    /**
     * Filled lazily by fromJson and volatile so other threads see the stored reference; a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OranjeImageResult>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OranjeImageResult").append(')') }

    override fun fromJson(reader: JsonReader): OranjeImageResult {
        var localThumbnail: String? = null
        var localLarge: String? = null
        var localMobile: String? = null
        var localTablet: String? = null
        // Bit n set means the key at options index n has not been read; -1 starts with all four
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null clears bit 0 too, so the property stays null rather than taking
                    // its "" default.
                    localThumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localLarge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localMobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localTablet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed name and value both, keeping the reader on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when bits 0 to 3 are all cleared; for example, reading only large gives 0xfffffffd,
        // so thumbnail, mobile and tablet become "" via the defaults constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            OranjeImageResult(
                    thumbnail = localThumbnail,
                    large = localLarge,
                    mobile = localMobile,
                    tablet = localTablet
                )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            var localConstructorRef = constructorRef
            // Looked up on first need with four strings, the int mask and the marker type, then
            // reused.
            if (localConstructorRef == null) {
                localConstructorRef =
                        OranjeImageResult::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            // The trailing null fills the marker parameter; null locals whose mask bits remain set
            // are replaced by "".
            localConstructorRef.newInstance(localThumbnail, localLarge, localMobile,
                        localTablet, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OranjeImageResult?) {
        // Null input is rejected; wrap with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        // Null properties are passed on, so whether their names appear depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("large")
        nullableStringAdapter.toJson(writer, value_.large)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("tablet")
        nullableStringAdapter.toJson(writer, value_.tablet)
        writer.endObject()
    }
}
