/*
 * Checks a first start of MainActivity. With no onboarding stored, the nav controller opens on the
 * onboarding pager, and tapping through the welcome and notifications pages lands on the feed. The
 * stored onboarding flag must then be off, and a second activity must open straight on the feed,
 * so the state outlives the activity. nav, prefs and tap come from the settings test package.
 */
package nl.dorvania.android.onboarding

import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.settings.nav
import nl.dorvania.android.settings.prefs
import nl.dorvania.android.settings.tap
import nl.dorvania.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val app = AppRule()

    @Test
    fun firstStartShowsOnboardingUntilItIsDone() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.settle()
        assertEquals(R.id.onboardingPagerFragment, main.nav.currentDestination?.id)

        app.tap(main, "Volgende") // welcome page
        app.tap(main, "OK") // notifications page

        assertEquals(R.id.myFeedFragment, main.nav.currentDestination?.id)
        assertFalse(runBlocking { app.prefs.getOnBoarding() }.shouldShowOnBoarding())
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.settle()
        assertEquals(R.id.myFeedFragment, again.nav.currentDestination?.id)
    }
}
