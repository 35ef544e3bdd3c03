/*
 * Converts JSON objects to Length and back, using a string adapter for "label" and an int adapter
 * for "seconds". Both keys are required: fromJson throws on a null value as soon as it is read,
 * and after the object ends on a key that never appeared, so no mask or defaults constructor is
 * involved.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class LengthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Length>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "seconds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "seconds")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Length").append(')') }

    override fun fromJson(reader: JsonReader): Length {
        var localLabel: String? = null
        // Boxed so null can mean not yet read, apart from any real value including 0.
        var localSeconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> localLabel = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> localSeconds = intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("seconds", "seconds", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so an object missing both keys reports label
        // first.
        return Length(
                label = localLabel ?: throw Util.missingProperty("label", "label", reader),
                seconds = localSeconds ?: throw Util.missingProperty("seconds", "seconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Length?) {
        // Null input is rejected; wrap with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("seconds")
        // seconds is a non-null Int, so this key is always written.
        intAdapter.toJson(writer, value_.seconds)
        writer.endObject()
    }
}
