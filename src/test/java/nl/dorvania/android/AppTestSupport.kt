/*
 * A JUnit rule around a Robolectric run of the whole app. Construction seeds a StandInServer, and
 * before starts it and puts its address in the system property named by
 * LocalApiInterceptor.SETTING. after closes every window, ends their compositions, drops
 * AppCompat's activity delegates, clears the property, stops the server and closes the
 * process-wide database. Tests call component for Dagger-built objects and settle or settleUntil
 * to let background work post its results.
 */
package nl.dorvania.android

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.allViews
import kotlinx.serialization.json.JsonObject
import nl.dorvania.android.core.network.interceptors.LocalApiInterceptor
import nl.dorvania.android.db.AppDatabase
import nl.dorvania.stubs.StandInServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as Robolectric starts it from the manifest (HockeyApp), pointed at a fresh stand-in server (seeded with [seed]). */
class AppRule(seed: JsonObject = StandInServer.defaultSeed()) : ExternalResource() {
    val server = StandInServer(seed)

    /**
     * This getter is read on each access, so it gives the application Robolectric made for the
     * running test.
     */
    val app: HockeyApp get() = RuntimeEnvironment.getApplication() as HockeyApp

    override fun before() {
        System.setProperty(LocalApiInterceptor.SETTING, server.start())
    }

    override fun after() {
        // Compose asks for a frame while an animation runs (a live badge never stops) and waits for it before asking again;
        // Robolectric drops the asked-for frame at the test's end, and Compose would then draw no more in later tests. So
        // the test's windows close here (their compositions end with them, and can't start again at a later layout) and
        // their last frame runs.
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val remove = global.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        // The loop goes over a copy because removeView shrinks the live mViews list while it runs.
        windows.toList().forEach { window ->
            if (window in windows) remove.invoke(global, window, true) // a dialog's window may close with its activity's
            window.allViews.filterIsInstance<AbstractComposeView>().forEach { it.disposeComposition() }
        }
        // Two steps give 200 ms of looper time and about 100 ms of real time for those last
        // frames.
        settle(2)
        // AppCompat keeps (weakly) the delegate of every activity it saw and recreates them all when the night mode changes.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        System.clearProperty(LocalApiInterceptor.SETTING)
        server.stop()
        // AppDatabase keeps one instance for the process; the next test's app starts with none, as a fresh install does.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { (it.get(null) as AppDatabase?)?.close(); it.set(null, null) }
    }

    /** An object the Dagger component builds, by the name of its provision method (e.g. "favoriteRepository"). */
    @Suppress("UNCHECKED_CAST")
    fun <T> component(method: String): T {
        val component = app.generatedComponent()
        // The method is looked up by name on the generated component class, so a renamed provision
        // method makes getDeclaredMethod throw NoSuchMethodException.
        return component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(component) as T
    }

    /**
     * Settles until [done] holds, for at most [seconds] of real time: the app's background work (the stand-in's
     * answers, the database, list diffs) may take long on a slow or busy machine. The caller's assertion says what
     * did not come.
     */
    fun settleUntil(seconds: Long = 60, done: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        // done is checked before each step, and the loop ends quietly at the deadline; for
        // example, seconds = 60 allows 60,000,000,000 ns.
        while (!done() && System.nanoTime() < end) settle(1)
    }

    /** Runs the main looper for a while, letting background work (network, database) post its results. */
    fun settle(steps: Int = 20) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50) // real time for the background threads (network, database), on a slow machine too
    }
}
