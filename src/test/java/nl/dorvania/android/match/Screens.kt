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
    init {
        runBlocking { app.component<HockeyPreferences>("hockeyPreferences").setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false)) }
    }

    val activity: MainActivity = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get().also { app.settle() }
    val nav: NavController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The class name of the screen the app shows now. */
    val at: String? get() = (nav.currentDestination as? FragmentNavigator.Destination)?.className?.substringAfterLast('.')

    fun open(link: String) = apply { nav.navigate(Uri.parse(link)); app.settle() }

    inline fun <reified T : Fragment> find(): T = find(T::class.java, activity.supportFragmentManager) ?: error("no ${T::class.simpleName} shown")

    fun <T : Fragment> find(c: Class<T>, fm: FragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(c, it.childFragmentManager) }

    fun click(view: View) { view.performClick(); app.settle() }
}

/** Signs in with the stand-in's seed tokens, as the sign-in screen leaves them stored. */
fun AppRule.signIn() = runBlocking {
    component<HockeyPreferences>("hockeyPreferences")
        .setAuthState(AuthState(token = "seed-access-token", idToken = "seed-id-token", refreshToken = "seed-refresh-token"))
}

/** A call to the stand-in's main API (as another device would make it); returns the body. */
fun AppRule.api(method: String, path: String, body: String? = null): String {
    val c = URL("${server.url}/app.sportsdata.example/$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("X-HAPI-Authorization", "seed-device-token")
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes()?.decodeToString()).orEmpty()
}

/** A match as the stand-in has it now. */
fun AppRule.match(matchId: Long) = Json.parseToJsonElement(api("GET", "matches/$matchId")).jsonObject["data"]!!.jsonObject

/** The stand-in's actions of a match, as "action_type:side" in order. */
fun AppRule.actions(matchId: Long): List<String> = (match(matchId)["actions"] as JsonArray)
    .map { it.jsonObject["action_type"]!!.jsonPrimitive.content + ":" + it.jsonObject["side"]!!.jsonPrimitive.content }

/** Taps the item with [itemId] in the popup menu shown last (a window of its own, as on a device). */
fun clickPopupItem(itemId: Int) {
    val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val windows = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<View>
    fun lists(v: View): List<ListView> = (if (v is ListView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
    val list = windows.flatMap(::lists).last()
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
    list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
}

/** Taps the Compose element showing [text] in [view] (a ComposeView), through its semantics as a user's tap would. */
fun clickText(view: View, text: String) {
    val root = ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    var n: SemanticsNode? = all(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
}
