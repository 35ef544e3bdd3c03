/*
 * Converts the legacy start_screen string into a bottom navigation order. It runs whenever
 * start_screen exists, writes a My Feed, News, Match Center order only when the value is "news",
 * and always removes start_screen, so it runs once.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.json.Json
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

class StartScreenMigrationV2 : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun migrate(currentData: Preferences): Preferences =
        ("news" == currentData[stringPreferencesKey("start_screen")]).let {
            currentData.toMutablePreferences().apply {
                if (it) {
                    // For any other value no order is written, leaving the existing entry
                    // untouched.
                    this[HockeyPreferences.PreferencesKeys.BOTTOM_NAV_ORDER] = Json.encodeToString(BottomNavOrderModel.serializer(), BottomNavOrderModel(listOf(BottomNavItem.MyFeed, BottomNavItem.News, BottomNavItem.MatchCenter)))
                }

                remove(stringPreferencesKey("start_screen"))
            }
        }.toPreferences()

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        currentData.contains(stringPreferencesKey("start_screen"))

}
