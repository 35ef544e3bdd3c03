/*
 * Moshi adapter for @EnsureString fields. A JSON string is read as is; any other token, such as a
 * number, null, object or array, is skipped and read as an empty string, so a wrong type does not
 * stop parsing. Writing emits the string unchanged.
 */
package nl.dorvania.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class EnsuresStringAdapter {
    @FromJson @EnsureString fun fromJson(reader: JsonReader): String {
        if (reader.peek() == JsonReader.Token.STRING) {
            return reader.nextString()
        } else {
            reader.skipValue()
            return ""
        }
    }

    @ToJson fun toJson(@EnsureString string: String): String {
        return string
    }
}
