/*
 * Converts ContentItemDetailResult to and from a JSON object with snake_case keys, using Moshi.
 * Reading matches each key against a fixed name table, decodes its value with one of seven
 * delegate adapters taken from the Moshi instance, and records in a bitmask which of the 25
 * properties appeared. When every property appeared, the object is built through its ordinary
 * constructor. Otherwise a constructor found by reflection, which also takes the bitmask, fills in
 * the missing properties with their Kotlin defaults, and that constructor is cached across calls.
 * Writing emits all 25 keys in the same order as the name table.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved once, when the adapter is constructed, so each fromJson or
 * toJson call only reuses them; one stringAdapter, booleanAdapter or intAdapter serves every
 * property of that type.
 */
class ContentItemDetailResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentItemDetailResult>() {
    
    /**
     * The position of each name here is the number selectName returns for it, so index 0 is
     * "author" and index 24 is "views"; reordering or inserting a name changes which when branch
     * and which mask bit a key reaches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("author", "can_comment", "can_like", "color", "comments",
                    "comments_count", "content", "content_type", "display_date", "gallery",
            "image_credits", "images", "liked", "likes", "permalink", "post_id", "shares",
            "social_icon", "tags", "tags_encoded", "theme", "title", "type", "video", "views")
    
    /**
     * The third argument is only the first property that uses this delegate; every String property
     * shares the same adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "author")
    
    /**
     * javaPrimitiveType asks Moshi for the adapter of the primitive boolean rather than the boxed
     * type, and that adapter is shared by can_comment, can_like and liked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canComment")
    
    private val listOfCommentResultAdapter: JsonAdapter<List<CommentResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommentResult::class.java),
            emptySet(), "comments")
    
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "commentsCount")
    
    private val listOfImagesResultAdapter: JsonAdapter<List<ImagesResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImagesResult::class.java),
            emptySet(), "gallery")
    
    private val imagesResultAdapter: JsonAdapter<ImagesResult> =
            moshi.adapter(ImagesResult::class.java, emptySet(), "images")
    
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")
    
    /**
     * 45 is only the initial capacity of the builder; the text is
     * "GeneratedJsonAdapter(ContentItemDetailResult)".
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ContentItemDetailResult").append(')') }
    
    @Volatile
    private var constructorRef: Constructor<ContentItemDetailResult>? = null
    
    /**
     * Reads exactly one JSON object; a JSON null for any known key fails immediately through
     * Util.unexpectedNull, while a missing key falls back to the property's default.
     */
    override fun fromJson(reader: JsonReader): ContentItemDetailResult {
        // Reference properties start as null and primitives as false or 0, because unread slots
        // are still passed to the reflective constructor, and Java reflection cannot unbox null
        // into a primitive parameter.
        var author: String? = null
        var canComment: Boolean? = false
        var canLike: Boolean? = false
        var color: String? = null
        var comments: List<CommentResult>? = null
        var commentsCount: Int? = 0
        var content: String? = null
        var contentType: String? = null
        var displayDate: String? = null
        var gallery: List<ImagesResult>? = null
        var imageCredits: String? = null
        var images: ImagesResult? = null
        var liked: Boolean? = false
        var likes: Int? = 0
        var permalink: String? = null
        var postId: Int? = 0
        var shares: Int? = 0
        var socialIcon: String? = null
        var tags: List<String>? = null
        var tagsEncoded: List<String>? = null
        var theme: String? = null
        var title: String? = null
        var type: String? = null
        var video: String? = null
        var views: Int? = 0
        // All 32 bits start set; reading the key at option index i clears bit i, so a set bit
        // among bits 0 to 24 means "not present, use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both the name and its whole value, including nested objects or arrays, are
                // consumed so the reader stays aligned on the next key.
                reader.skipValue()
            }
            0 -> {
                // A repeated key simply overwrites the earlier value; its bit is already clear, so
                // clearing it again changes nothing.
                author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "author", reader)
                // 0xfffffffe is every bit except bit 0, so "author" at index 0 clears only bit 0.
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                canComment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canComment", "can_comment", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                canLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canLike",
                        "can_like", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                comments = listOfCommentResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments", reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount", "comments_count", reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
                content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
                contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
            8 -> {
                displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate", "display_date", reader)
                mask0 = mask0 and 0xfffffeff.toInt()
            }
            9 -> {
                // Index 9 clears bit 9 (0x200), which is why this mask is 0xfffffdff.
                gallery = listOfImagesResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gallery", "gallery", reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
                imageCredits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageCredits", "image_credits", reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
                images = imagesResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
            12 -> {
                liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liked", "liked", reader)
                mask0 = mask0 and 0xffffefff.toInt()
            }
            13 -> {
                likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes", reader)
                mask0 = mask0 and 0xffffdfff.toInt()
            }
            14 -> {
                permalink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permalink", "permalink", reader)
                mask0 = mask0 and 0xffffbfff.toInt()
            }
            15 -> {
                postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post_id", reader)
                // Index 15 clears bit 15 (0x8000), giving 0xffff7fff.
                mask0 = mask0 and 0xffff7fff.toInt() 
            }
            16 -> {
                shares = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shares", "shares", reader)
                mask0 = mask0 and 0xfffeffff.toInt() 
            }
            17 -> {
                socialIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialIcon", "social_icon", reader)
                mask0 = mask0 and 0xfffdffff.toInt()
            }
            18 -> {
                tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                mask0 = mask0 and 0xfffbffff.toInt()
            }
            19 -> {
                tagsEncoded = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagsEncoded", "tags_encoded", reader)
                mask0 = mask0 and 0xfff7ffff.toInt() 
            }
            20 -> {
                theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                mask0 = mask0 and 0xffefffff.toInt()
            }
            21 -> {
                title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                mask0 = mask0 and 0xffdfffff.toInt()
            }
            22 -> {
                type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                mask0 = mask0 and 0xffbfffff.toInt()
            }
            23 -> {
                video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video",
                        "video", reader)
                mask0 = mask0 and 0xff7fffff.toInt()
            }
            24 -> {
                views = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views",
                        reader)
                // Index 24 is the highest option, so bit 24 is the last one any key can clear.
                mask0 = mask0 and 0xfeffffff.toInt()
            }
                else -> {
                }
            }
        }
        // Fails if the object is not properly closed, so no half-read object is returned.
        reader.endObject()
        // Clearing bits 0 to 24 out of -1 leaves only bits 25 to 31, which is 0xfe000000; for
        // example, a body with only "author" and "title" leaves 0xffdffffe, which is unequal, so
        // the reflective path runs.
        if (mask0 == 0xfe000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ContentItemDetailResult(
                    author = author as String,
                    canComment = canComment as Boolean,
                    canLike = canLike as Boolean,
                    color = color as String,
                    comments = comments as List<CommentResult>,
                    commentsCount = commentsCount as Int,
                    content = content as String,
                    contentType = contentType as String,
                    displayDate = displayDate as String,
                    gallery = gallery as List<ImagesResult>,
                    imageCredits = imageCredits as String,
                    images = images as ImagesResult,
                    liked = liked as Boolean,
                    likes = likes as Int,
                    permalink = permalink as String,
                    postId = postId as Int,
                    shares = shares as Int,
                    socialIcon = socialIcon as String,
                    tags = tags as List<String>,
                    tagsEncoded = tagsEncoded as List<String>,
                    theme = theme as String,
                    title = title as String,
                    type = type as String,
                    video = video as String,
                    views = views as Int)
        } else {
            // The parameter list is the 25 property types in declaration order, plus an Int for
            // the mask and the marker type; it must match the constructor's declared parameters
            // exactly or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ContentItemDetailResult> = this.constructorRef ?:
                    ContentItemDetailResult::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                            String::class.java, List::class.java,
                    String::class.java, ImagesResult::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, List::class.java,
                            List::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The lookup is stored so later reads with missing keys skip the
                        // reflective search.
                        this.constructorRef = it }
            // The mask argument is mask0 unchanged: each set bit tells the constructor to ignore
            // the value passed for that position and use the default instead, which is why the
            // placeholder nulls, falses and zeros are harmless.
            return localConstructor.newInstance(
                    author,
                    canComment,
                    canLike,
                    color,
                    comments,
                    commentsCount,
                    content,
                    contentType,
                    displayDate,
                    gallery,
                    imageCredits,
                    images,
                    liked,
                    likes,
                    permalink,
                    postId,
                    shares,
                    socialIcon,
                    tags,
                    tagsEncoded,
                    theme,
                    title,
                    type,
                    video,
                    views,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }
    
    /**
     * The nullable value parameter is part of the JsonAdapter signature, but this adapter refuses
     * null rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ContentItemDetailResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally in options order, so a round trip through
        // fromJson sets all 25 bits and always takes the direct constructor branch.
        writer.beginObject()
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("can_comment")
        booleanAdapter.toJson(writer, value.canComment)
        writer.name("can_like")
        booleanAdapter.toJson(writer, value.canLike)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("comments")
        listOfCommentResultAdapter.toJson(writer, value.comments)
        writer.name("comments_count")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("display_date")
        stringAdapter.toJson(writer, value.displayDate)
        writer.name("gallery")
        listOfImagesResultAdapter.toJson(writer, value.gallery)
        writer.name("image_credits")
        stringAdapter.toJson(writer, value.imageCredits)
        writer.name("images")
        // images is a single ImagesResult object, while gallery above is a list of them, so they
        // go through different delegates.
        imagesResultAdapter.toJson(writer, value.images)
        writer.name("liked")
        booleanAdapter.toJson(writer, value.liked)
        writer.name("likes")
        intAdapter.toJson(writer, value.likes)
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.name("post_id")
        intAdapter.toJson(writer, value.postId)
        writer.name("shares")
        intAdapter.toJson(writer, value.shares)
        writer.name("social_icon")
        stringAdapter.toJson(writer, value.socialIcon)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.name("tags_encoded")
        listOfStringAdapter.toJson(writer, value.tagsEncoded)
        writer.name("theme")
        stringAdapter.toJson(writer, value.theme)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("video")
        stringAdapter.toJson(writer, value.video)
        writer.name("views")
        intAdapter.toJson(writer, value.views)
        // Closes the object begun above; writer.name calls without a following value would leave
        // the writer in an invalid state, so each name is always paired with one delegate write.
        writer.endObject()
    }
}
