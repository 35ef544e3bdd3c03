/*
 * Optional match details shown in a feed header; every field is nullable, so a header may carry
 * none.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo

data class FeedMatchInfoEntity(
    @ColumnInfo("match_id")
    val matchId: Long?,
    @ColumnInfo("match_description")
    val matchDescription: String?,
    @ColumnInfo("standing_description")
    val standingDescription: String?,
)
