/*
 * Stores one favorite, which may point to a team, a competition or a club, plus its sort position.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite")
data class FavoriteEntity(
    @PrimaryKey
    val id: Long,
    val international: Boolean,
    val isLive: Boolean,
    @ColumnInfo(index = true)
    val teamId: Long?,

    @ColumnInfo(index = true)
    val competitionId: Long?,

    @ColumnInfo(index = true)
    val clubId: String?,

    val sort: Int,
)
