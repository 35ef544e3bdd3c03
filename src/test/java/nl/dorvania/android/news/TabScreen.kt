/*
 * Starts MainActivity under Robolectric for UI tests and reads back what it shows, for both
 * classic views and Compose. The constructor writes onboarding and optional sign-in state into
 * HockeyPreferences, turns animations off, starts the activity with the given intent and settles,
 * so a screen is ready once constructed. Later calls walk the view tree and the Compose semantics
 * trees exposed through ViewRootForTest, tap by shown text, and read the nav host's current
 * fragment and the server's request log. Each action settles the AppRule afterwards, so assertions
 * see its effects.
 */
package nl.dorvania.android.news

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf

/** MainActivity as a returning user starts it (onboarding done; signed in with the seed's token if asked), [intent] as its launch intent. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class TabScreen(private val app: AppRule, signedIn: Boolean = false, intent: Intent? = null) {
    val activity: MainActivity
    val nav: NavController

    init {
        // Takes the preferences from the app's component by name, so these writes go to the app's
        // own preferences.
        val prefs = app.component<HockeyPreferences>("hockeyPreferences")
        // runBlocking waits for both writes to finish before the activity is built.
        runBlocking {
            prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false))
            if (signedIn) prefs.setAuthState(AuthState(token = "seed-access-token", idToken = "seed-id-token", refreshToken = "seed-refresh-token"))
        }
        // Animations off, as on a test device: an endless one (the live badge) would keep the looper busy
        Settings.Global.putFloat(app.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A null intent makes Robolectric use a default launch intent. setup drives the activity
        // through create, start and resume and makes it visible.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.settle()
    }

    /** Taps the bottom-bar item [id]. */
    fun tab(id: Int) {
        // Setting selectedItemId acts like a tap on that item and fires the bar's selection
        // listener.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        app.settle(40)
    }

    /** The fragment the nav host shows. */
    val current: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The texts shown, views and Compose alike. */
    fun texts(v: View = activity.window.decorView): List<String> = when {
        // isShown also checks the ancestors, so text views inside hidden parents are left out.
        v is TextView && v.isShown -> listOf(v.text.toString())
        // A Compose host is measured and laid out first so that its semantics tree is current, and
        // nodeTexts then reads that tree. The plain child views are walked afterwards.
        v is ViewGroup -> (v as? ViewRootForTest)?.let { it.measureAndLayoutForTest(); nodeTexts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() +
            (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } // views inside Compose (AndroidView) too
        else -> emptyList()
    }

    /** The style that the shown Compose text [text] is drawn with (its size and colour). */
    fun textStyle(text: String): TextStyle {
        // Depth-first search for the first node whose Text entries include one exactly equal to
        // text; a node is checked before its children.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull(::find)
        // Each Compose root in the window is laid out and searched in view order. The first match
        // wins; if none matches, the call fails and names the text.
        val node = activity.window.decorView.allViews.filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { it.measureAndLayoutForTest(); find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("\"$text\" not shown")
        // The GetTextLayoutResult action fills the list passed to it. The first result's
        // layoutInput.style is the style the text was laid out with.
        return mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first().layoutInput.style
    }

    /** The web views shown, views inside Compose included. */
    fun webViews(v: View = activity.window.decorView): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what shows [text] (within the view [within], if given): the innermost Compose node with a click action holding it, else the first clickable view holding it. */
    fun tap(text: String, within: Int? = null) {
        app.settleUntil { text in texts() } // shown once the background work has posted it
        // A within id limits both the Compose search and the view search to that subtree. If the
        // lookup returns null, the whole window is searched.
        val root: View = within?.let { activity.findViewById(it) } ?: activity.window.decorView
        // Compose is tried first. Only when no node was clicked does it look for a view showing
        // the text and click its clickable holder, failing with the texts on screen if there is
        // none.
        if (!clickCompose(text, root)) {
            clickableHolder(shownView(text, root) ?: error("\"$text\" not shown in ${texts()}")).performClick()
        }
        app.settle(40)
    }

    private fun clickCompose(text: String, v: View): Boolean = when {
        // Each Compose root is laid out before clickNode searches its unmerged tree. any stops at
        // the first subtree that clicked, so only one thing is tapped.
        v is ViewRootForTest -> v.measureAndLayoutForTest().let { clickNode(text, v.semanticsOwner.unmergedRootSemanticsNode) }
        v is ViewGroup -> (0 until v.childCount).any { clickCompose(text, v.getChildAt(it)) }
        else -> false
    }

    /** Clicks the view [id] of the current screen. */
    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        app.settle(40)
    }

    /** The HTML the web view [id] was last given. */
    fun html(id: Int): String = shadowOf(activity.findViewById<WebView>(id)).lastLoadDataWithBaseURL.data

    /** The stand-in's requests without their query, e.g. "GET /api.dorvania.nl/v5/content/all". */
    val requests: List<String> get() = app.server.requests.map { it.substringBefore('?') }
}
