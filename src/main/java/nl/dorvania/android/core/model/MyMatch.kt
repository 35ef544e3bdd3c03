/*
 * A match with its header data and actions, but no videos.
 */
package nl.dorvania.android.core.model

data class MyMatch(
    val match: Match,
    val headerData: MatchHeaderData,
    val actions: List<MatchAction>
)
