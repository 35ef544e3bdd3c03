/*
 * Converts VideoConfig to and from a JSON object for Moshi, using one String adapter for all three
 * fields. Every field is nullable and has no default. Reading therefore needs no presence mask and
 * always calls the constructor directly.
 */
package nl.dorvania.android.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class VideoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<VideoConfig>() {
  /**
   * Positions here are the indices 0, 1 and 2 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearer", "live", "vod")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bearer")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoConfig").append(')') }

  override fun fromJson(reader: JsonReader): VideoConfig {
    var bearer: String? = null
    var live: String? = null
    var vod: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Key order in the JSON does not matter, and a key seen twice keeps its last value.
        0 -> bearer = nullableStringAdapter.fromJson(reader)
        1 -> live = nullableStringAdapter.fromJson(reader)
        2 -> vod = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null; for example, an object with only vod yields null bearer and live.
    return VideoConfig(
        bearer = bearer,
        live = live,
        vod = vod
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in a fixed order, whatever their values.
    writer.beginObject()
    writer.name("bearer")
    nullableStringAdapter.toJson(writer, value_.bearer)
    writer.name("live")
    nullableStringAdapter.toJson(writer, value_.live)
    writer.name("vod")
    nullableStringAdapter.toJson(writer, value_.vod)
    writer.endObject()
  }
}
