/*
 * Room entity for the feed table, with one row per feed keyed by the caller-supplied id and no
 * auto-generation.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Header fields flatten into columns prefixed feed_header_, such as feed_header_title, while all
 * sections share one column.
 */
@Entity(tableName = "feed")
data class FeedEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Long,
    @Embedded(prefix = "feed_header_")
    val header: FeedHeaderEntity,
    @ColumnInfo("sections")
    val sections: List<FeedSectionEntity>,
)
