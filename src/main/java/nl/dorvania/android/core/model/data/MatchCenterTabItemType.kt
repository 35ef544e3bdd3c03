/*
 * Plain enum of match center tab kinds, including an Add entry.
 */
package nl.dorvania.android.core.model.data

enum class MatchCenterTabItemType {
    Favorite,
    FavoriteCompetition,
    FavoriteClub,
    MyMatches,
    Add,
}
