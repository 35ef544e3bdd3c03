/*
 * Marks a string JSON value for decoding by its matching Moshi adapter.
 */
package nl.dorvania.android.utils;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EnsureString {
}
