/*
 * Converts between JSON objects and ContentResult, whose only property comes from the "categories"
 * key and is parsed by a list adapter obtained from the Moshi instance. fromJson reads keys in any
 * order, skips unknown ones and records in a bit mask whether "categories" was seen. When it was,
 * the public constructor is called; otherwise a defaults constructor, found by reflection once and
 * cached in a shared field, receives the mask.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class ContentResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentResult>() {
    /**
     * selectName returns 0 for "categories" and -1 for any other key, which picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfContentCategoryResultAdapter: JsonAdapter<List<ContentCategoryResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentCategoryResult::class.java), emptySet(), "categories")

    /**
     * Filled lazily by fromJson and volatile so a reference stored by one thread is visible to
     * others; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ContentResult>? = null

    /**
     * The capacity 35 equals the length of the text built here.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ContentResult").append(')') }

    override fun fromJson(reader: JsonReader): ContentResult {
        var localCategoryResults: List<ContentCategoryResult>? = null
        // Bit 0 set means "categories" has not been read; starting from -1 marks it missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key throws instead of storing null, so the list is
                    // non-null whenever bit 0 is cleared.
                    localCategoryResults = listOfContentCategoryResultAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("categories", "categories", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so the key was present and the non-null
        // assertion below cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            ContentResult(
                categories = localCategoryResults!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef =
                        ContentResult::class.java.getDeclaredConstructor(
                kotlin.collections.List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructorRef
            }
            // The trailing null fills the marker parameter, and bit 0 still set in the mask tells
            // the constructor to use its own default for categories.
            localConstructorRef.newInstance(
                    localCategoryResults,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentResult?) {
        // A null value is rejected here; writing JSON null needs the nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfContentCategoryResultAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
