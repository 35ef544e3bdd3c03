/*
 * Turns each Preferences snapshot into the bottom navigation order to show. The stored JSON is
 * decoded with the json of the given HockeyPreferences. An unreadable value is replaced in storage
 * by the default, while a missing one only yields the default. Before the model is emitted, MyFeed
 * is put first in the active list when neither list holds it.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

/**
 * Every upstream value yields exactly one emitted model, including on decode failure.
 */
class BottomNavOrderCollector<T>(
    private val downstream: FlowCollector<BottomNavOrderModel>,
    private val preferences: HockeyPreferences
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        var bottomNavOrderModel: BottomNavOrderModel
        // The cast ties T to Preferences at run time; BottomNavOrderFlow creates this collector
        // with T as Any? and feeds it a Preferences flow.
        val stored = (value as Preferences)[HockeyPreferences.PreferencesKeys.BOTTOM_NAV_ORDER]
        if (stored != null) {
            try {
                // Only SerializationException is caught. Any other exception ends the collection.
                bottomNavOrderModel = preferences.json.decodeFromString(BottomNavOrderModel.serializer(), stored)
            } catch (e: SerializationException) {
                // The stored order can't be read, so it is reset to the default
                preferences.setBottomNavOrder(BottomNavOrderModel())
                bottomNavOrderModel = BottomNavOrderModel()
            }
        } else {
            // No stored order gives the default model, and nothing is written back.
            bottomNavOrderModel = BottomNavOrderModel()
        }
        // MyFeed must be in one of the lists; when missing it goes in front of the active items
        if (BottomNavItem.MyFeed !in bottomNavOrderModel.active && BottomNavItem.MyFeed !in bottomNavOrderModel.inActive) {
            // For example, active [A, B] with inActive [C] gives an emitted active list of
            // [MyFeed, A, B].
            bottomNavOrderModel = bottomNavOrderModel.copy(
                active = bottomNavOrderModel.active.toMutableList()
                    .apply {
                        // Index 0 makes MyFeed the first active item. Only the emitted copy
                        // changes, not the stored order.
                        add(0, BottomNavItem.MyFeed)
                    }.toList()
            )
        }
        downstream.emit(bottomNavOrderModel)
    }
}
