/*
 * Converts CommentResult to and from a JSON object with nine keys, each optional because each
 * property has a default. fromJson reads values in any order and clears one bit of mask0 per key
 * it sees. It then uses the plain constructor when all nine were seen, and otherwise Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef. toJson always
 * writes all nine keys, so its output reads back through the direct path.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentResultJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResult>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "can_manage",
          "comment_id",
          "content",
          "display_date",
          "level",
          "liked",
          "likes",
          "name",
          "profile_image"
      )

  /**
   * Each adapter serves every property of its type; for example, intAdapter handles commentId,
   * level and likes.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canManage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "commentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("CommentResult").append(')') }

  override fun fromJson(reader: JsonReader): CommentResult {
    // The initial values are placeholders. If a key is missing, its bit stays set and the defaults
    // constructor replaces the placeholder with the declared default.
    var canManage: Boolean? = false
    var commentId: Int? = 0
    var content: String? = null
    var displayDate: String? = null
    var level: Int? = 0
    var liked: Boolean? = false
    var likes: Int? = 0
    var name: String? = null
    var profileImage: String? = null
    // mask0 starts with every bit set. Bit i stands for constructor parameter i and is cleared
    // when that key is read, so a bit that stays set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key throws unexpectedNull rather than falling back to the
      // default.
      when (reader.selectName(options)) {
        0 -> {
          canManage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canManage", "can_manage", reader)
          // $mask = $mask and (1u).inv()
          mask0 = mask0 and -0x2
        }
        1 -> {
          commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
              "comment_id", reader)
          // $mask = $mask and (2u).inv()
          mask0 = mask0 and -0x3
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
          // $mask = $mask and (4u).inv()
          mask0 = mask0 and -0x5
        }
        3 -> {
          displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate", "display_date", reader)
          // $mask = $mask and (8u).inv()
          mask0 = mask0 and -0x9
        }
        4 -> {
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
          // $mask = $mask and (16u).inv()
          mask0 = mask0 and -0x11
        }
        5 -> {
          liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liked", "liked", reader)
          // $mask = $mask and (32u).inv()
          mask0 = mask0 and -0x21
        }
        6 -> {
          likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes", reader)
          // $mask = $mask and (64u).inv()
          mask0 = mask0 and -0x41
        }
        7 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // $mask = $mask and (128u).inv()
          mask0 = mask0 and -0x81
        }
        8 -> {
          profileImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImage", "profile_image", reader)
          // $mask = $mask and (256u).inv()
          mask0 = mask0 and -0x101
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE00 is -1 with the low nine bits cleared, meaning every key was present. If only
    // content and likes arrive, mask0 is -1 with bits 2 and 6 cleared, so this test fails and the
    // reflective path runs.
    return if (mask0 == 0xFFFFFE00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CommentResult(
          canManage = canManage!!,
          commentId = commentId!!,
          content = content!!,
          displayDate = displayDate!!,
          level = level!!,
          liked = liked!!,
          likes = likes!!,
          name = name!!,
          profileImage = profileImage!!
          )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentResult> =
          this.constructorRef ?: CommentResult::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup needs the nine parameter types plus the int mask and the marker type. It runs
        // on the first reflective build, and later calls reuse the cached constructor.
        this.constructorRef = it
      }
      // Absent values go in as null or placeholders. The synthetic constructor swaps each one
      // whose bit is still set for its default, and the trailing null fills the marker slot.
      val result = localConstructor.newInstance(
          canManage,
          commentId,
          content,
          displayDate,
          level,
          liked,
          likes,
          name,
          profileImage,
          mask0,
          /*DefaultConstructorMarker*/null
          )
      result
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommentResult?) {
    // A null value throws instead of writing JSON null; callers that need nulls wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_manage")
    booleanAdapter.toJson(writer, value_.canManage)
    writer.name("comment_id")
    intAdapter.toJson(writer, value_.commentId)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("display_date")
    stringAdapter.toJson(writer, value_.displayDate)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.liked)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("profile_image")
    stringAdapter.toJson(writer, value_.profileImage)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread is visible to others. Threads that race here
   * may each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommentResult>? = null
}
