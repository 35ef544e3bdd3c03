/*
 * Derives a registered flag from the same DEVICE_API_TOKEN key that DeviceApiTokenFlow reads and
 * emits one Boolean per Preferences snapshot.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsDeviceRegisteredFlow(private val flow: Flow<Preferences>) :
  Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect {
      val token = it[HockeyPreferences.PreferencesKeys.DEVICE_API_TOKEN]
      // True only when a non-empty device API token is stored; a missing or empty token gives
      // false.
      collector.emit(!token.isNullOrEmpty())
    }
  }
}
