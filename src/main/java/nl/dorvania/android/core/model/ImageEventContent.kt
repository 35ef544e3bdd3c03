/*
 * Holds one EventContent image given by url; id and attribution stay private.
 */
package nl.dorvania.android.core.model

data class ImageEventContent(
    private val id: Long,
    private val attribution: String?,
    val url: String
) : EventContent
