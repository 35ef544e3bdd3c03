/*
 * Declares the notification operations that a repository provides: loading per-team settings,
 * switching all notifications on or off, and updating one favorite's settings, each returning a
 * Result.
 */
package nl.dorvania.android.core.data.repository.notifications

import nl.dorvania.android.core.model.NotificationInfo
import nl.dorvania.android.core.model.TeamNotificationSettings

interface NotificationRepositoryContract {
    suspend fun getNotificationSettings(): Result<List<TeamNotificationSettings>>
    suspend fun toggleAllNotifications(enable: Boolean): Result<Boolean>
    suspend fun updateNotificationsForFavorite(
        favoriteId: Long,
        updatedSettings: List<NotificationInfo>
    ): Result<Boolean>
}
