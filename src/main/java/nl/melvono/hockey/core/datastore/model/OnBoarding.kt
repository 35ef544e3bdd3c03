/*
 * Serializable flags for which onboarding screens should still be shown.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.Serializable

@Serializable
data class OnBoarding(
    private val shouldShowPrivacy: Boolean = true,
    private val shouldShowStartScreenSelect: Boolean = false,
    val shouldShowPushExplainer: Boolean = true,
    val shouldShowWelcome: Boolean = true
) {
    /**
     * Only the push explainer and welcome flags count here; the private privacy and start-screen
     * flags are ignored.
     */
    fun shouldShowOnBoarding() = shouldShowPushExplainer || shouldShowWelcome
}
