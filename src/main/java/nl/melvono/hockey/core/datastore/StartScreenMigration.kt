package nl.melvono.hockey.core.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.PreferenceManager

class StartScreenMigration(private val context: Context) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    /**
     * The old "news" value is copied as-is; if it is absent or null, "match" is used.
     */
    override suspend fun migrate(currentData: Preferences): Preferences =
        (PreferenceManager.getDefaultSharedPreferences(context)
            .getString("news", "match") ?: "match")
            .let {
                currentData.toMutablePreferences().apply {
                    this[stringPreferencesKey("start_screen")] = it
                }
            }.toPreferences()

    /**
     * Runs only while start_screen and the bottom-nav order are absent; StartScreenMigrationV2
     * reads and removes start_screen, and writes the order for a "news" start screen.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        !currentData.contains(stringPreferencesKey("start_screen")) &&
            !currentData.contains(HockeyPreferences.PreferencesKeys.BOTTOM_NAV_ORDER)

}
