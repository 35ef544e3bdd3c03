/*
 * Mavericks state for onboarding: the current page, starting at Welcome, plus a completion flag.
 */
package nl.dorvania.android.ui.onboarding

import com.airbnb.mvrx.MavericksState

data class OnboardingViewState(val currentPage: OnBoardingFragment = Welcome, val onboardingDone: Boolean = false) : MavericksState
