/*
 * Room reads the embedded feed row, then attaches the partial match whose id equals match_id, or
 * null when none matches.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class FeedWithMatch(
    @Embedded
    val feed: FeedEntity,
    @Relation(
        parentColumn = "match_id",
        entityColumn = "id",
    )
    val match: PartialMatchEntity?,
)
