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
     * Skipped once start_screen exists; StartScreenMigrationV2 reads and removes that key.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        !currentData.contains(stringPreferencesKey("start_screen"))

}
