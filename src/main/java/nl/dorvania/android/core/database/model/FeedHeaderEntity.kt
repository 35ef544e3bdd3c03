/*
 * Header part of a feed row, flattened into FeedEntity's table through its embedded prefix.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo

/**
 * Background image and match info are each mapped to a single column rather than embedded.
 */
data class FeedHeaderEntity(
    @ColumnInfo("background_image")
    val backgroundImage: FeedBackgroundImageEntity,
    @ColumnInfo("match_info")
    val matchInfo: FeedMatchInfoEntity,
    @ColumnInfo("title")
    val title: String,
)
