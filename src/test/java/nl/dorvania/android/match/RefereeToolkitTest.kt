/*
 * Robolectric tests of the referee toolkit screen and the alarms it schedules. Alarms are read
 * from the shadow AlarmManager and picked by the action of each PendingIntent's intent, so each
 * action name looked up must belong to exactly one scheduled alarm. The grant step runs before
 * every test so exact alarms and notifications are allowed. openToolkit reaches the toolkit
 * through the match center tab for a user with no match to referee. The last test fires the alarms
 * directly and follows each notification's content intent into a new Screen to check where it
 * leads.
 */
package nl.dorvania.android.match

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.alarm.AlarmScheduler
import nl.dorvania.android.ui.clubfinder.ClubFinderInternationalListFragment
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The referee toolkit (local tables only), its cards and the alarms' notifications. */
@RunWith(RobolectricTestRunner::class)
class RefereeToolkitTest {
    @get:Rule val app = AppRule()
    /**
     * A getter, so each use takes the shadow of the current AlarmManager service.
     */
    private val alarms get() = shadowOf(app.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun grant() {
        // Allows exact alarms and notification posting before each test; the scheduling and
        // notification assertions depend on both.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun openToolkit(): Screen {
        val s = Screen(app)
        s.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_match_center
        app.settle()
        tapText(app.app.getString(R.string.mymatches_show_my_referee_assignments)) // the user has no match to referee: the toolkit opens
        app.settle()
        return s
    }

    /**
     * single fails the test when no alarm, or more than one, carries this intent action.
     */
    private fun scheduled(action: String) = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == action }

    @Test
    fun `the toolkit stores its game, takes a team from the club finder and sets the end-of-half alarm`() {
        val s = openToolkit()
        val view = s.find<RefereeToolkitFragment>().requireView()
        // The chronometer shows 17:30 before any half is started.
        assertEquals("17:30", view.findViewById<TextView>(R.id.chronometer).text.toString())

        s.tap("Thuisteam kiezen")
        assertEquals("ClubFinderPagerFragment", s.at)
        // Switches the finder's pager to its second page, the international list, and then clicks
        // the first club row.
        s.activity.findViewById<ViewPager2>(R.id.vp_finder).currentItem = 1
        app.settle()
        val clubs = s.find<ClubFinderInternationalListFragment>().requireView().findViewById<RecyclerView>(android.R.id.list)
        s.click(clubs.getChildAt(0))
        assertEquals("RefereeToolkitFragment", s.at)
        val toolkit = s.find<RefereeToolkitFragment>().requireView()
        // Only checks that a home team name is set, not which club it is.
        assertNotEquals("", toolkit.findViewById<TextView>(R.id.name_home_team).text.toString())

        s.tap(app.app.getString(R.string.start))
        val alarm = scheduled("eoh")
        // The end-of-half alarm must fall 1,040,000 to 1,050,000 ms from now, that is 17:20 to
        // 17:30. This matches the 17:30 half and allows ten seconds of test time.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1_040_000L..1_050_000L)
    }

    @Test
    fun `confirming the play time unchanged keeps the half running`() {
        val s = openToolkit()
        s.tap(app.app.getString(R.string.start))
        val startButton = s.find<RefereeToolkitFragment>().requireView().findViewById<TextView>(R.id.start_btn)
        // The running label is kept to compare after the play-time dialogs.
        val running = startButton.text.toString()
        assertNotEquals(app.app.getString(R.string.start), running)

        s.tap("Opties")
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the Speeltijd wijzigen entry by its label rather than by a fixed index, then
        // clicks it as the list view would.
        val playTime = (0 until options.adapter.count).first { options.adapter.getItem(it).toString() == "Speeltijd wijzigen" }
        options.performItemClick(options.getChildAt(playTime), playTime, options.adapter.getItemId(playTime))
        // Two confirmations follow, each tapped inside the latest dialog's window. With the play
        // time unchanged, the start button must still show the running label.
        s.tap(app.app.getString(R.string.dialog_confirm), ShadowDialog.getLatestDialog().window!!.decorView)
        s.tap(app.app.getString(R.string.dialog_confirm), ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(running, startButton.text.toString())
    }

    @Test
    fun `a card is assigned with its timeout alarm and listed for its side`() {
        val s = openToolkit()
        s.tap("Kaart voor uitteam")
        assertEquals("RefereeToolkitCardsListFragment", s.at)
        s.tap(app.app.getString(R.string.action_card_yellow))
        s.activity.findViewById<EditText>(R.id.username_edit_text).setText("Sven Kuipers")
        s.tap("Wekker bij einde tijdstraf")
        s.tap(app.app.getString(R.string.save))

        assertEquals("RefereeToolkitFragment", s.at)
        assertEquals("1", s.find<RefereeToolkitFragment>().requireView().findViewById<TextView>(R.id.num_cards_visitor).text.toString())
        // A card for the away team is side 2: the yc alarm's intent carries side 2, and the
        // visitor card count reads 1.
        assertEquals(2, shadowOf(scheduled("yc").operation).savedIntent.getIntExtra("side", 0))
    }

    @Test
    fun `the alarms' notifications open the toolkit and the cards list of the card's side`() {
        // Both alarms are due one second ahead, but their PendingIntents are sent at once instead
        // of waiting.
        AlarmScheduler.scheduleEndOfHalf<Any>(app.app, System.currentTimeMillis() + 1000)
        AlarmScheduler.scheduleCardTimeout(app.app, System.currentTimeMillis() + 1000, "gc", 2)
        listOf("eoh", "gc").forEach { scheduled(it).operation!!.send() }
        app.settle()
        val notifications = shadowOf(app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // One notification for each fired alarm.
        assertEquals(2, notifications.size)

        // Builds a Screen from the last intent saved in the notification's content PendingIntent,
        // which is what tapping the notification would start.
        fun opened(n: android.app.Notification): Screen = Screen(app, shadowOf(n.contentIntent).savedIntents.last())
        assertEquals("RefereeToolkitFragment", opened(notifications.single { it.extras.getString("android.text") == app.app.getString(R.string.end_of_half) }).at)
        val cards = opened(notifications.single { it.extras.getString("android.text") == app.app.getString(R.string.notif_timeout_green) })
        assertEquals("RefereeToolkitCardsListFragment", cards.at)
        // The green-card timeout was scheduled for side 2, and the cards list opens with that side
        // as its argument.
        assertEquals(2, cards.nav.currentBackStackEntry?.arguments?.getInt("side"))
    }
}
