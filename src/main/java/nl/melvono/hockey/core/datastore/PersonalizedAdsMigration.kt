/*
 * Copies the personalized-ads setting from default SharedPreferences into DataStore, running only
 * while the DataStore key is absent.
 */
package nl.melvono.hockey.core.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.preference.PreferenceManager

class PersonalizedAdsMigration(private val context: Context) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun migrate(currentData: Preferences): Preferences =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("personalized_ads", false)
            .let {
                currentData.toMutablePreferences().apply {
                    this[HockeyPreferences.PreferencesKeys.PERSONALIZED_ADS] = it
                }
            }.toPreferences()

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        !currentData.contains(HockeyPreferences.PreferencesKeys.PERSONALIZED_ADS)

}
