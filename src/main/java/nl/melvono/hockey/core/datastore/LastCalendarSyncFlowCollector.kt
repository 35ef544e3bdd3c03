/*
 * Collector form of the last-calendar-sync mapping: converts the stored epoch-second Long in each
 * snapshot to an Instant for the wrapped collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys
import org.threeten.bp.Instant

class LastCalendarSyncFlowCollector(private val collector: FlowCollector<Instant?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preference: Long? = value[PreferencesKeys.LAST_CALENDAR_SYNC]
        // A stored 60 gives an Instant one minute after the epoch; an absent key stays null rather
        // than becoming the epoch itself.
        val instant: Instant? = preference?.let { Instant.ofEpochSecond(it) }
        collector.emit(instant)
    }
}
