/*
 * Assembles a MyMatch from a match row joined with its actions. The match is mapped twice, once to
 * the full model and once to header data, and the actions go through MatchActionEntityToUi's list
 * form.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity
import nl.dorvania.android.core.model.MyMatch

class MatchEntityToMyMatchUi(
    private val matchActionEntityToUi: MatchActionEntityToUi,
    private val matchEntityToHeaderUiData: MatchEntityToHeaderUiData,
    private val matchEntityToUi: MatchEntityToUi
) : Mapper<MatchWithVideosAndActionsEntity, MyMatch> {

    override suspend fun map(entity: MatchWithVideosAndActionsEntity): MyMatch {
        // Both mappers read the same entity.match, so match and headerData always describe one
        // row.
        val match = matchEntityToUi.map(entity.match)
        val headerUiData = matchEntityToHeaderUiData.map(entity.match)

        return MyMatch(
            match = match,
            headerData = headerUiData,
            actions = matchActionEntityToUi.forLists()(entity.actions)
        )
    }
}
