/*
 * Exercises FirebaseNotificationService as the messaging SDK drives it: it is built by
 * Robolectric's service controller and handed data messages on a background thread. Each test
 * checks the effects through the shared AppRule: requests seen by its server, values in
 * HockeyPreferences, rows in MyMatchDao and notifications on the shadowed NotificationManager.
 * Tapping a notification replays its content intent into a fresh MainActivity and returns that
 * activity's nav controller, so the destination and its arguments can be asserted.
 */
package nl.dorvania.android.fcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.database.dao.MyMatchDao
import nl.dorvania.android.ui.main.MainActivity
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab
import nl.dorvania.android.ui.pouleCompetition.poule.TeamComposeFragmentArgs
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push service as the messaging SDK drives it: built from the manifest, messages delivered off the main thread. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule val app = AppRule()
    private val prefs get() = app.component<HockeyPreferences>("hockeyPreferences")
    private lateinit var service: FirebaseNotificationService
    private val notifications get() = shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun createService() {
        // The permission is granted before the service exists, so every test starts with
        // notifications allowed.
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
    }

    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("app").setData(mapOf(*data)).build()
        // onMessageReceived runs on its own thread, as with the SDK. join waits up to 30 seconds
        // and returns without failing if the work takes longer.
        thread { service.onMessageReceived(message) }.join(30_000)
    }

    /** Taps the notification: its intent starts MainActivity; returns the screen it opens. */
    private fun tap(notification: Notification): NavController {
        // The onboarding flags are cleared before the activity starts, as in the app start test,
        // so the intent decides the first screen.
        runBlocking { prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false)) }
        // savedIntent is the intent the notification's PendingIntent wraps. setup takes the
        // activity from create through resume.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        app.settle()
        return (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @Test
    fun newTokenIsStoredAndRegistersTheDevice() {
        // The token is handed over as the SDK would; the registration it triggers is awaited by
        // settle before anything is read.
        service.onNewToken("push-token-1")
        app.settle()
        assertEquals("push-token-1", runBlocking { prefs.pushToken.first() })
        assertTrue("POST /app.sportsdata.example/device/register" in app.server.requests)
        // Only the prefix of the device API token is fixed, so the check does not pin the whole
        // value.
        assertTrue(runBlocking { prefs.deviceApiToken.first() }.startsWith("device-"))
    }

    @Test
    fun ftkActionRefreshesTheMatchAndOpensMyMatch() {
        // object carries the action as JSON, and title and message become the notification's text,
        // as the EXTRA_TITLE check below shows.
        push("action" to "ftkAction", "match_id" to "1005", "object" to """{"action":"goal"}""", "title" to "Doelpunt!", "message" to "2-2")
        // startsWith allows anything, such as a query string, after the match path.
        assertTrue(app.server.requests.any { it.startsWith("GET /app.sportsdata.example/matches/1005") })
        val notification = notifications.single()
        assertEquals("Doelpunt!", notification.extras.getString(Notification.EXTRA_TITLE))
        val nav = tap(notification)
        assertEquals(R.id.myMatchDetailFragment, nav.currentDestination?.id)
        assertEquals(1005L, nav.currentBackStackEntry?.arguments?.getLong("matchId"))
    }

    @Test
    fun teamPushOpensTheFavoriteTeam() {
        push("action" to "teamDetailResult", "match_id" to "1001", "poule_id" to "11", "team_id" to "101", "title" to "Uitslag", "message" to "3-1")
        val nav = tap(notifications.single())
        assertEquals(R.id.teamComposeFragment, nav.currentDestination?.id)
        // The generated args are compared whole: poule 11 and team 101 from the push, opened on
        // the results tab.
        assertEquals(TeamComposeFragmentArgs(11, 101, PagerTab.Results), TeamComposeFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!))
    }

    @Test
    fun ftkActionDeleteRemovesTheActionLocally() {
        // Loading match 1005 first stores its actions, so the delete push has row 9003 to remove.
        runBlocking { app.component<MyMatchRepositoryContract>("myMatchRepository").updateMatch(1005) }
        val dao = app.component<MyMatchDao>("myMatchDao")
        assertNotNull(runBlocking { dao.getMatchActionById(9003) })
        push("action" to "ftkActionDelete", "match_id" to "1005", "object" to """{"id":9003}""")
        assertNull(runBlocking { dao.getMatchActionById(9003) })
        // A delete push changes local data only and posts no notification.
        assertTrue(notifications.isEmpty())
    }
}
