/*
 * Holds a named, coloured group of content items; items defaults to empty.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentCategoryResult(
    val name: String,
    val color: String,
    val items: List<ContentItemResult> = listOf()
)
