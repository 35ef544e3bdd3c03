/*
 * Reads and writes the three-string body of a refresh-token request. Only grant_type has a
 * default, so only grant_type gets a mask bit. client_id and refresh_token must be present and
 * non-null, or fromJson throws. If grant_type was read, the plain constructor is used. If it was
 * not, the cached default-argument constructor fills grant_type in.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshSsoTokenRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshSsoTokenRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type",
            "client_id",
            "refresh_token")

    /**
     * One String adapter serves all three keys, and no key accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "grant_type")

    @Volatile
    private var constructorRef: Constructor<RefreshSsoTokenRequestBody>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RefreshSsoTokenRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RefreshSsoTokenRequestBody {
        var grant_type: String? = null
        var client_id: String? = null
        var refresh_token: String? = null
        // Only bit 0, for grant_type, is ever cleared. The two required keys have no default to
        // fall back to, so they get no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    grant_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "grant_type", "grant_type", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // Reading client_id or refresh_token leaves the mask untouched. If either is
                    // missing, missingProperty reports it after the loop.
                    client_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "client_id", "client_id", reader)
                }
                2 -> {
                    refresh_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refresh_token", "refresh_token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so it matches only when grant_type was read. The
        // cast then holds, because a value that was read is never null.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return RefreshSsoTokenRequestBody(
                grant_type = grant_type as String,
                client_id = client_id ?: throw Util.missingProperty("client_id", "client_id",
                    reader),
                refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token",
                    "refresh_token", reader)
            )
        }
        // This path runs when grant_type was absent. It is passed as null with bit 0 still set, so
        // the constructor substitutes its default string. The two required values are still
        // checked before the call.
        val localConstructor = this.constructorRef ?:
                RefreshSsoTokenRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                grant_type,
                client_id ?: throw Util.missingProperty("client_id", "client_id", reader),
                refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token",
                        reader),
                mask,
                null
        )
    }

    /**
     * All three keys are written, including grant_type when it holds its default.
     */
    override fun toJson(writer: JsonWriter, value_: RefreshSsoTokenRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grant_type)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.client_id)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refresh_token)
        writer.endObject()
    }
}
