/*
 * Titled link for a match list, with optional poule and team ids.
 */
package nl.dorvania.android.core.model

data class FeedMatchesLink(
    val pouleId: Int?,
    val teamId: Int?,
    val title: String
)
