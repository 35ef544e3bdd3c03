/*
 * Holds the decoded category list, which stays empty when the categories key is absent.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContentResult(
    var categories: List<ContentCategoryResult> = emptyList()
)
