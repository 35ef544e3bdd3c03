/*
 * Checks whether a pushed team id is a stored favorite team, refreshes favorites once if it is
 * not, then checks again and returns null if still absent.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.first

internal suspend fun FavoriteRepository.favoriteTeamIdForPush(
    teamIdFromPush: String?,
): Long? {
    // Text that is not a number makes toLong throw; a null input stays null.
    val pushTeamId = teamIdFromPush?.toLong()

    // Try to find in local database
    val favoriteTeamIds = favoriteDao.getFavoriteTeamIds().first()
    val found = favoriteTeamIds.map { it.teamId }.contains(pushTeamId)

    if (found) {
        return pushTeamId
    }

    // Otherwise, update
    updateFavorites()

    // Then check again
    val favoriteTeamIds2 = favoriteDao.getFavoriteTeamIds().first()
    val found2 = favoriteTeamIds2.map { it.teamId }.contains(pushTeamId)

    return if (found2) {
        pushTeamId
    } else {
        null
    }
}
