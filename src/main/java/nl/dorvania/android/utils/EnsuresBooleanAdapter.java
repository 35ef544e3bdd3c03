package nl.dorvania.android.utils;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.ToJson;

import java.io.IOException;

/**
 * Ensures a boolean will always be set correctly, even without deserialisation corrupting data.
 *
 * Acceptable values:
 *  - Boolean: boolean
 *  - Number: Integer
 */
public class EnsuresBooleanAdapter {
    @FromJson
    @EnsureBoolean
    boolean fromJson(JsonReader in) throws Exception {
        // Peeking does not consume the token, so each branch reads it itself.
        switch (in.peek()) {
            case BOOLEAN:
                return in.nextBoolean();
            // nextInt throws for non-integer numbers such as 1.5; any other integer, including 2,
            // gives false.
            case NUMBER:
                // A number provided is only truthy when it equals 1
                return in.nextInt() == 1;
            // Skipping keeps the reader aligned with the next token; null, objects and strings
            // such as "true" all give false.
            default:
                // All other cases produce a false value
                in.skipValue();
                return false;
        }
    }

    /**
     * Writes a plain JSON boolean, so a value read from 1 is written back as true.
     */
    @ToJson
    boolean toJson(@EnsureBoolean boolean value) throws IOException {
        return value;
    }
}
