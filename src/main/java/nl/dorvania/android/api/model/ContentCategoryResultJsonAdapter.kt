/*
 * Converts ContentCategoryResult to and from JSON. name and color are required and throw
 * missingProperty when absent, while items has a default and is tracked in mask0. When items was
 * read, the plain constructor runs; otherwise the cached synthetic defaults constructor fills in
 * the empty list.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentCategoryResultJsonAdapter(moshi: Moshi) : JsonAdapter<ContentCategoryResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "color", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Requested as a parameterized List<ContentItemResult> type, so Moshi supplies an adapter for
   * the item elements.
   */
  private val listOfContentItemResultAdapter: JsonAdapter<List<ContentItemResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemResult::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ContentCategoryResult").append(')') }

  override fun fromJson(reader: JsonReader): ContentCategoryResult {
    var name: String? = null
    var color: String? = null
    var items: List<ContentItemResult>? = null
    // Only bit 2 is ever cleared, because items is the third constructor parameter. name and color
    // have no defaults and need no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
        }
        2 -> {
          items = listOfContentItemResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "items", "items", reader)
          // $mask = $mask and (4u).inv()
          mask0 = mask0 and -0x5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFB is -1 with bit 2 cleared, so this branch means items was present. An object with
    // only name and color leaves mask0 at -1 and takes the reflective branch.
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContentCategoryResult(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          color = color ?: throw Util.missingProperty("color", "color", reader),
          items = items!!
          )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContentCategoryResult> =
          this.constructorRef ?: ContentCategoryResult::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // name and color are checked here as well, so a missing one throws before the reflective
      // call. items passes as null, and the constructor substitutes listOf() because bit 2 is
      // still set.
      val result = localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          color ?: throw Util.missingProperty("color", "color", reader),
          items,
          mask0,
          /*DefaultConstructorMarker*/null
          )
      result
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContentCategoryResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("items")
    listOfContentItemResultAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Caches the reflective lookup; volatile makes the cached value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ContentCategoryResult>? = null
}
