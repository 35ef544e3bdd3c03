/*
 * Turns a stored match, with its videos and actions, into the UI model. Each part goes to its own
 * injected mapper, and the videos are reordered by type and then by date before the result is
 * built.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity
import nl.dorvania.android.core.model.MatchUi
import nl.dorvania.android.core.model.MatchVideo

class MatchWithVideoAndActionsEntityToUi constructor(
    private val matchVideoEntityToUi: MatchVideoEntityToUi,
    private val matchActionEntityToUi: MatchActionEntityToUi,
    private val matchEntityToHeaderUiData: MatchEntityToHeaderUiData,
    private val matchEntityToUi: MatchEntityToUi,
) : Mapper<MatchWithVideosAndActionsEntity, MatchUi> {
    override suspend fun map(matchWithVideosAndActions: MatchWithVideosAndActionsEntity): MatchUi {
        // Position in this list is the sort rank: LIVESTREAM is 0, FULL is 1 and SUMMARY is 2. Any
        // type that is not found gets 100, so a SUMMARY video always comes before an unlisted
        // type, whatever their dates.
        val sortReference = listOf<String?>("LIVESTREAM",
           "FULL",
           "SUMMARY","")
        val videos = matchVideoEntityToUi.forLists(matchWithVideosAndActions.videos)
        // Order by video type as listed above (unknown types last), then newest first
        val sorted = videos.sortedWith(
            compareBy<MatchVideo> { if(sortReference.indexOf(it.type) == -1){100} else sortReference.indexOf(it.type)}
                .thenByDescending { it.date }
        )

        // The same match entity feeds both the match mapper and the header mapper; the video list
        // is the only part reordered here.
        return MatchUi(
            match = matchEntityToUi.map(matchWithVideosAndActions.match),
            headerData = matchEntityToHeaderUiData.map(matchWithVideosAndActions.match),
            videos = sorted,
            actions = matchActionEntityToUi.forLists(matchWithVideosAndActions.actions)
        )
    }
}
