/*
 * User actions sent from the onboarding screens: turning personalized ads on or off, or reporting
 * that a given onboarding screen is finished.
 */
package nl.dorvania.android.ui.onboarding

sealed class UiAction {
    class SetPersonalizedAds(enabled: Boolean) : UiAction() {
        /**
         * Public to read but settable only inside this class; equals and hashCode use this value
         * alone.
         */
        var enabled: Boolean = enabled
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetPersonalizedAds) return false
            return enabled == other.enabled
        }

        override fun hashCode(): Int = enabled.hashCode()

        override fun toString(): String = "SetPersonalizedAds(enabled=$enabled)"
    }

    data class OnBoardingScreenDone(val screen: OnBoardingFragment) : UiAction()
}
