package nl.dorvania.android.feed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.settings.clickText
import nl.dorvania.android.settings.nav
import nl.dorvania.android.settings.prefs
import nl.dorvania.android.settings.shownTexts
import nl.dorvania.android.settings.startMain
import nl.dorvania.android.settings.texts
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyFeedTest {
    @get:Rule val app = AppRule()

    @Test
    fun signedInFeedShowsTheSectionsAndAVoteShowsTheNewTallies() {
        app.startMain(signedIn = true) { setDidShowMyFeedPreview(true) }

        val texts = shownTexts()
        println("DEBUG feed " + runBlocking { app.component<nl.dorvania.android.core.data.repository.feed.FeedRepositoryContract>("feedRepository").getFeedStream().first() })
        nl.dorvania.android.settings.composeNodes().forEach { println("DEBUG node ${it.boundsInRoot} ${it.texts()} ${it.config}") }
        assertTrue(texts.toString(), texts.containsAll(listOf("Welkom terug", "Mijn team", "Uitgelicht", "Clinics voor keepers",
            "Wie wordt kampioen in de Eerste Klasse Heren?")))

        app.clickText("Beekvliet H1")

        assertTrue(app.server.requests.any { it.startsWith("POST /app.sportsdata.example/my-feed/polls/7") })
        assertTrue(shownTexts().containsAll(listOf("46%", "35%", "19%"))) // 12, 9 and 5 of 26 votes
    }

    @Test
    fun signedOutPreviewHidesTheFeedFromTheTabs() {
        val main = app.startMain().get()
        assertEquals(R.id.myFeedFragment, main.nav.currentDestination?.id)

        app.clickText("Feed uitzetten")

        val order = runBlocking { app.prefs.bottomNavOrder.first() }
        assertEquals(listOf(BottomNavItem.MatchCenter, BottomNavItem.News), order.active)
        assertEquals(listOf(BottomNavItem.MyFeed), order.inActive)
        assertTrue(runBlocking { app.prefs.didShowMyFeedPreview.first() })
        assertEquals(null, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .menu.findItem(R.id.nav_feed))
        assertEquals(R.id.matchCenterPagerFragment, main.nav.currentDestination?.id)
    }
}
