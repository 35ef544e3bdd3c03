/*
 * Converts AuthState to and from JSON through Moshi. fromJson reads each known key into a local
 * and throws when a required string arrives as JSON null. It records absent keys in a bitmask, so
 * it can choose between the plain constructor and Kotlin's default-arguments constructor. That
 * second constructor is looked up by reflection once and cached. toJson writes the ten names in a
 * fixed order.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthStateJsonAdapter(moshi: Moshi) : JsonAdapter<AuthState>() {

    /**
     * selectName returns each name's index in this list, and the when branches in fromJson match
     * those indexes 0 to 9. Reordering the list would assign values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "authorizationEndpoint",
        "tokenEndpoint",
        "token",
        "idToken",
        "refreshToken",
        "scopes",
        "codeVerifier",
        "codeChallenge",
        "nonce",
        "state"
    )
    /**
     * One non-null adapter serves all six required strings and one nullable adapter serves the
     * four optional ones.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authorizationEndpoint")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "codeVerifier")

    @Volatile
    private var constructorRef: Constructor<AuthState>? = null

    /**
     * The capacity 31 matches the result's length: 21 characters of prefix, 9 of the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = StringBuilder(31)
        .append("GeneratedJsonAdapter(")
        .append("AuthState")
        .append(')')
        .toString()

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): AuthState {
        reader.beginObject()
        var authorizationEndpoint: String? = null
        var tokenEndpoint: String? = null
        var token: String? = null
        var idToken: String? = null
        var refreshToken: String? = null
        var scopes: String? = null
        var codeVerifier: String? = null
        var codeChallenge: String? = null
        var nonce: String? = null
        var state: String? = null
        // Each bit still set marks a field missing from the JSON, so its default applies
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields are ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authorizationEndpoint = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws, while a missing key keeps
                    // its bit set and later takes the default "".
                    if (authorizationEndpoint == null) {
                        throw Util.unexpectedNull("authorizationEndpoint", "authorizationEndpoint", reader)
                    }
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    tokenEndpoint = stringAdapter.fromJson(reader)
                    if (tokenEndpoint == null) {
                        throw Util.unexpectedNull("tokenEndpoint", "tokenEndpoint", reader)
                    }
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    idToken = stringAdapter.fromJson(reader)
                    if (idToken == null) {
                        throw Util.unexpectedNull("idToken", "idToken", reader)
                    }
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    scopes = stringAdapter.fromJson(reader)
                    if (scopes == null) {
                        throw Util.unexpectedNull("scopes", "scopes", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // Optional fields accept JSON null and still clear their bit, so the
                    // constructor receives that null directly.
                    codeVerifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    codeChallenge = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    nonce = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // The ten fields use bits 0x001 to 0x200, 0x3FF together, so clearing all of them from -1
        // leaves 0xFFFFFC00. If only idToken is absent, mask is 0xFFFFFC08 and the reflective path
        // runs. The !! cannot fail in this branch, because each required key was read and null was
        // rejected.
        if (mask == 0xFFFFFC00.toInt()) {
            return AuthState(
                authorizationEndpoint!!,
                tokenEndpoint!!,
                token!!,
                idToken!!,
                refreshToken!!,
                scopes!!,
                codeVerifier,
                codeChallenge,
                nonce,
                state
            )
        }
        // The lookup signature has ten String parameters, since nullable and non-null both map to
        // String, then the Int mask and the default-constructor marker. It is cached in
        // constructorRef after the first miss.
        val localConstructor = this.constructorRef ?:
        AuthState::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        // Each field whose mask bit is still set gets its declared default inside the constructor,
        // so locals left null here are not used. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            authorizationEndpoint,
            tokenEndpoint,
            token,
            idToken,
            refreshToken,
            scopes,
            codeVerifier,
            codeChallenge,
            nonce,
            state,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthState?) {
        // A null AuthState is refused outright, and callers must wrap this adapter with nullSafe()
        // to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationEndpoint")
        stringAdapter.toJson(writer, value_.authorizationEndpoint)
        writer.name("tokenEndpoint")
        stringAdapter.toJson(writer, value_.tokenEndpoint)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("idToken")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scopes")
        stringAdapter.toJson(writer, value_.scopes)
        writer.name("codeVerifier")
        nullableStringAdapter.toJson(writer, value_.codeVerifier)
        writer.name("codeChallenge")
        nullableStringAdapter.toJson(writer, value_.codeChallenge)
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value_.nonce)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
