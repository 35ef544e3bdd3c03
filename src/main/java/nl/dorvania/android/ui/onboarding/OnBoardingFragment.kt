package nl.dorvania.android.ui.onboarding

/**
 * Sealed, so subclasses must share this package and module.
 */
sealed class OnBoardingFragment

/**
 * The onboarding pages, in the order OnboardingPagerAdapter.screens shows them.
 */
data object Welcome : OnBoardingFragment()

data object Alerts : OnBoardingFragment()
