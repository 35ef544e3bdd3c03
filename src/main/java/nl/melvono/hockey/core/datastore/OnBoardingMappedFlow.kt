/*
 * Exposes stored onboarding state as a cold Flow: each collect runs the preferences upstream
 * through an OnBoardingMappingCollector, which decodes with the Json instance of the shared
 * HockeyPreferences.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.OnBoarding

internal class OnBoardingMappedFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: HockeyPreferences
) : Flow<OnBoarding> {
    override suspend fun collect(collector: FlowCollector<OnBoarding>) {
        upstream.collect(OnBoardingMappingCollector(collector, preferences))
    }
}
