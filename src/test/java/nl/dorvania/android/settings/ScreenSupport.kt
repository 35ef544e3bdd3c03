/*
 * Helpers that drive the app through Robolectric as a user would: they start MainActivity with
 * seeded preferences, tap views by their shown text, and find and click Compose nodes across every
 * window. Each action ends with AppRule's settle, and each lookup first waits with settleUntil, so
 * callers can chain steps without waiting themselves. Compose nodes are read fresh on every call,
 * because a node taken before a settle may no longer match what is shown.
 */
package nl.dorvania.android.settings

import android.app.Activity
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.clickableHolder
import nl.dorvania.android.shownView
import nl.dorvania.android.ui.main.MainActivity
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

val AppRule.prefs: HockeyPreferences get() = component("hockeyPreferences")

/** MainActivity as a returning user starts it: onboarding done, signed in with the seed's id token if asked. */
fun AppRule.startMain(signedIn: Boolean = false, prepare: suspend HockeyPreferences.() -> Unit = {}): ActivityController<MainActivity> {
    // Preferences are written and awaited before the activity is built, so its first read already
    // sees them; prepare runs last, so it can override the onboarding or sign-in set just above.
    runBlocking {
        prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false))
        if (signedIn) prefs.setAuthState(AuthState(idToken = "seed-id-token"))
        prefs.prepare()
    }
    // setup() takes the activity through create, start and resume; settle then lets its first work
    // finish before the caller looks.
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
}

val Activity.nav: NavController
    get() = ((this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Taps the shown word [text] (once it shows) as a finger would: the clickable view that holds it. Then lets the app settle. */
fun AppRule.tap(activity: Activity, text: String) {
    settleUntil { shownView(text, activity.window.decorView) != null }
    // The view is looked up again after waiting, because the one found inside settleUntil is not
    // kept.
    clickableHolder(shownView(text, activity.window.decorView) ?: error("\"$text\" is not shown")).performClick()
    settle()
}

/**
 * The Compose semantics nodes (merged) of every window: activities, dialogs and popups. Robolectric draws no frames,
 * so each Compose root is measured and laid out here (as a drawn frame would) before it is read.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Suppress("UNCHECKED_CAST")
fun composeNodes(): List<SemanticsNode> {
    // Reads the window manager's private list of root views by reflection, which reaches dialog
    // and popup windows that no activity's view tree contains.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    // The list is copied before it is iterated, and every view of each root is checked, so nested
    // Compose roots are found too.
    return roots.toList().flatMap { it.allViews.toList() }.filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun shownTexts(): List<String> = composeNodes().flatMap { it.texts() }

fun SemanticsNode.isClickable() = config.getOrNull(SemanticsActions.OnClick) != null

/** Clicks the Compose node, then lets the app settle. */
fun AppRule.click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Clicks the clickable Compose node that shows just [text], once it shows. */
fun AppRule.clickText(text: String) {
    // Matches only a node whose merged text is exactly [text]; a node that also shows other words
    // is passed over.
    fun node() = composeNodes().firstOrNull { it.texts() == listOf(text) && it.isClickable() }
    settleUntil { node() != null }
    click(node() ?: error("nothing to click shows '$text'; shown: ${shownTexts()}"))
}
