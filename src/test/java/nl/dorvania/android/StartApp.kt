/*
 * A Robolectric test used as a launcher. It starts a StandInServer and points the app at it
 * through the LocalApiInterceptor.SETTING property. It then builds MainActivity as from the
 * launcher or, when hockey.link is set, from that link after marking onboarding done. Finally it
 * runs the main looper, draws the window into a PNG and stops the server.
 */
package nl.dorvania.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.core.network.interceptors.LocalApiInterceptor
import nl.dorvania.android.ui.main.MainActivity
import nl.dorvania.stubs.StandInServer
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.OnBoarding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stand-in server, points the app at it, starts the app as
 * installed (manifest → HockeyApp → MainActivity), with the link `-Dhockey.link=…` as the launch
 * intent's data when given (then as a returning user, onboarding done), and writes the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer()
        System.setProperty(LocalApiInterceptor.SETTING, server.start())
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
        System.getProperty("hockey.link")?.let {
            // setAction returns the same Intent, so the link becomes the data of that Intent,
            // which is now an ACTION_VIEW.
            intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it)
            // A link reaches the app of a returning user: on a fresh install the onboarding comes first and replaces any screen.
            val component = (RuntimeEnvironment.getApplication() as HockeyApp).generatedComponent()
            // hockeyPreferences is fetched by name from the generated Dagger component, the same
            // way AppRule.component does it.
            val prefs = component.javaClass.getDeclaredMethod("hockeyPreferences").apply { isAccessible = true }.invoke(component) as HockeyPreferences
            // runBlocking waits for the write to finish before the activity is built.
            runBlocking { prefs.setOnBoarding(OnBoarding(shouldShowPushExplainer = false, shouldShowWelcome = false)) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Twenty steps of 250 ms give 5 s of looper time and about 1 s of real time for network
        // and database work.
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(50)
        }
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the window was never
        // laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The hockey.png property, when set, overrides the output path.
        val file = File(System.getProperty("hockey.png", "target/start.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.simpleName} at ${server.url}; screen written to ${file.absolutePath}")
        server.stop()
    }
}
