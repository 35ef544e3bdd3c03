/*
 * Decodes the onboarding JSON string in each preferences snapshot into an OnBoarding value and
 * passes it to the wrapped downstream collector.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.OnBoarding

// Custom collector that maps the incoming value
internal class OnBoardingMappingCollector(

    private val collector: FlowCollector<OnBoarding>,
    private val preferences: HockeyPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val onBoardingJson = value[HockeyPreferences.PreferencesKeys.ON_BOARDING]

        // A missing key falls back to a default OnBoarding, while a malformed string makes
        // decodeFromString throw out of emit and so out of the surrounding collect.
        val onBoardingState = if (onBoardingJson != null) {
            // Deserialize the JSON back to OnBoarding
            preferences.json.decodeFromString(
                OnBoarding.serializer(),
                onBoardingJson
            )
        } else {
            OnBoarding()
        }

        collector.emit(onBoardingState)
    }
}
