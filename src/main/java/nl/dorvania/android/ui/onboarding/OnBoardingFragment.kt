package nl.dorvania.android.ui.onboarding

/**
 * Sealed, so subclasses must share this package and module.
 */
sealed class OnBoardingFragment
