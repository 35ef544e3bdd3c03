/*
 * Links a favorite to a club id, with each pair stored only once.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity

@Entity(
    tableName = "favorite_clubid",
    primaryKeys = ["favoriteId", "clubId"],
)
data class FavoriteClubIdEntity(
    val clubId: String,
    val favoriteId: Long
)
