package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.FeedMatchType

/**
 * A section element that lists matches by id; matchType falls back to MATCH when construction or
 * decoding omits it, and a null link means the section has no link.
 */
@Serializable
data class FeedMatchesEntity(
    @ColumnInfo("feed_match_type")
    val matchType: FeedMatchType = FeedMatchType.MATCH,
    @ColumnInfo("match_ids")
    val matches: List<Long>,
    @Embedded("feed_matches_link_")
    val link: FeedMatchesLinkEntity?,
) : FeedSectionElementEntity
