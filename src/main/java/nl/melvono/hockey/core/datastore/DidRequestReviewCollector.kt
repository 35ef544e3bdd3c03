/*
 * Forwards the review-request flag from each Preferences snapshot to the downstream collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class DidRequestReviewCollector<T>(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key yields false, so nothing stored reads as not requested.
        val didRequestReview = (value as Preferences)[HockeyPreferences.PreferencesKeys.DID_REQUEST_REVIEW] ?: false
        collector.emit(didRequestReview)
    }
}
