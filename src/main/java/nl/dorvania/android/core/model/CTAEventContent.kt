/*
 * Event content holding a required link and its label, plus optional text and an id.
 */
package nl.dorvania.android.core.model

data class CTAEventContent (
    private val id: Long,
    val text: String?,
    val link: String,
    val linkText: String) : EventContent
