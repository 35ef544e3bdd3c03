package nl.dorvania.android.core.model

/**
 * A favorite is a team, a competition or a club; the other two stay null.
 */
data class Favorite(
    val id: Long,
    val international: Boolean,
    val isLive: Boolean,
    val sort: Int,
    val team: Team?,
    val competition: Competition?,
    val club: PartialClub?,
)
