/*
 * Works out whether to ask the user for an app review, from the stored launch count, the
 * already-asked flag and the favorites count, and exposes the answer as a flow that emits only
 * when it changes. The two suspend methods write the preferences that feed this flow, on the
 * injected dispatcher.
 */
package nl.dorvania.android.core.data.reviews

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract

class ReviewManager(
    private val preferences: HockeyPreferences,
    private val favoriteRepository: FavoriteRepositoryContract,
    private var ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Favorites are counted inside the combine lambda, so the count is re-read only when one of
     * the two preference flows emits; a change in favorites alone triggers no new value.
     */
    private val _shouldRequestReview = preferences.appLaunchCount.combine(
        preferences.didRequestReview
    ) { launchCount, didRequest ->
        val favoriteCount = favoriteRepository.getFavoritesCount()

        // For example, 5 launches with 2 favorites and no earlier request gives true, while 4
        // launches or 0 favorites gives false.
        if (launchCount >= 5 && favoriteCount > 0 && !didRequest) {
            true
        } else {
            false
        }

    }
        .distinctUntilChanged()
        .flowOn(ioDispatcher)

    val shouldRequestReview get() = _shouldRequestReview

    suspend fun incrementAppLaunchCount() {
        return withContext(ioDispatcher) {
            preferences.incrementAppLaunchCount()
        }
    }

    suspend fun setDidAskForReview() {
        return withContext(ioDispatcher) {
            preferences.setDidAskForReview()
        }
    }
}
