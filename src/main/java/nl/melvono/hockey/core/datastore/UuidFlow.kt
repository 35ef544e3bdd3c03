/*
 * Emits the stored UUID string for each Preferences snapshot and creates one the first time none
 * is found. Each collect collects upstream anew, and setUUID runs inside the collect block before
 * emit, so downstream only ever gets a non-empty string.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UuidFlow(
  private val flow: Flow<Preferences>,
  private val hockeyPreferences: HockeyPreferences,
) :
  Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect {
      var uuidString = it[HockeyPreferences.PreferencesKeys.UUID].orEmpty()
      // When no UUID is stored, a random one is generated, passed to setUUID, then emitted; a
      // stored value is emitted unchanged.
      if (uuidString.isEmpty()) {
        uuidString = UUID.randomUUID().toString()
        hockeyPreferences.setUUID(uuid = uuidString)
      }
      collector.emit(uuidString)
    }
  }
}
