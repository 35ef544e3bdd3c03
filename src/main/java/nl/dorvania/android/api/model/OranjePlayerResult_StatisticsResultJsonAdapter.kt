/*
 * Converts a JSON object with goals and international_matches to and from
 * OranjePlayerResult.StatisticsResult, reading both values through one shared Int adapter.
 * fromJson records the keys it sees in a bitmask. When both are present it calls the constructor
 * directly; otherwise it invokes the cached synthetic defaults constructor, so missing counts take
 * their declared defaults. toJson writes both keys in a fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OranjePlayerResult_StatisticsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OranjePlayerResult.StatisticsResult>() {
    /**
     * Index 0 is goals and 1 is international_matches, matching the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goals",
            "international_matches")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "goals")

    /**
     * Holds the constructor after the first reflective lookup, and later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<OranjePlayerResult.StatisticsResult>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("OranjePlayerResult.StatisticsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): OranjePlayerResult.StatisticsResult {
        var goals: Int? = 0
        var internationalMatches: Int? = 0
        reader.beginObject()
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals",
                            "goals", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A JSON null for either count throws through Util.unexpectedNull rather than
                    // using a default.
                    internationalMatches = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "internationalMatches", "international_matches", reader)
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
        // 0xfffffffc means both low bits were cleared, which happens only when both keys were
        // read.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OranjePlayerResult.StatisticsResult(
                     goals = goals!!,
                     internationalMatches = internationalMatches!!
             )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OranjePlayerResult.StatisticsResult> =
                    this.constructorRef ?:
                    OranjePlayerResult.StatisticsResult::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
            // Example: the input {"goals": 3} clears only 0x1 and leaves the mask at 0xfffffffe,
            // so bit 0x2 makes the constructor use the default for internationalMatches. The
            // parameter types looked up are two ints, the mask int and the marker class, in the
            // same order as these arguments.
            return localConstructor.newInstance(goals, internationalMatches, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: OranjePlayerResult.StatisticsResult?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("goals")
        intAdapter.toJson(writer, `value`.goals)

        writer.name("international_matches")
        intAdapter.toJson(writer, `value`.internationalMatches)

        writer.endObject()
    }
}
