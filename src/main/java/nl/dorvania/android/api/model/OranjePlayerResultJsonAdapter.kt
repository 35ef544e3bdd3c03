/*
 * Turns a JSON object into an OranjePlayerResult and back, passing each nested value to a delegate
 * adapter taken from the Moshi instance at construction. Reading walks the object's keys once,
 * keeps each recognised value in a local, and clears one bit of a mask per key seen; unknown keys
 * are skipped. When every key was seen the primary constructor is called. Otherwise a defaults
 * constructor, found by reflection, receives the mask so that absent parameters take their
 * declared defaults. Writing emits all eleven keys in a fixed order, and the only mutable state
 * shared between calls is the cached constructor.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OranjePlayerResultJsonAdapter(moshi: Moshi) : JsonAdapter<OranjePlayerResult>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson and the bit each key clears: position n clears bit 1 shl n, e.g. "id" at 3 clears
     * 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bio", "first_name", "gallery", "id", "images",
            "information", "last_name", "name", "preposition", "quote", "statistics")

    /**
     * One String adapter serves bio, first_name, last_name and preposition; every use checks its
     * result for null and throws through Util.unexpectedNull, naming both the Kotlin property and
     * the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bio")

    private val nullableListOfGalleryAdapter: JsonAdapter<List<OranjePlayerResult.Gallery>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OranjePlayerResult.Gallery::class.java), emptySet(), "gallery")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val imagesAdapter: JsonAdapter<OranjePlayerResult.Images> =
            moshi.adapter(OranjePlayerResult.Images::class.java, emptySet(), "images")

    private val informationResultAdapter: JsonAdapter<OranjePlayerResult.InformationResult> =
            moshi.adapter(OranjePlayerResult.InformationResult::class.java, emptySet(),
            "information")

    /**
     * Same String type as stringAdapter but typed nullable; only name is read through it, so a
     * JSON null for name is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableListOfQuoteAdapter: JsonAdapter<List<OranjePlayerResult.Quote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OranjePlayerResult.Quote::class.java), emptySet(), "quote")

    private val statisticsResultAdapter: JsonAdapter<OranjePlayerResult.StatisticsResult> =
            moshi.adapter(OranjePlayerResult.StatisticsResult::class.java, emptySet(),
            "statistics")

    @Volatile
    private var constructorRef: Constructor<OranjePlayerResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OranjePlayerResult)"

    override fun fromJson(reader: JsonReader): OranjePlayerResult? {
        var bio: String? = null
        var firstName: String? = null
        var gallery: List<OranjePlayerResult.Gallery>? = null
        // id starts at 0 rather than null; that 0 is what reaches the defaults constructor when
        // the key is absent.
        var id: Int? = 0
        var images: OranjePlayerResult.Images? = null
        var information: OranjePlayerResult.InformationResult? = null
        var lastName: String? = null
        var name: String? = null
        var preposition: String? = null
        var quote: List<OranjePlayerResult.Quote>? = null
        var statistics: OranjePlayerResult.StatisticsResult? = null
        // -1 has all 32 bits set; each recognised key clears its own bit, so a bit still set
        // afterwards marks a parameter that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value replaces the earlier one and the already
                    // cleared bit stays cleared.
                    bio = stringAdapter.fromJson(reader)
                    if (bio == null) {
                        throw Util.unexpectedNull("bio", "bio", reader)
                    } else {
                        mask0 = mask0 and 0x1.inv()
                    }
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader)
                    } else {
                        mask0 = mask0 and 0x2.inv()
                    }
                }
                2 -> {
                    // Nullable property: a JSON null is stored and still clears bit 0x4, so an
                    // explicit null takes the place of any declared default.
                    gallery = nullableListOfGalleryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        mask0 = mask0 and 0x8.inv()
                    }
                }
                4 -> {
                    images = imagesAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    } else {
                        mask0 = mask0 and 0x10.inv()
                    }
                }
                5 -> {
                    information = informationResultAdapter.fromJson(reader)
                    if (information == null) {
                        throw Util.unexpectedNull("information", "information", reader)
                    } else {
                        mask0 = mask0 and 0x20.inv()
                    }
                }
                6 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "last_name", reader)
                    } else {
                        mask0 = mask0 and 0x40.inv()
                    }
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    preposition = stringAdapter.fromJson(reader)
                    if (preposition == null) {
                        throw Util.unexpectedNull("preposition", "preposition", reader)
                    } else {
                        mask0 = mask0 and 0x100.inv()
                    }
                }
                9 -> {
                    quote = nullableListOfQuoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    statistics = statisticsResultAdapter.fromJson(reader)
                    if (statistics == null) {
                        throw Util.unexpectedNull("statistics", "statistics", reader)
                    } else {
                        mask0 = mask0 and 0x400.inv()
                    }
                }
            }
        }
        // Closing the object here leaves the reader positioned on the token after it for the
        // caller.
        reader.endObject()
        // All eleven fields present: call the primary constructor directly
        if (mask0 == 0xfffff800.toInt()) {
            // Each non-null property was read and checked above to reach this branch, so these !!
            // assertions cannot throw.
            return OranjePlayerResult(
                    bio = bio!!,
                    firstName = firstName!!,
                    gallery = gallery,
                    id = id!!,
                    images = images!!,
                    information = information!!,
                    lastName = lastName!!,
                    name = name,
                    preposition = preposition!!,
                    quote = quote,
                    statistics = statistics!!
            )
        } else {
            // Looks up the synthetic constructor Kotlin generates for default arguments, taking
            // the eleven parameters, then an Int mask and a DefaultConstructorMarker; storing it
            // in constructorRef lets later calls skip the lookup.
            val localConstructor: Constructor<OranjePlayerResult> = this.constructorRef ?:
                    OranjePlayerResult::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    OranjePlayerResult.Images::class.java,
                    OranjePlayerResult.InformationResult::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    OranjePlayerResult.StatisticsResult::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent values go in as null (id as 0) and mask0 tells the constructor which ones to
            // replace by defaults: with gallery and quote missing, mask0 is 0xfffff800 or 0x204 =
            // 0xfffffa04. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    bio,
                    firstName,
                    gallery,
                    id,
                    images,
                    information,
                    lastName,
                    name,
                    preposition,
                    quote,
                    statistics,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OranjePlayerResult?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() makes it write a
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // For gallery, name and quote a null value is handed to the writer, whose serializeNulls
        // setting decides whether that name and null appear in the output.
        writer.beginObject()
        writer.name("bio")
        stringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("gallery")
        nullableListOfGalleryAdapter.toJson(writer, value_.gallery)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("information")
        informationResultAdapter.toJson(writer, value_.information)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("preposition")
        stringAdapter.toJson(writer, value_.preposition)
        writer.name("quote")
        nullableListOfQuoteAdapter.toJson(writer, value_.quote)
        writer.name("statistics")
        statisticsResultAdapter.toJson(writer, value_.statistics)
        writer.endObject()
    }
}
