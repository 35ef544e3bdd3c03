/*
 * Forwards the personal-feed background string from each Preferences snapshot to the wrapped
 * collector unchanged.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

class PersonalFeedBackgroundFlowCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // No default is applied: an unset key is emitted as null.
        collector.emit(value[PreferencesKeys.PERSONAL_FEED_BACKGROUND])
    }
}
