/*
 * Groups a match with its actions; videos default to an empty list, so callers may leave them out.
 */
package nl.dorvania.android.core.database.model

data class MatchWithVideosAndActionsEntity(
    val match: MatchEntity,
    val actions: List<MatchActionEntity>,
    val videos: List<MatchVideoEntity> = emptyList()
)
