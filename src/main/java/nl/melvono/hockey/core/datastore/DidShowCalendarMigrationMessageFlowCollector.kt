/*
 * Adapts a Boolean collector to receive Preferences: each emitted snapshot is reduced to the
 * calendar-migration-message flag and passed on.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys

class DidShowCalendarMigrationMessageFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preference: Boolean? = value[PreferencesKeys.DID_SHOW_CALENDAR_MIGRATION_MESSAGE]
        // A missing key defaults to false, the same rule DidShowCalendarMigrationMessageFlow
        // applies.
        val booleanValue: Boolean = preference ?: false
        collector.emit(booleanValue)
    }
}
