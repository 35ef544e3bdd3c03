/*
 * Declares the operations over my matches, grouped by region: Flow streams of matches, suspend
 * calls that fetch, add, update or subscribe to matches, calendar event id bookkeeping, and
 * sending, editing, deleting or looking up match actions. Most calls report their outcome through
 * Result rather than a bare value.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MatchCalendarEventId
import nl.dorvania.android.core.model.MyMatch
import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchSide

interface MyMatchRepositoryContract {

    // region Streams
    fun getMyMatchesStream(): Flow<Pair<List<PartialMatch>, List<PartialMatch>>>
    /**
     * Streams one full MyMatch for matchId, whereas getMyMatchesStream emits a pair of
     * PartialMatch lists.
     */
    fun getMyMatchStream(matchId: Long): Flow<MyMatch>
    // endregion

    // region Fetch from network / update local db
    suspend fun updateMyMatches(): Result<Boolean>
    suspend fun addMatch(matchCode: String): Result<Boolean>
    /**
     * Looks a match up by remoteId and returns the MyMatch itself rather than a Boolean flag.
     */
    suspend fun getMatchFromApi(remoteId: Long): Result<MyMatch>
    suspend fun updateMatch(matchId: Long): Result<Boolean>

    suspend fun subscribeToMatch(matchId: Long): Result<Boolean>
    // endregion

    // region Calendar events
    suspend fun getMatchesWithCalendarEventId(): List<Pair<PartialMatch, Long?>>
    suspend fun deleteMatchCalendarIds(ids: List<Long>)
    suspend fun updateMatchCalendarIds(list: List<MatchCalendarEventId>)
    // endregion

    // region Actions local db
    suspend fun getLastGoalActionForSide(
        matchCloudId: Long,
        side: MatchSide
    ): MatchAction?
    // endregion

    // region Actions network
    suspend fun sendMatchAction(
        matchId: Long,
        action: NewMatchAction
    ): Result<Boolean>

    /**
     * Unlike sendMatchAction, returns the resulting MatchAction; lastActionCloudId is optional and
     * defaults to null.
     */
    suspend fun sendMatchShootOut(
        matchId: Long,
        action: NewMatchAction,
        lastActionCloudId: Long? = null
    ): Result<MatchAction>

    /**
     * actionId selects the existing action that is edited with editAction.
     */
    suspend fun sendMatchEditAction(
        matchId: Long,
        actionId: Long,
        editAction: NewMatchAction
    ): Result<Boolean>

    suspend fun sendDeleteMatchAction(
        matchId: Long,
        actionId: Long
    ): Result<Boolean>

    suspend fun submitMatchToDwf(matchId: Long): Result<Boolean>

    /**
     * payload is the push message's JSON naming the deleted action; null gives a success with no
     * action.
     */
    suspend fun handleFtkPushDelete(
        matchId: Long,
        payload: String?
    ): Result<MatchAction?>
    // endregion
}
