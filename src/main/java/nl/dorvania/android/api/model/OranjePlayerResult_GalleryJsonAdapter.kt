/*
 * Reads and writes OranjePlayerResult.Gallery as a JSON object with four string keys, all decoded
 * by one String adapter from Moshi. fromJson records each key it sees by clearing a bit in mask0
 * and rejects a JSON null for any of them. With all four keys present it calls the primary
 * constructor. Otherwise it calls a defaults constructor, found by reflection and cached, and
 * passes the mask so that missing keys fall back to their declared defaults. toJson writes the
 * four keys in a fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OranjePlayerResult_GalleryJsonAdapter(moshi: Moshi) :
        JsonAdapter<OranjePlayerResult.Gallery>() {
    /**
     * A key's position here is both its selectName result and the bit it clears: large 0x1, mobile
     * 0x2, tablet 0x4, thumbnail 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("large", "mobile", "tablet", "thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "large")

    @Volatile
    private var constructorRef: Constructor<OranjePlayerResult.Gallery>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OranjePlayerResult.Gallery)"

    override fun fromJson(reader: JsonReader): OranjePlayerResult.Gallery? {
        var large: String? = null
        var mobile: String? = null
        var tablet: String? = null
        var thumbnail: String? = null
        // Starts with all bits set, so only keys actually read clear theirs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped whole, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    large = stringAdapter.fromJson(reader)
                    // A JSON null for any of the four keys ends the parse with an exception naming
                    // the property and the key.
                    if (large == null) {
                        throw Util.unexpectedNull("large", "large", reader)
                    } else {
                        mask0 = mask0 and 0x1.inv()
                    }
                }
                1 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        throw Util.unexpectedNull("mobile", "mobile", reader)
                    } else {
                        mask0 = mask0 and 0x2.inv()
                    }
                }
                2 -> {
                    tablet = stringAdapter.fromJson(reader)
                    if (tablet == null) {
                        throw Util.unexpectedNull("tablet", "tablet", reader)
                    } else {
                        mask0 = mask0 and 0x4.inv()
                    }
                }
                3 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    if (thumbnail == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    } else {
                        mask0 = mask0 and 0x8.inv()
                    }
                }
            }
        }
        reader.endObject()
        // All four fields present: call the primary constructor directly
        if (mask0 == 0xfffffff0.toInt()) {
            return OranjePlayerResult.Gallery(
                    large = large!!,
                    mobile = mobile!!,
                    tablet = tablet!!,
                    thumbnail = thumbnail!!
            )
        } else {
            // The synthetic defaults constructor takes the four strings, an Int mask and a
            // DefaultConstructorMarker.
            val localConstructor: Constructor<OranjePlayerResult.Gallery> = this.constructorRef ?:
                    OranjePlayerResult.Gallery::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only thumbnail missing, clearing 0x1, 0x2 and 0x4 from -1 leaves mask0
            // = 0xfffffff8; bit 0x8 stays set, so thumbnail takes its default while the null
            // passed for it is ignored. The last null fills the marker slot.
            return localConstructor.newInstance(
                    large,
                    mobile,
                    tablet,
                    thumbnail,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OranjePlayerResult.Gallery?) {
        // A null Gallery is refused here; nullSafe() is the wrapper that writes it as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("tablet")
        stringAdapter.toJson(writer, value_.tablet)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
