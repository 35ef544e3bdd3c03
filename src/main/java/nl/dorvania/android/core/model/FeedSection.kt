/*
 * Section with a Long id, an optional title and an ordered list of elements.
 */
package nl.dorvania.android.core.model

data class FeedSection(
    val id: Long,
    val title: String?,
    val elements: List<FeedSectionElement>
)
