/*
 * Moshi qualifier that selects EyeconsDateTimeAdapter for annotated LocalDateTime fields.
 */
package nl.dorvania.android.utils

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EyeconsDateTime
