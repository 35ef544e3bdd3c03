/*
 * An event image's URL with optional attribution text.
 */
package nl.dorvania.android.core.model

data class EventImage(
    val attribution: String?,
    val url: String,
)
