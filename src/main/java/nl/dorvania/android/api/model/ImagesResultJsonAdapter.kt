/*
 * Reads and writes ImagesResult as a JSON object with the keys app_thumb, app_large, app_mobile
 * and app_tablet, all handled by one nullable string adapter from Moshi. fromJson clears one mask
 * bit per key it meets, then calls the primary constructor when all four were present, or a
 * reflectively found defaults constructor, cached after first use, that fills the missing ones.
 * toJson emits the four names in a fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class ImagesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImagesResult>() {
    /**
     * selectName returns the position in this list, 0 to 3, which matches the when branches and
     * the mask bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_thumb", "app_large",
            "app_mobile", "app_tablet")
    /**
     * One adapter serves all four keys; the last argument only names the property in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "app_thumb")

    /**
     * Filled lazily by fromJson and volatile so other threads see the stored reference; a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImagesResult>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ImagesResult").append(')') }

    override fun fromJson(reader: JsonReader): ImagesResult {
        var localApp_thumb: String? = null
        var localApp_large: String? = null
        var localApp_mobile: String? = null
        var localApp_tablet: String? = null
        // Bit n set means the key at options index n has not been read; -1 starts with all four
        // marked missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still clears bit 0, so it counts
                    // as present.
                    localApp_thumb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localApp_large = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localApp_mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localApp_tablet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Both name and value of an unknown key are consumed so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared; for example, reading only app_thumb and
        // app_tablet leaves 0xfffffff6, so the defaults path runs with bits 1 and 2 set.
        return if (mask0 == 0xfffffff0.toInt()) {
            ImagesResult(
                    app_thumb = localApp_thumb,
                    app_large = localApp_large,
                    app_mobile = localApp_mobile,
                    app_tablet = localApp_tablet
                )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            var localConstructorRef = constructorRef
            // The constructor taking the four strings, the int mask and the marker is looked up
            // only on first need and reused afterwards.
            if (localConstructorRef == null) {
                localConstructorRef =
                        ImagesResult::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructorRef
            }
            // Missing properties arrive as null, and their set mask bits make the constructor
            // substitute the declared defaults.
            localConstructorRef.newInstance(localApp_thumb, localApp_large, localApp_mobile,
                        localApp_tablet, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImagesResult?) {
        // Null input is rejected; wrap with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_thumb")
        // Null properties are passed on, so whether their names appear depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.app_thumb)
        writer.name("app_large")
        nullableStringAdapter.toJson(writer, value_.app_large)
        writer.name("app_mobile")
        nullableStringAdapter.toJson(writer, value_.app_mobile)
        writer.name("app_tablet")
        nullableStringAdapter.toJson(writer, value_.app_tablet)
        writer.endObject()
    }
}
