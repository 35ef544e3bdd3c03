/*
 * Maps the same favorite table as FavoriteEntity but reads only id, international, isLive, teamId
 * and competitionId, leaving out sort and clubId. It is a plain class, so equals, hashCode and
 * toString are written by hand over exactly those five fields. Two rows that differ only in sort
 * or clubId therefore compare equal.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite")
class FavoriteEntityNoSort {
    @PrimaryKey
    @ColumnInfo
    var id: Long = 0
        private set

    @ColumnInfo
    var international: Boolean = false
        private set

    @ColumnInfo
    var isLive: Boolean = false
        private set

    @ColumnInfo(index = true)
    var teamId: Long? = null
        private set

    @ColumnInfo(index = true)
    var competitionId: Long? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteEntityNoSort) return false

        if (id != other.id) return false
        if (international != other.international) return false
        if (isLive != other.isLive) return false
        if (teamId != other.teamId) return false
        if (competitionId != other.competitionId) return false

        return true
    }

    /**
     * Folds the five fields together with multiplier 31. A null teamId or competitionId adds 0,
     * which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + international.hashCode()
        result = 31 * result + isLive.hashCode()
        result = 31 * result + (teamId?.hashCode() ?: 0)
        result = 31 * result + (competitionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FavoriteEntityNoSort(" +
        "id=$id, international=$international, isLive=$isLive, " +
        "teamId=$teamId, competitionId=$competitionId)"
}
