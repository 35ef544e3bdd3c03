/*
 * Copies onboarding progress from the default SharedPreferences into DataStore as a JSON-encoded
 * OnBoarding value. It runs only while that key is absent, so once written it does not repeat;
 * cleanUp does nothing, so the old flags stay in SharedPreferences.
 */
package nl.melvono.hockey.core.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.preference.PreferenceManager
import kotlinx.serialization.json.Json
import nl.melvono.hockey.core.datastore.model.OnBoarding

class OnBoardingMigration(private val context: Context) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun migrate(currentData: Preferences): Preferences =
        PreferenceManager.getDefaultSharedPreferences(context)
            .let {
                // Each did-show flag is inverted, so a step not yet shown becomes true; the second
                // field is always false.
                OnBoarding(
                    !it.getBoolean("did_show_priv_discl", false),
                    false,
                    !it.getBoolean("did_show_push_expl", false),
                    !it.getBoolean("did_show_welcome", false)
                )
            }
            .let {
                currentData.toMutablePreferences().apply {
                    this[HockeyPreferences.PreferencesKeys.ON_BOARDING] =
                        Json.encodeToString(OnBoarding.serializer(), it)
                }
            }.toPreferences()

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        !currentData.contains(HockeyPreferences.PreferencesKeys.ON_BOARDING)

}
