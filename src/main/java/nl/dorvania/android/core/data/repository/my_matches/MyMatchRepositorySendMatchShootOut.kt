/*
 * Sends a shoot-out action to the server and caches what comes back. sendMatchShootOutResult
 * chooses between creating and editing and lets network errors throw. sendMatchShootOut wraps that
 * call, maps the returned action to an entity, upserts it into the match cache and returns the UI
 * model inside a Result.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.network.models.NetworkMatchAction

suspend fun MyMatchRepository.sendMatchShootOutResult(
    actionId: Long?,
    matchId: Long,
    action: NewMatchAction
): NetworkMatchAction {
    val networkAction = matchActionToNetworkMatchAction.map(
        action
    )
    // A null actionId creates a new shoot-out entry; otherwise the entry with that id is edited.
    return if (actionId == null) {
        network.sendMatchShootOut(matchId = matchId, action = networkAction)
    } else {
        network.sendMatchEditShootOut(
            matchId = matchId,
            actionId = actionId,
            action = networkAction
        )
    }
}

internal suspend fun MyMatchRepository.sendMatchShootOut(
    actionId: Long?,
    matchId: Long,
    action: NewMatchAction
): Result<MatchAction> {
    // A network failure returns early, so nothing is written to the cache.
    val networkAction = suspendRunCatching {
        sendMatchShootOutResult(actionId, matchId, action)
    }.getOrElse {
        return Result.failure(it)
    }
    // Errors while mapping or storing become a failed Result instead of propagating.
    return try {
        val entity = networkMatchActionToEntity.map(matchId, networkAction)
        matchDao.upsertMatchActions(listOf(entity))
        Result.success(matchActionEntityToUi.map(entity))
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
