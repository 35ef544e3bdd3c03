/*
 * Drives the my-feed screen in MainActivity with the Compose semantics helpers from the settings
 * tests: reading shown texts, clicking nodes and waiting with settleUntil. The shared AppRule
 * supplies preferences, the server's request log and repositories, so each test checks the screen,
 * the requests it made and the stored preferences together. Choreographer frames are paused, and
 * every started screen is torn down after each test.
 */
package nl.dorvania.android.feed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import nl.dorvania.android.core.data.repository.feed.FeedRepositoryContract
import nl.dorvania.android.settings.click
import nl.dorvania.android.settings.clickText
import nl.dorvania.android.settings.composeNodes
import nl.dorvania.android.settings.isClickable
import nl.dorvania.android.settings.texts
import nl.dorvania.android.settings.nav
import nl.dorvania.android.settings.prefs
import nl.dorvania.android.settings.shownTexts
import nl.dorvania.android.settings.startMain
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A 2000dp tall screen lets more of the feed lay out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyFeedTest {
    @get:Rule val app = AppRule()

    // Frames come with the clock (settle): the feed's live badge animates endlessly, and unpaused frames would never let the looper idle.
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    // Compose keeps its frame clock across tests: close the screen and let its last frame run, so none is left pending.
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * start records each controller so closeScreens can take it down. prepare is handed to
     * startMain as a HockeyPreferences receiver; here it marks the feed preview as shown.
     */
    private fun start(signedIn: Boolean = false, prepare: suspend HockeyPreferences.() -> Unit = {}) =
        app.startMain(signedIn, prepare).also { screens += it }
    @After fun closeScreens() { screens.forEach { it.pause().stop().destroy() }; app.settle() }

    @Test
    fun signedInFeedShowsTheSectionsAndAVoteShowsTheNewTallies() {
        start(signedIn = true) { setDidShowMyFeedPreview(true) }
        // settleUntil advances until the greeting shows, so the section check below reads a loaded
        // screen.
        app.settleUntil { "Welkom terug" in shownTexts() }

        val texts = shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Welkom terug", "Mijn team", "Uitgelicht", "Clinics voor keepers",
            "Wie wordt kampioen in de Eerste Klasse Heren?")))

        // Tapping one answer of the poll casts a vote; the next line waits for the new
        // percentages.
        app.clickText("Beekvliet H1")
        app.settleUntil { "46%" in shownTexts() }

        // The vote must reach the server as a POST to poll 7, and startsWith allows anything after
        // that path.
        assertTrue(app.server.requests.any { it.startsWith("POST /app.sportsdata.example/my-feed/polls/7") })
        assertTrue(shownTexts().containsAll(listOf("46%", "35%", "19%"))) // 12, 9 and 5 of 26 votes
    }

    /** The feed's menu (once the feed is shown): the one unlabelled button of its top bar. */
    private fun openMenu() = app.settleUntil { "Welkom terug" in shownTexts() }.also { app.click(composeNodes().first { it.isClickable() && it.texts().isEmpty() &&
        it.config.getOrNull(SemanticsProperties.Role) == Role.Button }) }

    @Test
    fun menuSignsOut() {
        start(signedIn = true) { setDidShowMyFeedPreview(true) }
        openMenu()
        app.clickText("Uitloggen")
        app.settleUntil { "Naar inloggen" in shownTexts() }

        assertTrue(app.server.requests.any { it.startsWith("GET /app.sportsdata.example/device/logout") })
        assertFalse(runBlocking { app.prefs.isLoggedIn.first() })
        assertTrue("Naar inloggen" in shownTexts())
    }

    @Test
    fun pickedBackgroundIsStoredAndShown() {
        // get() keeps the activity for the nav checks and getString below.
        val main = start(signedIn = true) { setDidShowMyFeedPreview(true) }.get()
        openMenu()
        app.clickText("Achtergrond wijzigen")
        assertEquals(R.id.feedBackgroundImageFragment, main.nav.currentDestination?.id)

        // Background choices are the clickable nodes with neither text nor a content description,
        // which sets them apart from the back button.
        fun images() = composeNodes().filter { it.isClickable() && it.texts().isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        app.settleUntil { images().isNotEmpty() }
        assertEquals(2, images().size) // the stand-in's backgrounds
        // The assertion below runs without a settle, so the pick must already be stored in
        // preferences when the click returns.
        app.click(images().first())
        val chosen = "https://events-api.example/images/feed/bg1-mobile.png"
        assertEquals(chosen, runBlocking { app.prefs.personalFeedBackground.first() })

        val up = main.getString(R.string.common_navigate_back)
        // The back button is found by its content description, the common_navigate_back string,
        // rather than by its position.
        app.click(composeNodes().first { it.isClickable() && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(up) })
        assertEquals(R.id.myFeedFragment, main.nav.currentDestination?.id)
        val feed = app.component<FeedRepositoryContract>("feedRepository").getFeedStream()
        // The chosen background must also reach the header of the feed stream, not only
        // preferences.
        assertEquals(chosen, runBlocking { feed.first() }.header.backgroundImage?.appMobile)
    }

    @Test
    fun signedOutPreviewHidesTheFeedFromTheTabs() {
        val main = start().get()
        // Signed out, the app starts on the feed, which shows the preview with its switch-off
        // button.
        assertEquals(R.id.myFeedFragment, main.nav.currentDestination?.id)

        app.clickText("Feed uitzetten")
        app.settleUntil { main.nav.currentDestination?.id == R.id.matchCenterPagerFragment } // the tabs follow the stored order

        val order = runBlocking { app.prefs.bottomNavOrder.first() }
        // MyFeed moves from the active tabs to the inactive ones, leaving MatchCenter first, which
        // is where the app has landed.
        assertEquals(listOf(BottomNavItem.MatchCenter, BottomNavItem.News), order.active)
        assertEquals(listOf(BottomNavItem.MyFeed), order.inActive)
        assertTrue(runBlocking { app.prefs.didShowMyFeedPreview.first() })
        // The feed's item is gone from the bottom bar's menu, so findItem returns null.
        assertEquals(null, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .menu.findItem(R.id.nav_feed))
        assertEquals(R.id.matchCenterPagerFragment, main.nav.currentDestination?.id)
    }
}
