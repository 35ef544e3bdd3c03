/*
 * Reads and writes ReactionRequestBody JSON with Moshi, mapping the keys content_id, content_type
 * and reaction one to one onto properties of the same names. fromJson collects values into
 * nullable locals and builds the object only after the whole JSON object is consumed, because all
 * three properties are required and have no defaults. toJson emits the same three keys in
 * declaration order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReactionRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionRequestBody>() {

  private val options = JsonReader.Options.of(
      "content_id",
      "content_type",
      "reaction"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "content_id")

  /**
   * One string adapter serves both content_type and reaction.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content_type")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReactionRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): ReactionRequestBody {
    var content_id: Int? = null
    var content_type: String? = null
    var reaction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields are tolerated; a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> content_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content_id",
            "content_id", reader)
        1 -> content_type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content_type", "content_type", reader)
        2 -> reaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reaction",
            "reaction", reader)
      }
    }
    reader.endObject()
    // A key absent from the input throws missingProperty here, while a key present with a JSON
    // null already threw unexpectedNull in the loop.
    return ReactionRequestBody(
        content_id = content_id ?: throw Util.missingProperty("content_id", "content_id", reader),
        content_type = content_type ?: throw Util.missingProperty("content_type", "content_type",
            reader),
        reaction = reaction ?: throw Util.missingProperty("reaction", "reaction", reader)
    )
  }

  /**
   * Null is refused; callers that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ReactionRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    intAdapter.toJson(writer, value_.content_id)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.content_type)
    writer.name("reaction")
    stringAdapter.toJson(writer, value_.reaction)
    writer.endObject()
  }
}
