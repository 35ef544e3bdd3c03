/*
 * Starts MainActivity as a returning user, signed in or not, moves it to the Match Center tab, and
 * then finds, reads and taps views and Compose nodes by their shown text. Every action is followed
 * by settle, which advances the app rule one step at a time and measures and lays out each Compose
 * root in between, so each step's changes reach the semantics that texts and click read.
 * favourites and standIn read the test server's state directly over HTTP with the device header,
 * apart from the app.
 */
package nl.dorvania.android.matchcenter

import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.dorvania.android.AppRule
import nl.dorvania.android.clickNode
import nl.dorvania.android.clickableHolder
import nl.dorvania.android.nodeTexts
import nl.dorvania.android.shownView
import nl.dorvania.android.R
import nl.dorvania.android.ui.main.MainActivity
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** MainActivity started as a returning user (onboarding done), signed in with the seed's token if asked, on the Match Center tab. */
class Screen(private val app: AppRule, signedIn: Boolean = true) {
    /**
     * Both are assigned once in init, after the preferences are written.
     */
    val activity: MainActivity
    val nav: NavController

    init {
        val prefs = app.component<HockeyPreferences>("hockeyPreferences")
        runBlocking {
            prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false))
            // An empty AuthState is stored when signed out.
            prefs.setAuthState(if (signedIn) AuthState(token = "seed-access-token", idToken = "seed-id-token", refreshToken = "seed-refresh-token") else AuthState())
        }
        // Animations off, as on a test device: the live indicator's endless animation would otherwise keep each settle step busy.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Built only after the preferences and the animation scale are set, so the app starts from
        // them.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        settle()
        // Navigates by the destination id; the 40 steps after it let the tab load its content.
        nav.navigate(R.id.nav_match_center)
        settle(40)
    }

    /** Lets the app settle; Compose views are measured and laid out each step, as drawing would on a device. */
    fun settle(steps: Int = 20) = repeat(steps) {
        app.settle(1)
        layOut(activity.window.decorView)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(v: View) {
        // Stops at each Compose root, since measureAndLayoutForTest covers its whole tree.
        if (v is ViewRootForTest) v.measureAndLayoutForTest() else if (v is ViewGroup) (0 until v.childCount).forEach { layOut(v.getChildAt(it)) }
    }

    /** The fragment the nav host shows. */
    val current: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The texts shown, views and Compose alike. */
    fun texts(v: View = activity.window.decorView): List<String> = when {
        // A Compose root yields every text of its semantics tree, while a TextView counts only
        // when shown.
        v is ViewRootForTest -> nodeTexts(v.semanticsOwner.unmergedRootSemanticsNode)
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the Compose node that has an click action and [text] in it or below it. */
    fun click(text: String, v: View = activity.window.decorView): Boolean = when {
        // any stops at the first Compose root where a node was clicked, so at most one tap
        // happens.
        v is ViewRootForTest -> clickNode(text, v.semanticsOwner.unmergedRootSemanticsNode)
        v is ViewGroup -> (0 until v.childCount).any { click(text, v.getChildAt(it)) }
        else -> false
    }

    /** Clicks the item [title] of the popup menu last shown. */
    fun popupItem(title: String) {
        // The popup's content view is either the list itself or a group whose first child is the
        // list.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        // No row view is passed, so the list's click listener gets only the position and id.
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    /** Taps the shown view with [text], or the first clickable view holding it, and lets the app settle. */
    fun tap(text: String, v: View = activity.window.decorView) {
        app.settleUntil { view(text, v) != null } // shown once the background work has posted it
        // The failure message lists the texts shown under the view searched.
        clickableHolder(view(text, v) ?: error("\"$text\" not shown in ${texts(v)}")).performClick()
        settle()
    }

    /** The shown view whose text is [text]. */
    fun view(text: String, v: View = activity.window.decorView): View? = shownView(text, v)

    /** The stand-in's favourites of [kind] ("team", "club" or "competition"), by their [key]. */
    fun favourites(kind: String, key: String = "id") = Json.parseToJsonElement(standIn("favorites")).jsonObject["data"]!!.jsonArray
        .mapNotNull { (it.jsonObject[kind] as? JsonObject)?.get(key)?.jsonPrimitive?.content }

    /** What the stand-in answers to GET [path] of the main API, as a device the seed knows. */
    fun standIn(path: String): String {
        val c = URL("${app.server.url}/app.sportsdata.example/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("X-HAPI-Authorization", "seed-device-token")
        // An error answer throws here, since HttpURLConnection's input stream throws for error
        // codes; use closes the stream after reading.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
