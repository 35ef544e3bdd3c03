/*
 * Suspend function object that stores the given show-My-Hockey-in-match-center flag when applied
 * to mutable preferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class UpdateShowMyHockeyBlock(private val show: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HockeyPreferences.PreferencesKeys.SHOW_MY_HOCKEY_IN_MATCH_CENTER] = show
    }
}
