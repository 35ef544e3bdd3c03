/*
 * Defines the preference operations callers use: suspend setters write values, and getters return
 * flows of them.
 */
package nl.dorvania.android.core.data.repository.user_preferences

import kotlinx.coroutines.flow.Flow
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

interface UserPreferencesRepositoryContract {
    suspend fun updateBottomNavOrder(bottomNavOrderModel: BottomNavOrderModel)
    fun getBottomNavOrder(): Flow<BottomNavOrderModel>
    fun getShowMyHockey(): Flow<Boolean>
    suspend fun setShowMyHockey(shouldShow: Boolean)
}
