/*
 * Migrates the stored match center tab order into one flag telling whether the My Hockey tab is
 * shown. It runs while that flag is absent, writes the flag and drops the old tab key.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.json.Json
import nl.melvono.hockey.core.datastore.model.MyHockeyTabs
import nl.melvono.hockey.core.datastore.model.TabOrderModel

class MyHockeyMigration : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        return !currentData.contains(HockeyPreferences.PreferencesKeys.SHOW_MY_HOCKEY_IN_MATCH_CENTER)
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        // A missing key or JSON that fails to decode leaves data null.
        val data = currentData[stringPreferencesKey("match_center_tabs")]?.let { runCatching { Json.decodeFromString<TabOrderModel>(currentData[stringPreferencesKey("match_center_tabs")] ?: "{}") }.getOrNull() }
        return currentData.toMutablePreferences().apply {
            // Null data defaults the flag to showing My Hockey.
            this[HockeyPreferences.PreferencesKeys.SHOW_MY_HOCKEY_IN_MATCH_CENTER] = data?.getActive()?.contains(MyHockeyTabs.TAB_MY_HOCKEY) ?: true
            remove(stringPreferencesKey("match_center_tabs"))
        }.toPreferences()
    }
}
