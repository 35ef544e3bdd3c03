/*
 * Converts between JSON objects and OranjeTeamResult with Moshi. fromJson reads keys through
 * options into local variables and records in a bit mask which defaultable properties appeared. It
 * then builds the object either directly or through the reflective defaults constructor cached in
 * constructorRef. toJson writes the five properties back under the same JSON keys, where the key
 * image maps to the images property.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OranjeTeamResultJsonAdapter(moshi: Moshi) : JsonAdapter<OranjeTeamResult>() {

  /**
   * The index of each key here is what selectName returns and what the when branches in fromJson
   * match, so reordering the keys means renumbering those branches.
   */
  private val options = JsonReader.Options.of(
      "id",
      "name",
      "friendly_name",
      "image",
      "players"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val oranjeImageResultAdapter: JsonAdapter<OranjeImageResult> =
      moshi.adapter(OranjeImageResult::class.java, emptySet(), "images")

  private val listOfOranjePlayerResultAdapter:
      JsonAdapter<List<OranjePlayerResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OranjePlayerResult::class.java),
      emptySet(), "players")

  @Volatile
  private var constructorRef: Constructor<OranjeTeamResult>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OranjeTeamResult").append(')') }

  override fun fromJson(reader: JsonReader): OranjeTeamResult {
    var id: Int? = 0
    var name: String? = null
    var friendlyName: String? = null
    var images: OranjeImageResult? = null
    var players: List<OranjePlayerResult>? = null
    // Each defaultable property owns one bit: id is bit 0, friendlyName bit 2, images bit 3 and
    // players bit 4, and reading a key clears its bit; bit 1 for name is never cleared because
    // name has no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          friendlyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyName",
              "friendly_name", reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          images = oranjeImageResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("images", "image", reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          players = listOfOranjePlayerResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("players", "players", reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE2 is -1 with bits 0, 2, 3 and 4 cleared, so this branch runs only when all four
    // defaultable keys were read; a payload without players leaves the mask at 0xFFFFFFF2 and
    // takes the reflective path.
    if (mask == 0xFFFFFFE2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OranjeTeamResult(
          id = id!!,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          friendlyName = friendlyName!!,
          images = images!!,
          players = players!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          OranjeTeamResult::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              OranjeImageResult::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The defaults constructor takes the mask after the real arguments and replaces each
      // argument whose bit is still set with its default, so placeholders such as the initial id
      // of 0 or nulls never reach the object; the trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          id,
          name ?: throw Util.missingProperty("name", "name", reader),
          friendlyName,
          images,
          players,
          mask,
          null
      )
    }
  }

  /**
   * Every property is written, default-valued ones included, in a fixed key order.
   */
  override fun toJson(writer: JsonWriter, value_: OranjeTeamResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("friendly_name")
    stringAdapter.toJson(writer, value_.friendlyName)
    writer.name("image")
    oranjeImageResultAdapter.toJson(writer, value_.images)
    writer.name("players")
    listOfOranjePlayerResultAdapter.toJson(writer, value_.players)
    writer.endObject()
  }
}
