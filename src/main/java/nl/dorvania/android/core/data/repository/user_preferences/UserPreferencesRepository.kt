/*
 * Repository that passes bottom navigation order, the show-my-hockey flag and the personalized-ads
 * setting through to HockeyPreferences. Writes are suspend calls, and reads return the preference
 * flows unchanged.
 */
package nl.dorvania.android.core.data.repository.user_preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

class UserPreferencesRepository(
    private val hockeyPreferences: HockeyPreferences,
) : UserPreferencesRepositoryContract {

    override suspend fun updateBottomNavOrder(bottomNavOrderModel: BottomNavOrderModel) {
        hockeyPreferences.setBottomNavOrder(bottomNavOrderModel)
    }

    /**
     * The return type is inferred from the property, so it must stay a Flow of BottomNavOrderModel
     * to match the contract.
     */
    override fun getBottomNavOrder() = hockeyPreferences.bottomNavOrder

    override fun getShowMyHockey(): Flow<Boolean> = hockeyPreferences.showMyHockey

    override suspend fun setShowMyHockey(shouldShow: Boolean) {
        hockeyPreferences.updateShowMyHockey(shouldShow)
    }

    // Read once, blocking, while the repository is constructed
    private val getPersonalizedAdsPreferencesSync: Boolean =
        runBlocking {
            // first() suspends until the flow emits, so construction waits on that emission, and
            // later changes are not reflected in this field.
            hockeyPreferences.personalizedAdsEnabled.first()
        }

}
