/*
 * Emits the onboarding state for every Preferences snapshot: the stored JSON decoded with the json
 * of the given HockeyPreferences, or a default OnBoarding when the key is absent. Unlike
 * BottomNavOrderCollector, nothing here catches a decode failure and nothing is written back.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.OnBoarding

class OnBoardingFlow(
  private val flow: Flow<Preferences>,
  private val hockeyPreferences: HockeyPreferences,
) :
  Flow<OnBoarding> {
  override suspend fun collect(collector: FlowCollector<OnBoarding>) {
    flow.collect {
      val onBoarding = it[HockeyPreferences.PreferencesKeys.ON_BOARDING]
      // A stored value is decoded with the shared json instance; malformed text makes
      // decodeFromString throw, ending collection.
      if (onBoarding != null) {
        collector.emit(
          hockeyPreferences.json.decodeFromString(
            OnBoarding.serializer(),
            onBoarding,
          ),
        )
      } else {
        // With nothing stored, a default OnBoarding is emitted.
        collector.emit(OnBoarding())
      }
    }
  }
}
