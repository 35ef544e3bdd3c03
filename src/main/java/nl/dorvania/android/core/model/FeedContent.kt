/*
 * Content element that can appear in a FeedSection's element list because it implements the sealed
 * FeedSectionElement.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.FeedContentSize
import nl.dorvania.android.core.model.data.FeedContentType

/**
 * Each text and URL field can be null on its own, while title and video are always present; sort
 * is only carried here and orders nothing itself.
 */
data class FeedContent(
    val id: Int,
    val backgroundImage: FeedBackgroundImage?,
    val mediaType: FeedContentType,
    val primaryText: String?,
    val primaryUrl: String?,
    val secondaryText: String?,
    val secondaryUrl: String?,
    val size: FeedContentSize,
    val sort: Int,
    val title: String,
    val video: String
): FeedSectionElement
