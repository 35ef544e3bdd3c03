/*
 * Reads a two-string JSON object into Remarks and writes it back out. Each key read clears one
 * mask bit. With both keys present, the plain constructor runs. Otherwise a default-argument
 * constructor, found by reflection and cached after first use, supplies the empty-string default
 * for whichever key is missing. A JSON null for either key throws rather than taking the default.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemarksJsonAdapter(moshi: Moshi) : JsonAdapter<Remarks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info",
            "official")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<Remarks>? = null

    /**
     * The capacity of 29 is exactly the length of the result: 21 characters of prefix, 7 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Remarks").append(')')
    }

    override fun fromJson(reader: JsonReader): Remarks {
        var info: String? = null
        var official: String? = null
        // Bit 0 tracks info and bit 1 tracks official. For example, {"official":"x"} leaves the
        // mask at 0xfffffffd, so info is passed as null and its default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                            "info", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    official = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("official",
                            "official", reader)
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
        // 0xfffffffc has the low two bits cleared, which means both keys were read, so both casts
        // hold.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters (with and without defaults) are set, so use constructor.
            return Remarks(
                info = info as String,
                official = official as String,
            )
        }
        val localConstructor = this.constructorRef ?:
                Remarks::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in the mask tell the constructor which strings to default, and the null
        // fills the marker slot.
        return localConstructor.newInstance(info, official, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Remarks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("official")
        stringAdapter.toJson(writer, value_.official)
        writer.endObject()
    }
}
