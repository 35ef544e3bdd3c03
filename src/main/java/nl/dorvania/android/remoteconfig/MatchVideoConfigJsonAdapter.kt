/*
 * Reads and writes MatchVideoConfig as a JSON object for Moshi. fromJson matches keys through the
 * options table and records in a bit mask which of the two fields appeared. It then builds the
 * object directly, or through the defaults constructor so that absent keys take their declared
 * defaults. That constructor is looked up on first need and kept in a volatile field for later
 * calls.
 */
package nl.dorvania.android.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class MatchVideoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MatchVideoConfig>() {
  /**
   * Positions here fix the selectName results: 0 for bearer and 1 for endpoint.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearer", "endpoint")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bearer")

  /**
   * Filled on the first fromJson call that needs defaults, then reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<MatchVideoConfig>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MatchVideoConfig").append(')') }

  override fun fromJson(reader: JsonReader): MatchVideoConfig {
    var bearer: String? = null
    var endpoint: String? = null
    // All bits start set; a bit that is still set means that parameter needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws here instead of falling back to the default.
            bearer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer",
                "bearer", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
                "endpoint", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were read: -1 with bits 0 and 1 cleared is 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MatchVideoConfig(
          bearer = bearer!!,
          endpoint = endpoint!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MatchVideoConfig> = this.constructorRef ?:
          MatchVideoConfig::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // With only bearer present, mask0 is 0xfffffffe, so bit 1 stays set and endpoint gets its
      // empty-string default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(bearer, endpoint, mask0, null)
    }
  }

  /**
   * Both keys are written in a fixed order, even when they hold their default values.
   */
  override fun toJson(writer: JsonWriter, value_: MatchVideoConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearer")
    stringAdapter.toJson(writer, value_.bearer)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.endObject()
  }
}
