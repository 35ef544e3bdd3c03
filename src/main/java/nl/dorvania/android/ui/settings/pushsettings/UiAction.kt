/*
 * Closed set of user actions on push settings: change one notification of a favorite, toggle all
 * of a favorite's notifications, or toggle every notification.
 */
package nl.dorvania.android.ui.settings.pushsettings

import nl.dorvania.android.core.model.NotificationInfo

sealed class UiAction {
    data class UpdateNotificationForFavorite(val favoriteId: Long, val item: NotificationInfo) :
        UiAction()

    data class ToggleAllForFavorite(val favoriteId: Long, val enabled: Boolean) : UiAction()
    data class ToggleAllNotifications(val enable: Boolean) : UiAction()
}
