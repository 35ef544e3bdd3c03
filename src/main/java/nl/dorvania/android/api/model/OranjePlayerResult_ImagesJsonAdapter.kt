/*
 * Maps OranjePlayerResult.Images to and from a JSON object whose four keys each hold an
 * OranjeImageResult or null, all decoded by one nullable adapter. No key is rejected for being
 * null: fromJson only tracks which keys appeared, clearing one mask bit per key. A complete object
 * goes through the primary constructor. A partial one goes through a defaults constructor, looked
 * up by reflection and cached, which receives the mask.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OranjePlayerResult_ImagesJsonAdapter(moshi: Moshi) :
        JsonAdapter<OranjePlayerResult.Images>() {
    /**
     * Position gives the bit each key clears: adult 0x1, child 0x2, default 0x4, fallback 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adult", "child", "default", "fallback")

    /**
     * Shared by all four keys and typed nullable, so a JSON null is accepted for each of them.
     */
    private val nullableOranjeImageResultAdapter: JsonAdapter<OranjeImageResult?> =
            moshi.adapter(OranjeImageResult::class.java, emptySet(), "adult")

    @Volatile
    private var constructorRef: Constructor<OranjePlayerResult.Images>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OranjePlayerResult.Images)"

    override fun fromJson(reader: JsonReader): OranjePlayerResult.Images? {
        var adult: OranjeImageResult? = null
        var child: OranjeImageResult? = null
        var default: OranjeImageResult? = null
        var fallback: OranjeImageResult? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown key's value is skipped whole, however deeply nested.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so it replaces the property's default
                    // instead of falling back to it.
                    adult = nullableOranjeImageResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    child = nullableOranjeImageResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    default = nullableOranjeImageResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    fallback = nullableOranjeImageResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // All four fields present: call the primary constructor directly
        if (mask0 == 0xfffffff0.toInt()) {
            return OranjePlayerResult.Images(
                    adult = adult,
                    child = child,
                    default = default,
                    fallback = fallback
            )
        } else {
            // Finds the Kotlin synthetic defaults constructor (four OranjeImageResult parameters,
            // an Int mask and a DefaultConstructorMarker) and stores it for later calls.
            val localConstructor: Constructor<OranjePlayerResult.Images> = this.constructorRef ?:
                    OranjePlayerResult.Images::class.java.getDeclaredConstructor(OranjeImageResult::class.java,
                    OranjeImageResult::class.java, OranjeImageResult::class.java,
                    OranjeImageResult::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only adult and default present, mask0 = -1 without 0x1 and 0x4 =
            // 0xfffffffa, so child and fallback take their defaults. The final null fills the
            // marker slot.
            return localConstructor.newInstance(
                    adult,
                    child,
                    default,
                    fallback,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OranjePlayerResult.Images?) {
        // Only the Images value itself must be non-null; its four properties may each be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All four keys are written every time, in option order, and the writer's serializeNulls
        // setting decides whether null values appear.
        writer.beginObject()
        writer.name("adult")
        nullableOranjeImageResultAdapter.toJson(writer, value_.adult)
        writer.name("child")
        nullableOranjeImageResultAdapter.toJson(writer, value_.child)
        writer.name("default")
        nullableOranjeImageResultAdapter.toJson(writer, value_.default)
        writer.name("fallback")
        nullableOranjeImageResultAdapter.toJson(writer, value_.fallback)
        writer.endObject()
    }
}
