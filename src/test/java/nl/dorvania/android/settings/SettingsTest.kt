/*
 * Robolectric tests of the settings reached from the More tab: theme, notification switches, tab
 * order, favourite order and calendar sync, with CalendarStandIn serving as the calendar content
 * provider. openSettings starts the main activity, opens Settings and, if asked, one setting; the
 * rows, text and requested helpers read list rows, row texts and the server's request log.
 * resetNightMode runs after each test because AppCompatDelegate holds the night mode for the whole
 * process, so a test's theme change would otherwise carry into later tests. Server state is
 * checked through the request log and, for notifications, through a direct HTTP read of the
 * server's list.
 */
package nl.dorvania.android.settings

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.adapters.common.ItemTouchHelperAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val app = AppRule()

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** More tab, then Settings, then the setting worded [button] (if any). */
    private fun openSettings(button: String? = null): Activity {
        val main = app.startMain().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_more
        app.settle()
        app.tap(main, "Instellingen")
        button?.let { app.tap(main, it) }
        return main
    }

    /**
     * Returns only the rows laid out as children, not every adapter item, so the screen height
     * decides how many appear.
     */
    private fun Activity.rows(list: Int): List<View> = findViewById<RecyclerView>(list).children.toList()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Matches by prefix, so a call can be given as method and path without a trailing id or query.
     */
    private fun requested(call: String) = app.server.requests.any { it.startsWith(call) }

    @Test
    fun themeIsStoredAndApplied() {
        val main = openSettings()
        app.tap(main, "Thema") // the theme row
        // AppCompat keeps earlier tests' activities (never destroyed) and would recreate them as well
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>)
            .removeIf { (it as WeakReference<*>).get() !== (main as AppCompatActivity).delegate }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1) // Donker
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()

        // The choice is stored as theme-dark and applied as MODE_NIGHT_YES.
        assertEquals("theme-dark", runBlocking { app.prefs.theme.first() })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    @Config(qualifiers = "h1600dp") // room for two of the team's switches
    fun notificationSwitchesReachTheServer() {
        val main = openSettings("Meldingen")
        app.settleUntil { main.rows(R.id.rv_push_settings).isNotEmpty() }
        val all = main.findViewById<CompoundButton>(R.id.s_all_notifications)
        assertFalse(all.isChecked) // the seed has one switch off

        // Turning every switch on sends the enable PATCH and leaves the master switch checked.
        all.performClick()
        app.settle()
        assertTrue(requested("PATCH /app.sportsdata.example/notifications/enable"))
        assertTrue(all.isChecked)

        app.tap(main, main.rows(R.id.rv_push_settings).first().text(R.id.tv_team_name)) // the first team's row
        val toggles = main.rows(R.id.rv_push_settings).map { it.findViewById<CompoundButton>(R.id.toggle) }
        toggles[0].performClick()
        toggles[1].performClick() // before the first change is answered
        app.settle()
        assertTrue(requested("POST /app.sportsdata.example/notifications/1"))
        // After two of the first team's switches are turned off, the master switch reads off
        // again.
        assertFalse(main.findViewById<CompoundButton>(R.id.s_all_notifications).isChecked)
        // Reads the stored notifications straight from the server with the seed's device token,
        // takes the item with id 1 and lists its types whose active is false. They must be
        // match_start and goal, the two toggled switches.
        val c = URL("${app.server.url}/app.sportsdata.example/notifications").openConnection() as HttpURLConnection
        c.setRequestProperty("X-HAPI-Authorization", "seed-device-token")
        val stored = Json.parseToJsonElement(c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject["data"]!!.jsonArray
            .first { it.jsonObject["id"]!!.jsonPrimitive.content == "1" }.jsonObject["notifications"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("match_start", "goal"), stored.filter { it["active"]!!.jsonPrimitive.content == "false" }.map { it["type"]!!.jsonPrimitive.content })
    }

    @Test
    fun tabOrderChangesTheBottomBar() {
        val main = openSettings("Volgorde tabbladen")
        app.settleUntil { main.rows(R.id.rv_active_tabs).isNotEmpty() }
        // Clicking the remove icon on the Nieuws row moves it to the inactive list and takes the
        // news item out of the bottom bar menu.
        main.rows(R.id.rv_active_tabs).first { it.text(R.id.tv_text) == "Nieuws" }.findViewById<View>(R.id.iv_remove_add).performClick()
        app.settle()

        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(null, menu.findItem(R.id.nav_news))
        assertEquals(listOf("Nieuws"), main.rows(R.id.rv_inactive_tabs).map { it.text(R.id.tv_text) })
    }

    @Test
    fun favouritesReorderAndDeleteAtTheServer() {
        val main = openSettings("Volgorde favorieten")
        val list = main.findViewById<RecyclerView>(R.id.rv_teams)
        // Waits until the three seed favourites are loaded.
        app.settleUntil { list.adapter!!.itemCount == 3 }
        (list.adapter as ItemTouchHelperAdapter).apply { onItemMove(0, 1); onClearView() } // a drag of the first row
        app.settle()
        assertTrue(requested("PATCH /app.sportsdata.example/favorites"))

        main.rows(R.id.rv_teams).first().findViewById<View>(R.id.iv_remove_add).performClick()
        app.settle()
        // The delete path ends with a numeric id and is matched by regex, so the exact id of the
        // first row does not matter.
        assertTrue(app.server.requests.any { it.matches(Regex("DELETE /app.sportsdata.example/favorites/\\d+")) })
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun calendarSyncWritesTheChosenTeamsMatches() {
        // Calendar permissions are granted and the provider is registered under CalendarContract's
        // authority before settings open.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = Robolectric.setupContentProvider(CalendarStandIn::class.java, CalendarContract.AUTHORITY)
        val main = openSettings("Agenda synchroniseren")
        app.settleUntil { main.rows(R.id.rv_sync_settings).any { it.text(R.id.tv_team_name) == "De Linden H1" } } // listed in the background
        main.rows(R.id.rv_sync_settings).first { it.text(R.id.tv_team_name) == "De Linden H1" }.findViewById<View>(R.id.s_sync).performClick()
        app.settle()
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        ask.getActionButton(WhichButton.POSITIVE).performClick() // add
        app.settleUntil { ShadowDialog.getLatestDialog() !== ask }
        val picker = ShadowDialog.getLatestDialog() as MaterialDialog
        picker.getRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "Mijn agenda"
        picker.getActionButton(WhichButton.POSITIVE).performClick()
        // Waits until the provider has received an insert.
        app.settleUntil { calendar.events.isNotEmpty() }

        val event = calendar.events.single()
        assertEquals("Hoogmeer H1 - De Linden H1", event.getAsString(CalendarContract.Events.TITLE)) // the team's one coming match
        // Id 7 is the only calendar CalendarStandIn returns.
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
    }
}

/** Stand-in for the device's calendar provider: one writable calendar (id 7); events kept as inserted, id = position + 1. */
class CalendarStandIn : ContentProvider() {
    /**
     * Inserted values in insertion order; an event's id is its list position plus one.
     */
    val events = mutableListOf<ContentValues>()
    override fun onCreate() = true
    /**
     * A calendars query gets the single calendar row with id 7. Any other query reads its first
     * selection argument as an event id and returns that event's requested columns, with _id
     * filled from the id. An unknown id, or no arguments, gives an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            if (uri.pathSegments[0] == "calendars") addRow(arrayOf<Any>(7L, "hockey@example.org", "Mijn agenda"))
            else args?.firstOrNull()?.toInt()?.let { id -> events.getOrNull(id - 1)?.let { e -> addRow(projection!!.map { if (it == "_id") id else e.get(it) }) } }
        }
    /**
     * Appends the values and returns the uri with the new list size as id: the first insert gets
     * id 1, the second id 2.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, events.apply { add(values!!) }.size.toLong())
    /**
     * Updates and deletes change nothing and report one row affected.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 1
    override fun getType(uri: Uri): String? = null
}
