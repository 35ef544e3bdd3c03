/*
 * Collector counterpart of the match-center My Hockey flag: reads it from each Preferences
 * snapshot and emits it to the wrapped Boolean collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

class ShowMyHockeyInMatchCenterFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preference: Boolean? = value[PreferencesKeys.SHOW_MY_HOCKEY_IN_MATCH_CENTER]
        // An unset key yields true, matching ShowMyHockeyInMatchCenterFlow.
        val booleanValue: Boolean = preference ?: true
        collector.emit(booleanValue)
    }
}
