package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.NewMatchAction

internal suspend fun MyMatchRepository.sendMatchShootOut(
    actionId: Long?,
    matchId: Long,
    action: NewMatchAction
): Result<MatchAction> {
    // A failed network call returns its failure at once, so nothing is written locally.
    val networkAction = suspendRunCatching {
        sendMatchShootOutResult(actionId, matchId, action)
    }.getOrElse {
        return Result.failure(it)
    }
    return try {
        // Mapping and storage errors also become failures, so callers always get a Result.
        val entity = networkMatchActionToEntity.map(matchId, networkAction)
        matchDao.upsertMatchActions(listOf(entity))
        Result.success(matchActionEntityToUi.map(entity))
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
