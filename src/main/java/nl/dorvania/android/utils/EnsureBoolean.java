/*
 * Marks a boolean JSON value for decoding by EnsuresBooleanAdapter.
 */
package nl.dorvania.android.utils;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EnsureBoolean {
}
