/*
 * Pairs a club's string id with a numeric favorite id, compared by value.
 */
package nl.dorvania.android.core.model.data

data class FavoriteClubId(
    val clubId: String,
    val favoriteId: Long,
)
