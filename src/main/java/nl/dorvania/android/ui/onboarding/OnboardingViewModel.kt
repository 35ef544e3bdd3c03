/*
 * Turns the stored onboarding preferences into view state and writes the user's onboarding choices
 * back to them. One collector watches the onboarding preference flow. It sets onboardingDone when
 * nothing is left to show and picks Welcome before Alerts as the current page. Actions from
 * submitAction go through a shared flow to a second collector, which clears the matching flag or
 * stores the ads choice. A cleared flag then comes back through the first collector and advances
 * the page.
 */
package nl.dorvania.android.ui.onboarding

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences

class OnboardingViewModel @AssistedInject constructor(
    @Assisted initialState: OnboardingViewState,
    hockeyPreferences: HockeyPreferences
) : MavericksViewModel<OnboardingViewState>(initialState) {

    /**
     * With no replay or buffer, each emit waits until the collector started in init takes the
     * action.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        hockeyPreferences.onBoarding.onEach { boarding ->
            if (!boarding.shouldShowOnBoarding()) {
                setState { copy(onboardingDone = true) }
            }
            // Welcome wins over Alerts. For example, shouldShowWelcome false and
            // shouldShowPushExplainer true selects Alerts. If both are false, currentPage is left
            // as it was.
            if (boarding.shouldShowWelcome) {
                setState { copy(currentPage = Welcome) }
            } else if (boarding.shouldShowPushExplainer) {
                setState { copy(currentPage = Alerts) }
            }
        }.launchIn(viewModelScope)

        pendingActions.onEach { uiAction ->
            when (uiAction) {
                is UiAction.OnBoardingScreenDone -> {
                    when (uiAction.screen) {
                        Welcome -> {
                            // The current stored value is copied, so only this screen's flag
                            // changes and the other flag is kept.
                            val onBoarding = hockeyPreferences.getOnBoarding().copy(shouldShowWelcome = false)
                            hockeyPreferences.setOnBoarding(onBoarding)
                        }

                        Alerts -> {
                            val onBoarding = hockeyPreferences.getOnBoarding().copy(shouldShowPushExplainer = false)
                            hockeyPreferences.setOnBoarding(onBoarding)
                        }
                    }
                }

                is UiAction.SetPersonalizedAds -> {
                    hockeyPreferences.setPersonalizedAdsEnabled(uiAction.enabled)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun submitAction(action: UiAction) {
        // Launching here lets callers outside a coroutine submit actions.
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    companion object : MavericksViewModelFactory<OnboardingViewModel, OnboardingViewState> by hiltMavericksViewModelFactory()
}
