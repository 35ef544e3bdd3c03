/*
 * A cold Flow<Boolean> of the video-terms consent that hands each snapshot to
 * DidConsentToVideoTermsCollector; repeated equal values are not filtered.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DidConsentToVideoTermsFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    /**
     * Each collect re-collects upstream and maps every Preferences snapshot to one Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DidConsentToVideoTermsCollector<Any?>(collector))
    }
}
