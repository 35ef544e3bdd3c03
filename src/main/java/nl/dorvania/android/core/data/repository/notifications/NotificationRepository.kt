/*
 * Fetches and changes notification settings through the Retrofit network client and returns each
 * outcome as a Result. Reads and the per-favorite update run on the injected IO dispatcher.
 * Network responses are converted with the injected mapper, and update requests are built from
 * domain NotificationInfo values. The Boolean results are true on success, and errors are carried
 * in the failed Result.
 */
package nl.dorvania.android.core.data.repository.notifications

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.NetworkNotificationSettingsToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.model.NotificationInfo
import nl.dorvania.android.core.model.TeamNotificationSettings
import nl.dorvania.android.core.network.models.NetworkUpdateNotificationSetting
import nl.dorvania.android.core.network.models.NetworkUpdateNotificationSettings
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

class NotificationRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val networkNotificationSettingsToUi: NetworkNotificationSettingsToUi
) : NotificationRepositoryContract {

    override suspend fun getNotificationSettings(): Result<List<TeamNotificationSettings>> =
        withContext(ioDispatcher) {
            // mapCatching also turns an exception thrown by the mapper into a failed Result, so
            // network and conversion errors reach the caller the same way.
            suspendRunCatching { network.getNotificationSettings() }.mapCatching {
                networkNotificationSettingsToUi.forLists()(it)
            }
        }

    override suspend fun toggleAllNotifications(enable: Boolean): Result<Boolean> {
        return suspendRunCatching {
            // The flag picks one of two endpoints. Unlike the other methods, this one does not
            // switch to ioDispatcher, so it runs in the caller's context.
            if (enable) network.enableAllNotifications() else network.disableAllNotifications()
            true
        }
    }

    override suspend fun updateNotificationsForFavorite(
        favoriteId: Long,
        updatedSettings: List<NotificationInfo>
    ): Result<Boolean> = withContext(ioDispatcher) {
        suspendRunCatching {
            network.updateNotificationSettingsForFavorite(
                favoriteId = favoriteId,
                settings = NetworkUpdateNotificationSettings(updatedSettings.map {
                    NetworkUpdateNotificationSetting(
                        type = it.type,
                        active = it.active
                    )
                })
            )
            true
        }
    }

}
