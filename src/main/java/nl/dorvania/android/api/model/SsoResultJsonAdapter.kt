/*
 * Converts SsoResult to and from a JSON object with the keys access_token, id_token and
 * refresh_token. fromJson clears one bit of a mask for each key it reads and skips any unknown
 * keys. If every key was present, it calls the constructor directly. Otherwise it uses the cached
 * reflective constructor and passes the mask, so the missing tokens get their empty-string
 * defaults. toJson always writes all three keys.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SsoResultJsonAdapter(moshi: Moshi) : JsonAdapter<SsoResult>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns to the
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "id_token", "refresh_token")

    /**
     * One String adapter serves all three fields; the "accessToken" name only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "accessToken")

    @Volatile
    private var constructorRef: Constructor<SsoResult>? = null

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("SsoResult").append(')')
        }
    override fun fromJson(reader: JsonReader): SsoResult {
        // Bit mask of constructor parameters that still need their default value
        var i = -1
        var accessToken: String? = null
        var idToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                        "access_token",
                        reader)
                    // Each key owns one bit: access_token bit 0, id_token bit 1, refresh_token bit
                    // 2.
                    i = i and 1.inv()
                }
                1 -> {
                    idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
                        "id_token",
                        reader)
                    i = i and 2.inv()
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                        "refresh_token",
                        reader)
                    i = i and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared is -8, so only a fully populated object takes this path.
        return if (i == -8) {
            // The non-null assertions hold here because -8 proves all three keys were read.
            SsoResult(
                accessToken = accessToken!!,
                idToken = idToken!!,
                refreshToken = refreshToken!!
            )
        } else {
            // The lookup uses three String parameters, then the Int mask, then the marker type,
            // matching the arguments passed to newInstance below.
            val localConstructor = constructorRef
                ?: SsoResult::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Example: with id_token missing, the mask is -1 & ~1 & ~4 = -6, so bit 1 stays set
            // and idToken takes its empty default instead of the null passed here.
            val result = localConstructor.newInstance(accessToken,
                idToken,
                refreshToken,
                i,
                null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SsoResult?) {
        // Nulls are refused; callers that need them must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
