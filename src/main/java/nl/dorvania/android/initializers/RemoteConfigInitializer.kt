/*
 * Sets Firebase Remote Config to the library's default minimum fetch interval, then fetches and
 * activates remote values without blocking. The outcome is logged when the task completes.
 */
package nl.dorvania.android.initializers

import android.app.Application
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import timber.log.Timber

class RemoteConfigInitializer : Initializable {

    override fun init(application: Application) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The result is true when newly fetched values were activated, and false when
                    // the active config was already current.
                    val updated = task.result
                    Timber.d("RemoteConfig params updated: $updated")
                } else {
                    // A failure is only logged, and nothing here retries it.
                    Timber.e(task.exception, "RemoteConfig update failed")
                }
            }
    }
}
