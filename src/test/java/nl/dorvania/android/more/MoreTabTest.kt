/*
 * Drives the More tab of MainActivity through TabScreen under Robolectric. Each test opens a fresh
 * screen on the bottom-bar More item, then checks which fragment the nav host shows, the texts on
 * screen, the HTML handed to web views, the intents started and the requests the StandInServer
 * logged. The tall 2000dp qualifier lets more rows be laid out at once, so they can be found and
 * tapped by text. Tests share no state: the AppRule gives each test its own app, and more() must
 * come before any tap.
 */
package nl.dorvania.android.more

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.MotionEvent
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.news.TabScreen
import nl.dorvania.android.shownView
import nl.dorvania.android.ui.more.AboutAppFragment
import nl.dorvania.android.ui.more.AboutHockeyFragment
import nl.dorvania.android.ui.more.events.EventListFragment
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailFragment
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailFragment
import nl.dorvania.android.ui.rules.RuleDetailFragment
import nl.dorvania.android.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More tab, tried from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MoreTabTest {
    /**
     * JUnit applies this rule around each test. The annotation targets the getter because JUnit
     * reads rules from public members. TabScreen, settle and the request log all go through this
     * rule.
     */
    @get:Rule val app = AppRule()

    /**
     * Builds a TabScreen, which starts MainActivity and settles, then selects the More item. apply
     * returns the screen, so a test can chain taps on it.
     */
    private fun more() = TabScreen(app).apply { tab(R.id.nav_more) }

    @Test
    fun moreMenuOpensTheShopAndTheSettings() {
        val s = more()
        // The version line is compared against the app's own format string filled with "2.9.0" and
        // 253. The wording can change, but those two values are pinned.
        assertTrue(app.app.getString(R.string.app_version, "2.9.0", 253) in s.texts())
        s.tap("Fanshop")
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // removes and returns the earliest one, so this reads the shop intent and its data URI.
        assertEquals(Uri.parse("https://shop.example/store"), shadowOf(s.activity).nextStartedActivity.data)
        s.tap("Instellingen")
        assertTrue(s.current is SettingsFragment)
    }

    @Test
    fun aboutPagesShowTheirTextInTheWrap() {
        val s = more()
        s.tap("Over de app")
        assertTrue(s.current is AboutAppFragment)
        // lastLoadDataWithBaseURL holds the document the fragment built. Checking both the doctype
        // and the heading shows that the page text arrives wrapped in a full HTML page.
        assertTrue(s.html(R.id.webview).let { it.startsWith("<!DOCTYPE html>") && "<h2>Over de app</h2>" in it })
        // navigateUp pops back to the More menu, and settle lets the pop finish before the next
        // tap searches for text.
        s.nav.navigateUp()
        app.settle()
        s.tap("Over hockey")
        assertTrue(s.current is AboutHockeyFragment)
        assertTrue("<h2>Over hockey</h2>" in s.html(R.id.webview))
    }

    @Test
    fun partnerOpensItsPage() {
        val s = more()
        s.tap("Partners")
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://federation.example/de-sport/partners-sponsors-en-suppliers/adidas/"))
        // Robolectric's package manager resolves no intents unless told to, so a handler is
        // registered for exactly this ACTION_VIEW intent and it resolves to an activity.
        shadowOf(app.app.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        val name = shownView("Adidas", s.activity.window.decorView)!! // the name on its logo, tapped where it shows
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        // A real down/up pair is dispatched at the label's centre, in window coordinates from
        // getLocationInWindow. Whatever view or node sits under that point handles the touch, not
        // only the label view itself.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            s.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + name.width / 2f, at[1] + name.height / 2f, 0))
        app.settle()
        assertEquals(page.data, shadowOf(s.activity).nextStartedActivity.data)
    }

    @Test
    fun eventsListShowsTheEventsAlsoFromALink() {
        val s = more()
        s.tap("Evenementen")
        assertTrue(s.current is EventListFragment)
        // requests strips queries, so the logged path must equal the events endpoint exactly.
        assertTrue("GET /app-events.fieldsports.example/events" in s.requests)
        assertTrue(s.texts().containsAll(listOf("Finaleweekend Veldhockey", "Europese Beker Heren")))

        // A second MainActivity, launched with a VIEW intent for the events page, must open
        // straight onto the event list.
        val link = TabScreen(app, intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dorvania.example/evenementen")))
        assertTrue(link.current is EventListFragment)
    }

    @Test
    fun eventDetailShowsItsContentAndRefreshesItsCompetitions() {
        val s = more()
        s.tap("Evenementen")
        s.tap("Finaleweekend Veldhockey")
        assertTrue(s.current is EventDetailFragment)
        assertTrue(s.texts().containsAll(listOf("Koop kaarten", "Programma", "Bereikbaarheid")))
        assertTrue(s.texts().any { "Twee dagen lang de beste teams" in it })
        // Opening an event also reads national competition 1 from the sports data host.
        assertTrue("GET /app.sportsdata.example/competitions/national/1" in s.requests)
    }

    @Test
    fun eventItemOpensWithItsContent() {
        val s = more()
        s.tap("Evenementen")
        s.tap("Finaleweekend Veldhockey")
        s.tap("Programma")
        assertTrue(s.current is EventItemDetailFragment)
        assertTrue(s.texts().any { "Zaterdag: halve finales. Zondag: finales." in it })
    }

    @Test
    fun rulesShowPerTabNarrowBySearchAndOpen() {
        val s = more()
        s.tap("Spelregels")
        assertTrue(s.texts().containsAll(listOf("Het speelveld", "Afmetingen", "Doelen", "Speelduur")))
        // The search field is the action view of the toolbar's search item. setQuery with submit
        // false drives the live filter without submitting.
        val search = s.activity.findViewById<Toolbar>(R.id.topAppBar).menu.findItem(R.id.action_search).actionView as SearchView

        // "doel" matches "Doelen" but not "Afmetingen", so the list narrows. The empty query that
        // follows must bring both back.
        search.setQuery("doel", false)
        app.settle()
        assertTrue("Doelen" in s.texts())
        assertFalse("Afmetingen" in s.texts())
        search.setQuery("", false)
        app.settle()
        assertTrue(s.texts().containsAll(listOf("Afmetingen", "Doelen")))

        // getTabAt(1) is the second rules tab, and its rows only appear after settle.
        s.activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        app.settle()
        assertTrue("Boarding" in s.texts())
        s.tap("Boarding")
        assertTrue(s.current is RuleDetailFragment)
        assertTrue("Langs de zijlijnen staat een boarding van 10 centimeter." in s.html(R.id.webview))
    }
}
