/*
 * Runs favoriteTeamIdForPush and returns its team id, or null, as a Result.
 */
package nl.dorvania.android.core.data.repository.favorite

import nl.dorvania.android.core.data.suspendRunCatching

internal suspend fun FavoriteRepository.favoriteTeamIdForPushResult(
    teamIdFromPush: String?,
): Result<Long?> = suspendRunCatching {
    favoriteTeamIdForPush(
        teamIdFromPush = teamIdFromPush
    )
}
