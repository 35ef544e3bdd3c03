/*
 * Starts MainActivity through Robolectric with onboarding switched off and checks what the app
 * does at launch. It covers the bottom bar built from the stored tab order, the theme read from
 * HockeyPreferences and where app links land. The extension properties read the current
 * destination from the nav host as the fragment class's simple name, so the assertions name
 * screens rather than ids. Links arrive as ACTION_VIEW intents, first at launch and then through
 * newIntent on the running activity.
 */
package nl.dorvania.android.main

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.ui.main.MainActivity
import nl.dorvania.android.ui.news.detail.NewsDetailFragmentArgs
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val app = AppRule()
    private val prefs get() = app.component<HockeyPreferences>("hockeyPreferences")
    /**
     * The nav host is looked up on every read, so each read sees the fragment that is current at
     * that moment.
     */
    private val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * The cast requires a fragment destination; a className ending in .NewsListFragment yields
     * NewsListFragment.
     */
    private val NavController.screen get() = (currentDestination as FragmentNavigator.Destination).className.substringAfterLast('.')

    private fun start(link: String? = null): ActivityController<MainActivity> {
        runBlocking { prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false)) }
        // setup takes the activity from create through resume, and settle lets the start
        // navigation finish before the controller is returned.
        return Robolectric.buildActivity(MainActivity::class.java, view(link)).setup().also { app.settle() }
    }

    /**
     * Without a link this is a plain launch intent; a link sets ACTION_VIEW with the parsed URI as
     * data.
     */
    private fun view(link: String?) = Intent(app.app, MainActivity::class.java)
        .apply { link?.let { action = Intent.ACTION_VIEW; data = Uri.parse(it) } }

    @Test
    fun bottomBarShowsTabsInStoredOrderAndStartsOnFirstActive() {
        runBlocking {
            // News comes before MatchCenter among the active tabs, and MyFeed is inactive.
            prefs.setBottomNavOrder(BottomNavOrderModel(listOf(BottomNavItem.News, BottomNavItem.MatchCenter), listOf(BottomNavItem.MyFeed)))
        }
        val main = start().get()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The menu holds the active tabs in stored order, followed by the nav_oranje_hockey and
        // nav_more items; the inactive MyFeed has no item.
        assertEquals(listOf(R.id.nav_news, R.id.nav_match_center, R.id.nav_oranje_hockey, R.id.nav_more),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        // The start screen is the first active tab, here news.
        assertEquals("NewsListFragment", main.nav.screen)
    }

    @Test
    fun storedThemeIsAppliedAtStart() {
        // HockeyApp.onCreate has queued its read of the theme on the main looper; store it first.
        // (Light: the same look as the host's day mode, so activities other tests left open are not recreated.)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        runBlocking { prefs.setTheme("theme-light") }
        app.settle()
        // The queued read ran after the write, so the stored light theme decides the mode, not the
        // follow-system value set above.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun appLinksGoWhereHandleAppLinksSendsThem() {
        // A link it has no rule for (also hockey://onboarding, at launch) opens as news under "actueel".
        val controller = start("hockey://onboarding")
        val nav = controller.get().nav
        fun newsArgs() = NewsDetailFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals("NewsDetailFragment", nav.screen)
        // The whole link is kept as the news uri, under the actueel category.
        assertEquals(NewsDetailFragmentArgs(category = "actueel", uri = "hockey://onboarding"), newsArgs())

        // newIntent delivers each later link to the same activity, as when a link is opened while
        // the app runs.
        fun open(link: String) = controller.newIntent(view(link)).also { app.settle() }
        // An overview path opens the news list and an events path opens the event list.
        open("https://www.federation.example/nieuwsoverzicht")
        assertEquals("NewsListFragment", nav.screen)
        open("https://www.federation.example/evenementen/zomer")
        assertEquals("EventListFragment", nav.screen)
        open("https://www.federation.example/nieuws/heren/competitie-indeling")
        assertEquals("NewsDetailFragment", nav.screen)
        // For a news article, the path segment after nieuws becomes the category, here heren.
        assertEquals(NewsDetailFragmentArgs(category = "heren", uri = "https://www.federation.example/nieuws/heren/competitie-indeling"), newsArgs())
    }
}
