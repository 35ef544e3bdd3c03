/*
 * Converts the JSON object with keys date_of_birth, debut_date, jersey_number, length and position
 * to and from OranjePlayerResult.InformationResult, passing each value to Moshi's OffsetDateTime,
 * Int and String adapters. fromJson accepts the keys in any order and records in a bitmask which
 * ones appeared. If all five appeared, it calls the constructor directly. Otherwise it calls the
 * Kotlin synthetic defaults constructor by reflection, so absent fields take their declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime
import java.lang.reflect.Constructor

class OranjePlayerResult_InformationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OranjePlayerResult.InformationResult>() {
    /**
     * selectName returns these positions, 0 for date_of_birth through 4 for position, so the when
     * branches in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth",
            "debut_date", "jersey_number", "length", "position")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateOfBirth")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "jerseyNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "position")

    /**
     * The first fromJson call that needs the defaults constructor sets this, and later calls reuse
     * it; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OranjePlayerResult.InformationResult>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OranjePlayerResult.InformationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): OranjePlayerResult.InformationResult {
        
        var dateOfBirth: OffsetDateTime? = null
        var debutDate: OffsetDateTime? = null
        var jerseyNumber: Int? = 0
        var length: Int? = 0
        var position: String? = null
        reader.beginObject()
        // Every bit starts set and each key read clears its own bit, 0x1 for date_of_birth up to
        // 0x10 for position, so a bit still set marks an absent parameter.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateOfBirth = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    debutDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A JSON null for jersey_number, length or position throws through
                    // Util.unexpectedNull, while the two dates accept null.
                    jerseyNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "jerseyNumber", "jersey_number", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length",
                            "length", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "position", "position", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which happens only when all five keys
        // appeared.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OranjePlayerResult.InformationResult(
                    dateOfBirth = dateOfBirth as OffsetDateTime?,
                    debutDate = debutDate as OffsetDateTime?,
                    jerseyNumber = jerseyNumber!!,
                    length = length!!,
                    position = position!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OranjePlayerResult.InformationResult> =
                    this.constructorRef ?:
                    OranjePlayerResult.InformationResult::class.java.getDeclaredConstructor(
                    OffsetDateTime::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType, 
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
            // Example: with only jersey_number and position read, the mask is 0xffffffeb, so bits
            // 0x1, 0x2 and 0x8 make the constructor use the defaults for dateOfBirth, debutDate
            // and length; the trailing null fills the marker parameter.
            return localConstructor.newInstance(dateOfBirth, debutDate, jerseyNumber, length, position,
                    mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
     * allows it.
     */
    override fun toJson(writer: JsonWriter, `value`: OranjePlayerResult.InformationResult?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date_of_birth")
        nullableOffsetDateTimeAdapter.toJson(writer, `value`.dateOfBirth)

        writer.name("debut_date")
        nullableOffsetDateTimeAdapter.toJson(writer, `value`.debutDate)

        writer.name("jersey_number")
        intAdapter.toJson(writer, `value`.jerseyNumber)

        writer.name("length")
        intAdapter.toJson(writer, `value`.length)

        writer.name("position")
        stringAdapter.toJson(writer, `value`.position)

        writer.endObject()
    }
}
