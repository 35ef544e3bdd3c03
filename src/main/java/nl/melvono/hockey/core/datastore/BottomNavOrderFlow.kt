/*
 * A cold flow: every collect starts a new upstream collection through a fresh
 * BottomNavOrderCollector, which may write a default order back while it collects.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

/**
 * Maps each Preferences snapshot to a BottomNavOrderModel. The preferences instance is used to
 * decode the stored JSON and to reset an unreadable value.
 */
class BottomNavOrderFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: HockeyPreferences
) : Flow<BottomNavOrderModel> {
    override suspend fun collect(collector: FlowCollector<BottomNavOrderModel>) {
        // Any? as the type argument lets the collector take the Preferences values; its own cast
        // does the type check.
        upstream.collect(BottomNavOrderCollector<Any?>(collector, preferences))
    }
}
