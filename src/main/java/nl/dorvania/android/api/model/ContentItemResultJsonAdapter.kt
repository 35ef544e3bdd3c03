/*
 * Converts ContentItemResult to and from JSON for Moshi. fromJson matches each key against a fixed
 * name table, reads the value with a per-type delegate adapter, and clears one bit of a presence
 * mask for each defaultable property it reads. When all seventeen were read, it calls the primary
 * constructor. Otherwise it passes the mask to the Kotlin defaults constructor, which is found by
 * reflection and cached, so absent properties take their declared defaults. toJson writes all
 * eighteen keys in one fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ContentItemResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentItemResult>() {
  /**
   * Position in this list is the index that selectName returns. Entry i is therefore handled by
   * branch i in fromJson and, for i below 17, also owns bit i of mask0. Adding or reordering names
   * means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_type", "color",
      "comments_count", "content_type", "display_date", "images", "liked", "likes", "post_id",
      "shares", "social_icon", "social_id", "social_url", "theme", "title", "type", "views",
      "reactions")

  /**
   * There is one delegate per value type, shared by every property of that type, so intAdapter
   * serves six properties. The trailing string is just the first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cardType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val imagesResultAdapter: JsonAdapter<ImagesResult> =
      moshi.adapter(ImagesResult::class.java, emptySet(), "images")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "liked")

  private val reactionsAdapter: JsonAdapter<Reactions> = moshi.adapter(Reactions::class.java,
      emptySet(), "reactions")

  @Volatile
  private var constructorRef: Constructor<ContentItemResult>? = null

  /**
   * The capacity of 39 is the exact length of GeneratedJsonAdapter(ContentItemResult): 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ContentItemResult").append(')')
    }

  /**
   * Primitive locals start at the same values as the constructor defaults, and reference locals
   * start at null. A null never reaches the primary constructor, because that path needs every bit
   * cleared, which means each local was assigned.
   */
  override fun fromJson(reader: JsonReader): ContentItemResult {
    var cardType = 0
    var color: String? = null
    var commentsCount = 0
    var contentType: String? = null
    var displayDate: String? = null
    var images: ImagesResult? = null
    var liked = false
    var likes = 0
    var postId = 0
    var shares = 0
    var socialIcon: String? = null
    var socialId: String? = null
    var socialUrl: String? = null
    var theme: String? = null
    var title: String? = null
    var type: String? = null
    var views = 0
    var reactions: Reactions? = null
    // A set bit i means property i was absent and should take its default. Starting at -1 marks
    // all of them absent, including bits 17 to 31, which nothing clears. For example, a body with
    // only card_type and reactions leaves 0xFFFFFFFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned at the next key, so
          // unknown keys are ignored instead of failing the decode.
          reader.skipValue()
        }
        0 -> {
          cardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "card_type", reader)
          // An explicit JSON null throws above instead of counting as absent. 0x00000001.inv() has
          // every bit set except bit 0, so the and clears only this bit. A repeated key just
          // overwrites the value and clears a bit that is already clear.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
              "comments_count", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "content_type", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate",
              "display_date", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          images = imagesResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liked", "liked",
              reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
              reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post_id",
              reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          shares = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shares", "shares",
              reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          socialIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialIcon",
              "social_icon", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          socialId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialId",
              "social_id", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          socialUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialUrl",
              "social_url", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          views = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        // reactions touches no mask bit because it has no default; its presence is checked after
        // the loop instead.
        17 -> {
          reactions = reactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactions",
              "reactions", reader)
        }
      }
    }
    reader.endObject()
    // All seventeen defaultable properties were present, so no defaults are needed.
    if (mask0 == 0xfffe0000.toInt()) {
      // Reached when mask0 equals 0xfffe0000, which is -1 with bits 0 to 16 cleared, so every
      // defaultable key was read and the casts cannot meet a null. A missing reactions still
      // throws missingProperty here, as it does on the path below.
      return ContentItemResult(
          cardType = cardType,
          color = color as String,
          commentsCount = commentsCount,
          contentType = contentType as String,
          displayDate = displayDate as String,
          images = images as ImagesResult,
          liked = liked,
          likes = likes,
          postId = postId,
          shares = shares,
          socialIcon = socialIcon as String,
          socialId = socialId as String,
          socialUrl = socialUrl as String,
          theme = theme as String,
          title = title as String,
          type = type as String,
          views = views,
          reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader)
      )
    }

    // Looks up the synthetic constructor that Kotlin emits for default arguments: the 18 property
    // types, then an Int mask, then the marker type that keeps its signature apart from declared
    // constructors. The result is stored in constructorRef, so later decodes skip
    // getDeclaredConstructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ContentItemResult> = constructorRef ?: ContentItemResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        ImagesResult::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Reactions::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    // Arguments follow the declared order. For each set bit in mask0, the constructor ignores the
    // passed placeholder and computes the default, so with 0xFFFFFFFE only cardType and reactions
    // come from JSON. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        cardType,
        color,
        commentsCount,
        contentType,
        displayDate,
        images,
        liked,
        likes,
        postId,
        shares,
        socialIcon,
        socialId,
        socialUrl,
        theme,
        title,
        type,
        views,
        reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
        mask0,
        null
    )
  }

  /**
   * Accepts only non-null values; writing a nullable value is left to the nullSafe wrapper, as the
   * exception text says.
   */
  override fun toJson(writer: JsonWriter, value_: ContentItemResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so decoding this output takes the all-present
    // constructor path.
    writer.beginObject()
    writer.name("card_type")
    intAdapter.toJson(writer, value_.cardType)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("comments_count")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("display_date")
    stringAdapter.toJson(writer, value_.displayDate)
    writer.name("images")
    imagesResultAdapter.toJson(writer, value_.images)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.liked)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("post_id")
    intAdapter.toJson(writer, value_.postId)
    writer.name("shares")
    intAdapter.toJson(writer, value_.shares)
    writer.name("social_icon")
    stringAdapter.toJson(writer, value_.socialIcon)
    writer.name("social_id")
    stringAdapter.toJson(writer, value_.socialId)
    writer.name("social_url")
    stringAdapter.toJson(writer, value_.socialUrl)
    writer.name("theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("views")
    intAdapter.toJson(writer, value_.views)
    writer.name("reactions")
    reactionsAdapter.toJson(writer, value_.reactions)
    writer.endObject()
  }
}
