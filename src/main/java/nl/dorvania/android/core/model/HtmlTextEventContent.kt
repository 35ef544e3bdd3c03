/*
 * Holds one EventContent block of HTML text, where html may be null.
 */
package nl.dorvania.android.core.model

data class HtmlTextEventContent(
    private val id: Long,
    val html: String?
) : EventContent
