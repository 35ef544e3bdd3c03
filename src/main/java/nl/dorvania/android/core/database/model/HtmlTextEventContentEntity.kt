/*
 * Event content that holds nullable HTML; "htmlText" is its serial name, which tags it when
 * kotlinx serialization encodes it polymorphically.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("htmlText")
data class HtmlTextEventContentEntity(
    override val id: Long,
    val html: String?,
) : EventContentEntity
