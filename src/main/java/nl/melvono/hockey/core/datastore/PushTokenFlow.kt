/*
 * Maps every Preferences snapshot to the stored push token, one String per snapshot, and collects
 * upstream anew on each collect.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PushTokenFlow(private val flow: Flow<Preferences>) :
  Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect {
      // A missing push token is emitted as an empty string, never null.
      collector.emit(it[HockeyPreferences.PreferencesKeys.PUSH_TOKEN].orEmpty())
    }
  }
}
