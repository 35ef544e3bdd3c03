/*
 * Reads and writes a SimpleApiError as a JSON object with one string field, "message". fromJson
 * walks the object's keys and skips any it does not know. It records in a bit mask whether
 * "message" was seen. The mask then decides between the plain constructor and a reflectively found
 * constructor that takes the mask, which is cached in constructorRef. An explicit JSON null for
 * "message" throws rather than being stored.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimpleApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleApiError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "message")

    /**
     * Volatile so the reflective lookup is shared across threads; a race only means the
     * constructor is looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<SimpleApiError>? = null

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("SimpleApiError").append(')')
        }
    override fun fromJson(reader: JsonReader): SimpleApiError {
        // Bit mask of constructor parameters that still need their default value
        var i = -1
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message",
                        reader)
                    // Clears bit 0; with a single parameter the mask drops from -1 to -2 exactly
                    // when "message" was read.
                    i = i and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means no parameter still needs its default, so message is set and the non-null
        // assertion cannot fail.
        return if (i == -2) {
            SimpleApiError(
                message = message!!
            )
        } else {
            val localConstructor = constructorRef
                ?: SimpleApiError::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Passes the possibly null message with the mask; when "message" was absent, i is
            // still -1, so bit 0 stays set.
            val result = localConstructor.newInstance(message,
                i,
                null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimpleApiError?) {
        // Null values are rejected here, so nullable properties must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
