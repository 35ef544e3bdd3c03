/*
 * Bundles a match with its header data, videos and actions.
 */
package nl.dorvania.android.core.model

data class MatchUi(
    val match: Match,
    val headerData: MatchHeaderData,
    val videos: List<MatchVideo>,
    val actions: List<MatchAction>
)
