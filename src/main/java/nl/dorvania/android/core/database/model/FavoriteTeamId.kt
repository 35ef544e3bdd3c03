/*
 * Joins favorites to team ids, with one row per distinct favoriteId and teamId pair.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity

@Entity(
    tableName = "favorite_teamid",
    primaryKeys = ["favoriteId", "teamId"],
)
data class FavoriteTeamId(
    val teamId: Long,
    val favoriteId: Long,
)
