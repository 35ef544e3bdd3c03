/*
 * Converts VideoResult to and from a JSON object whose only key, "data", holds an array of
 * VideoData. Because the field has no default, there is no mask or reflective constructor. A
 * missing key and a null value both throw instead.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoResultJsonAdapter(moshi: Moshi) : JsonAdapter<VideoResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * Built for the parameterized type List<VideoData>, so each array element goes through the
     * adapter Moshi supplies for VideoData.
     */
    private val listOfVideoDataAdapter: JsonAdapter<List<VideoData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VideoData::class.java),
            emptySet(),
            "data")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("VideoResult").append(')')
        }
    override fun fromJson(reader: JsonReader): VideoResult {
        var data_: List<VideoData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once, while an absent key is only caught
                // after the loop.
                0 -> data_ = listOfVideoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document without "data" fails here with a missing-property error instead of producing
        // an empty list.
        return VideoResult(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoResult?) {
        // Nulls are refused; callers that need them must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfVideoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
