/*
 * Copies the video consent state, whether it was shown and whether the user agreed, from default
 * SharedPreferences into two DataStore keys. It runs only while both keys are absent; cleanUp does
 * nothing, so legacy values remain.
 */
package nl.melvono.hockey.core.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.preference.PreferenceManager

class VideosMigration(private val context: Context) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
    }

    override suspend fun migrate(currentData: Preferences): Preferences =
        PreferenceManager.getDefaultSharedPreferences(context).let {
            // Missing legacy values become false; first is the shown flag, second the consent
            // flag.
            Pair(
                it.getBoolean("did_show_video_consent", false),
                it.getBoolean("consent_video", false)
            )
        }.let {
            currentData.toMutablePreferences().apply {
                this[HockeyPreferences.PreferencesKeys.DID_SHOW_VIDEO_CONSENT] = it.first
                this[HockeyPreferences.PreferencesKeys.DID_CONSENT_TO_VIDEO_TERMS] = it.second
            }
        }.toPreferences()

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        !currentData.contains(HockeyPreferences.PreferencesKeys.DID_SHOW_VIDEO_CONSENT)
                && !currentData.contains(HockeyPreferences.PreferencesKeys.DID_CONSENT_TO_VIDEO_TERMS)

}
