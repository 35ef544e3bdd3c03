/*
 * Drives MainActivity in tests through what is shown on screen. The constructor runs in a set
 * order: onboarding is marked done and animations are switched off before the activity is built,
 * then the nav controller is taken from the nav host and the looper settles. Readers walk the root
 * views of every shown window and collect both TextViews and Compose semantics nodes, so a text
 * may come from either. Taps try a TextView first and fall back to a semantics node.
 */
package nl.dorvania.android.competitions

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.clickableHolder
import nl.dorvania.android.R
import nl.dorvania.android.ui.main.MainActivity
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.junit.Assert.fail
import org.robolectric.Robolectric

/** MainActivity started as a returning user (onboarding done); reads and taps what all its windows show, views and Compose alike. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class Screen(private val app: AppRule) {
    val prefs = app.component<HockeyPreferences>("hockeyPreferences")
    val activity: MainActivity
    val nav: NavController

    init {
        // runBlocking waits for the write, so MainActivity reads a finished onboarding when it
        // starts.
        runBlocking { prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false)) }
        // Animations off, as on a test device: an endless one (a live match's indicator) would keep the looper busy
        Settings.Global.putFloat(app.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host is found by id in the activity's fragment manager, and its controller
        // drives all navigation in these tests.
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.settle()
    }

    /** The current destination's id name, e.g. "scoreOptionsFragment". */
    val destination: String get() = nav.currentDestination!!.displayName.substringAfter("id/")

    /** The fragment the nav host shows. */
    val current: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The root views of the shown windows: the activity's and its dialogs'. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        // The filter keeps only roots that are attached to a window and shown.
        return (views as List<View>).filter { it.isAttachedToWindow && it.isShown }
    }

    /**
     * A Compose root is measured and laid out first so its semantics reflect pending changes; the
     * unmerged tree keeps each text on its own node rather than merged into a parent.
     */
    fun nodes(v: View? = null): List<SemanticsNode> = if (v == null) roots().flatMap { nodes(it) } else when (v) {
        is ViewRootForTest -> { v.measureAndLayoutForTest(); tree(v.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Nodes come in preorder, each before all of its descendants, which toggle relies on when it
     * searches after a label.
     */
    fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    /**
     * Joins all the text parts of a node, giving an empty string when it has none.
     */
    val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    /**
     * Recursion stops at Compose roots, whose content nodes() reads instead.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup && v !is ViewRootForTest) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun shownTextViews() = roots().flatMap { views(it) }.filterIsInstance<TextView>().filter { it.isShown }

    /** The texts shown. */
    fun texts(): List<String> = shownTextViews().map { it.text.toString() } + nodes().map { it.text }.filter { it.isNotEmpty() }

    /** Taps the text [text] (its nearest clickable view or node) and lets the app settle. */
    fun tap(text: String) {
        // Waits up to 60 s for the text, then clicks the clickable holder of the first matching
        // TextView, else the first matching node, else fails with a list of what is shown.
        app.settleUntil { text in texts() } // shown once the background work has posted it
        shownTextViews().firstOrNull { it.text.toString() == text }?.let { tv ->
            clickableHolder(tv).performClick()
        } ?: nodes().firstOrNull { it.text == text }?.let { tap(it) } ?: fail("\"$text\" not shown in ${texts()}")
        app.settle(40)
    }

    fun tap(n: SemanticsNode) {
        // Walks from the node up to the nearest ancestor with an OnClick action; first throws when
        // no node on the way has one.
        generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Flips the switch that follows the label [label]. */
    fun toggle(label: String) {
        val all = nodes()
        // The label must be shown, because indexOfFirst gives -1 otherwise and drop(-1) throws.
        val at = all.indexOfFirst { it.text == label }
        // For example, nodes [label, text, switch] yield the switch as the first toggleable node
        // from the label on.
        tap(all.drop(at).first { SemanticsProperties.ToggleableState in it.config })
        app.settle(40)
    }

    /** A button with no label (an icon-less footer button, say): the last one shown. */
    fun lastUnlabelledButton(): SemanticsNode =
        nodes().last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && tree(it).all { n -> n.text.isEmpty() } }
}
