/*
 * Immutable value tying a favorite id and Team to their notifications.
 */
package nl.dorvania.android.core.model

data class TeamNotificationSettings(val favoriteId: Long, val team: Team, val notifications: List<NotificationInfo>)
