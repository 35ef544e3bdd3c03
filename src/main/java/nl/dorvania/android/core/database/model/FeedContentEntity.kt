/*
 * Serializable database model of a single feed content item, holding its texts, links, media type,
 * size, sort value, video and an optional dark/light background.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.FeedContentSize
import nl.dorvania.android.core.model.data.FeedContentType

/**
 * Implements FeedSectionElementEntity, so it can be used wherever that type is expected; the
 * background image, texts and URLs may be null, while title and video may not.
 */
@Serializable
data class FeedContentEntity(
    val id: Int,
    val backgroundImage: FeedBackgroundImageEntity?,
    val mediaType: FeedContentType,
    val primaryText: String?,
    val primaryUrl: String?,
    val secondaryText: String?,
    val secondaryUrl: String?,
    val size: FeedContentSize,
    val sort: Int,
    val title: String,
    val video: String,
) : FeedSectionElementEntity
