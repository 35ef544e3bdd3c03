/*
 * Test helpers for the match tests. Screen starts MainActivity under Robolectric with the
 * onboarding marked done, exposes its NavController and finds fragments and views by class or
 * shown text, settling the app rule after each action. The top-level functions call the test
 * server over plain HttpURLConnection with a device header, sign in by storing tokens in
 * HockeyPreferences, and reach windows outside the activity, such as popup menus, dialogs and
 * sheets, by reading WindowManagerGlobal's list of root views through reflection. The Compose
 * helpers walk unmerged semantics trees and tap by invoking a node's OnClick action.
 */
package nl.dorvania.android.match

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.clickNode
import nl.dorvania.android.clickableHolder
import nl.dorvania.android.nodeTexts
import nl.dorvania.android.shownView
import nl.dorvania.android.ui.main.MainActivity
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/**
 * MainActivity as the launcher starts it (or with [intent]) for a user past the onboarding; [open] follows an in-app
 * link the way the app's screens do.
 */
class Screen(private val app: AppRule, intent: Intent? = null) {
    /**
     * Runs before the activity below is built, since Kotlin runs init blocks and property
     * initialisers in declaration order, so the activity starts with the onboarding already marked
     * as seen.
     */
    init {
        runBlocking { app.component<HockeyPreferences>("hockeyPreferences").setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false)) }
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the settle then lets
     * its first screen finish loading.
     */
    val activity: MainActivity = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get().also { app.settle() }
    /**
     * Looked up on every use from the nav host fragment, so it follows whatever that host holds
     * now.
     */
    val nav: NavController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The class name of the screen the app shows now. */
    val at: String? get() = (nav.currentDestination as? FragmentNavigator.Destination)?.className?.substringAfterLast('.')

    /**
     * apply returns this Screen for chaining; navigate(Uri) throws when no destination in the
     * graph has a matching deep link.
     */
    fun open(link: String) = apply { nav.navigate(Uri.parse(link)); app.settle() }

    /**
     * Searches the activity's whole fragment tree and fails the test when no fragment of type T is
     * found.
     */
    inline fun <reified T : Fragment> find(): T = find(T::class.java, activity.supportFragmentManager) ?: error("no ${T::class.simpleName} shown")

    /**
     * Depth first, in each manager's fragment order: a fragment of the class is returned as it is,
     * otherwise its child fragments are searched, so a matching fragment's own children are never
     * searched.
     */
    fun <T : Fragment> find(c: Class<T>, fm: FragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(c, it.childFragmentManager) }

    fun click(view: View) { view.performClick(); app.settle() }

    /** Taps the shown view with [text] (its words, or a picture's description), or the clickable view holding it. */
    fun tap(text: String, root: View = activity.window.decorView) {
        app.settleUntil { shown(text, root) != null } // shown once the background work has posted it
        // The view is looked up again after settling, since it may only now exist.
        click(clickableHolder(shown(text, root) ?: error("\"$text\" not shown")))
    }

    /**
     * Tried in order: the shared shownView helper first, then this view's own content description
     * when the view is shown, for pictures without words, then each child depth first, so the
     * first match in layout order wins.
     */
    private fun shown(text: String, v: View): View? = shownView(text, v) ?: when {
        v.isShown && v.contentDescription?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(text, v.getChildAt(it)) }
        else -> null
    }
}

/** Signs in with the stand-in's seed tokens, as the sign-in screen leaves them stored. */
fun AppRule.signIn() = runBlocking {
    component<HockeyPreferences>("hockeyPreferences")
        .setAuthState(AuthState(token = "seed-access-token", idToken = "seed-id-token", refreshToken = "seed-refresh-token"))
}

/** A call to the stand-in's main API (as another device would make it); returns the body. */
fun AppRule.api(method: String, path: String, body: String? = null): String {
    // Every path is put under the API's prefix on the rule's server.
    val c = URL("${server.url}/app.sportsdata.example/$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    // The device header is sent on every call, with or without a body.
    c.setRequestProperty("X-HAPI-Authorization", "seed-device-token")
    if (body != null) {
        // doOutput is set before the body stream is opened, and the JSON content type is sent only
        // when there is a body.
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    // For codes from 400 up the error stream is read instead, since HttpURLConnection's input
    // stream throws there; a missing stream or body gives an empty string.
    return ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes()?.decodeToString()).orEmpty()
}

/** A match as the stand-in has it now. */
fun AppRule.match(matchId: Long) = Json.parseToJsonElement(api("GET", "matches/$matchId")).jsonObject["data"]!!.jsonObject

/** The stand-in's actions of a match, as "action_type:side" in order. */
fun AppRule.actions(matchId: Long): List<String> = (match(matchId)["actions"] as JsonArray)
    .map { it.jsonObject["action_type"]!!.jsonPrimitive.content + ":" + it.jsonObject["side"]!!.jsonPrimitive.content }

/** Taps the item titled [title] in the popup menu shown last (a window of its own, as on a device). */
fun clickPopupItem(title: String) {
    // WindowManagerGlobal is hidden platform API, so its singleton and its mViews field, the root
    // view of every window added, are reached by reflection; a popup menu is such a window,
    // outside the activity's decor view.
    val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val windows = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<View>
    // Collects every ListView under a view, depth first, including lists nested inside lists.
    fun lists(v: View): List<ListView> = (if (v is ListView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
    // The newest window's lists come last, so this takes the list of the window added last, which
    // is expected to be the popup.
    val list = windows.flatMap(::lists).last()
    // first throws when no item has this title.
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == title }
    // Clicks through the list as a row tap would, passing the child view currently at that
    // position.
    list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
}

/** The Compose content of every window shown (the screen's, and a sheet's or dialog's over it), the top one last. */
fun composeRoots(): List<SemanticsNode> {
    val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val windows = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<View>
    // Descends until it meets a Compose root and stops there, since that root's semantics tree
    // covers everything below it.
    fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
    // Hidden windows are dropped; mViews holds the oldest window first, which puts the top window
    // last.
    return windows.filter { it.isShown }.flatMap(::roots).map { it.semanticsOwner.unmergedRootSemanticsNode }
}

/** Taps the Compose element showing [text], in the top window that shows it. */
fun tapText(text: String) = check(composeRoots().reversed().any { clickNode(text, it) }) { "\"$text\" not shown" }

/**
 * Taps a button that shows only a picture (no words): the [index]th of the top window's, or, with [beside], the one
 * next to the words [beside] (as the empty place of a side's shoot-out next to its "waiting" words).
 */
fun tapPictureButton(index: Int = 0, beside: String? = null) {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    // A picture button is a node with the Button role, no text and no content description.
    fun pictureButtons(n: SemanticsNode) = all(n).filter {
        it.config.getOrNull(SemanticsProperties.Role) == Role.Button && nodeTexts(it).isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }
    // The top window, or, with beside, the top window that shows those words anywhere.
    val root = composeRoots().last { beside == null || all(it).any { n -> beside in nodeTexts(n) } }
    // Starting from the node holding the words, the search widens parent by parent until a picture
    // button is in scope; !! fails at the root when there is none.
    var scope = if (beside == null) root else all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == beside } == true }
    while (pictureButtons(scope).isEmpty()) scope = scope.parent!!
    // index counts picture buttons in depth-first order within the scope found; the click runs the
    // node's OnClick action directly.
    pictureButtons(scope)[index].config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps the Compose element showing [text] in [view] (a ComposeView), through its semantics as a user's tap would. */
fun clickText(view: View, text: String) {
    // Takes the ComposeView's first child as its Compose root and reads that root's unmerged
    // semantics tree.
    val root = ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    // first fails the test when no node holds exactly this text.
    var n: SemanticsNode? = all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    // Climbs from the text's node to the nearest ancestor with a click action; reaching the top
    // without one leaves null, and the !! below fails.
    while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
}
