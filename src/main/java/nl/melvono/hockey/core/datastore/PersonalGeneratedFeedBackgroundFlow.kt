/*
 * Passes the stored personal feed background string through unchanged, so downstream sees the
 * exact text that was written, with no decoding or default.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits null while the generated background key is unset; one emission per upstream preferences
 * snapshot.
 */
class PersonalGeneratedFeedBackgroundFlow(private val flow: Flow<Preferences>) :
  Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>) {
    flow.collect {
      collector.emit(
        it[HockeyPreferences.PreferencesKeys.PERSONAL_FEED_GENERATED_BACKGROUND],
      )
    }
  }
}
