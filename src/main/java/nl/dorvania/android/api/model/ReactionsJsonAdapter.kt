/*
 * Turns a JSON object with ten integer reaction counts, a has_reaction flag and an optional
 * reaction_type string into a Reactions value, and back again. fromJson matches each key against a
 * fixed name table and reads its value with the adapter for that type. For each key it sees, it
 * clears one bit of a mask. When all twelve keys appeared, it calls the ordinary constructor.
 * Otherwise it passes the mask to Kotlin's default-argument constructor, which is found once by
 * reflection and then cached, so that missing keys take the class's defaults.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReactionsJsonAdapter(moshi: Moshi) : JsonAdapter<Reactions>() {
    /**
     * Each name's position here is the index that selectName returns, and index n maps to both the
     * when branch n and the mask bit 1 shl n in fromJson. Adding or reordering a name therefore
     * means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("like",
            "dislike",
            "crying-face",
            "face-screaming-in-fear",
            "face-with-tear-of-joy",
            "folded-hands",
            "hugging-face",
            "pouting-face",
            "raising-hands",
            "red-heart",
            "has_reaction",
            "reaction_type")

    /**
     * One Int adapter is shared by all ten count keys, for reading and for writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "like")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasReaction")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "reactionType")

    @Volatile
    private var constructorRef: Constructor<Reactions>? = null

    /**
     * The capacity of 31 is exactly the length of the result: 21 characters of prefix, 9 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Reactions").append(')')
    }

    override fun fromJson(reader: JsonReader): Reactions {
        // These starting values are placeholders. On the reflective path, any parameter whose mask
        // bit is still set gets the constructor's own default instead, so a value from here only
        // reaches Reactions when its key was read.
        var like: Int? = 0
        var dislike: Int? = 0
        var cryingFace: Int? = 0
        var faceScreamingInFear: Int? = 0
        var faceWithTearOfJoy: Int? = 0
        var foldedHands: Int? = 0
        var huggingFace: Int? = 0
        var poutingFace: Int? = 0
        var raisingHands: Int? = 0
        var redHeart: Int? = 0
        var hasReaction: Boolean? = false
        var reactionType: String? = null
        // The mask starts as -1, with all 32 bits set, and each key read clears its bit. For
        // example, an object holding only "like" and "red-heart" leaves -1 and not 0x1 and not
        // 0x200, which is 0xfffffdfe.
        var mask = -1
        reader.beginObject()
        // A repeated key is simply read again and its later value wins. Its mask bit is already
        // clear, so nothing else changes.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any count fails here through unexpectedNull, which names
                    // both the property and the JSON key. The value does not fall back to a
                    // default.
                    like = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "like",
                        reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    dislike = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dislike",
                        "dislike", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    cryingFace = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cryingFace",
                        "crying-face", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    faceScreamingInFear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "faceScreamingInFear", "face-screaming-in-fear", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    faceWithTearOfJoy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "faceWithTearOfJoy", "face-with-tear-of-joy", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    foldedHands = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foldedHands",
                        "folded-hands", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    huggingFace = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("huggingFace",
                        "hugging-face", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    poutingFace = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "poutingFace", "pouting-face", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    raisingHands = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "raisingHands", "raising-hands", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    redHeart = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redHeart",
                        "red-heart", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    hasReaction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasReaction", "has_reaction", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // reaction_type is the only key that accepts JSON null. A null is stored and
                    // still counts as present, so its bit is cleared and the default is not used.
                    reactionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys and their values, nested objects and arrays included, are
                    // skipped whole, which keeps the loop positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is -1 with the low twelve bits cleared, so it matches only when all twelve
        // keys were read. In that case every local holds a read value and none of the !! checks
        // can fail.
        if (mask == 0xfffff000.toInt()) {
            // The constructor takes all parameters, so use it directly.
            return Reactions(
                like = like!!,
                dislike = dislike!!,
                cryingFace = cryingFace!!,
                faceScreamingInFear = faceScreamingInFear!!,
                faceWithTearOfJoy = faceWithTearOfJoy!!,
                foldedHands = foldedHands!!,
                huggingFace = huggingFace!!,
                poutingFace = poutingFace!!,
                raisingHands = raisingHands!!,
                redHeart = redHeart!!,
                hasReaction = hasReaction!!,
                reactionType = reactionType,
            )
        }
        // The default-argument constructor takes the twelve values, then an int mask and a marker,
        // which is why Integer.TYPE and DEFAULT_CONSTRUCTOR_MARKER end the type list. It is
        // resolved only on the first object that has missing keys.
        val localConstructor = this.constructorRef ?:
                Reactions::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The mask tells the constructor which parameters to replace with defaults, and the final
        // null fills the marker slot.
        return localConstructor.newInstance(like, dislike, cryingFace, faceScreamingInFear,
                faceWithTearOfJoy, foldedHands, huggingFace, poutingFace, raisingHands, redHeart,
                hasReaction, reactionType, mask, null)
    }

    /**
     * Writes all twelve properties under the same names that the option table recognises, so
     * fromJson reads them back.
     */
    override fun toJson(writer: JsonWriter, value_: Reactions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like")
        intAdapter.toJson(writer, value_.like)
        writer.name("dislike")
        intAdapter.toJson(writer, value_.dislike)
        writer.name("crying-face")
        intAdapter.toJson(writer, value_.cryingFace)
        writer.name("face-screaming-in-fear")
        intAdapter.toJson(writer, value_.faceScreamingInFear)
        writer.name("face-with-tear-of-joy")
        intAdapter.toJson(writer, value_.faceWithTearOfJoy)
        writer.name("folded-hands")
        intAdapter.toJson(writer, value_.foldedHands)
        writer.name("hugging-face")
        intAdapter.toJson(writer, value_.huggingFace)
        writer.name("pouting-face")
        intAdapter.toJson(writer, value_.poutingFace)
        writer.name("raising-hands")
        intAdapter.toJson(writer, value_.raisingHands)
        writer.name("red-heart")
        intAdapter.toJson(writer, value_.redHeart)
        writer.name("has_reaction")
        booleanAdapter.toJson(writer, value_.hasReaction)
        writer.name("reaction_type")
        nullableStringAdapter.toJson(writer, value_.reactionType)
        writer.endObject()
    }
}
