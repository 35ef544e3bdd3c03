/*
 * Robolectric tests of single sign-on. The feed preview's sign-in button starts
 * SingleSignOnActivity, which opens the login page, and the test plays the browser by asking the
 * local test server for that page and reading its redirect. Delivering the redirect to the
 * activity either exchanges the code at the token endpoint and stores the sign-in, or, when the
 * state does not match, finishes without doing so.
 */
package nl.dorvania.android.sso

import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.settings.clickText
import nl.dorvania.android.settings.prefs
import nl.dorvania.android.settings.startMain
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val app = AppRule()

    /** From the feed preview's sign-in button to the login page; returns the sign-in screen and the page's URL. */
    private fun openLoginPage(): Pair<ActivityController<SingleSignOnActivity>, Uri> {
        val main = app.startMain().get()
        app.clickText("Naar inloggen")
        // Robolectric records started activities instead of launching them, so the sign-in
        // activity is built here from the recorded intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SingleSignOnActivity::class.java.name, intent.component?.className)
        val sso = Robolectric.buildActivity(SingleSignOnActivity::class.java, intent).setup()
        app.settle()
        return sso to shadowOf(sso.get()).nextStartedActivity.data!!
    }

    /** The browser step: the stand-in's authorize endpoint answers with the redirect to hockey://sso. */
    private fun authorize(page: Uri): Uri {
        // A page at host h and path p is asked for at the local server's /h/p with the same query,
        // which is also why token requests are recorded as /sso.sportclub.example/token.
        val local = URL("${app.server.url}/${page.host}${page.encodedPath}?${page.encodedQuery}")
        // Redirects are not followed, so the Location header holds the redirect itself.
        val connection = (local.openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        return Uri.parse(connection.getHeaderField("Location"))
    }

    @Test
    fun redirectWithACodeSignsIn() {
        val (sso, page) = openLoginPage()
        assertEquals("sso.sportclub.example", page.host)

        sso.newIntent(Intent(Intent.ACTION_VIEW, authorize(page)))
        app.settle()

        assertTrue(sso.get().isFinishing)
        assertTrue(app.server.requests.any { it.startsWith("POST /sso.sportclub.example/token") })
        assertTrue(runBlocking { app.prefs.getAuthState() }.idToken.startsWith("id-"))
        assertTrue(runBlocking { app.prefs.isLoggedIn.first() })
    }

    @Test
    fun redirectWithAnotherStateDoesNotSignIn() {
        val (sso, page) = openLoginPage()
        // Only the state value changes; the rest of the redirect is kept.
        val redirect = authorize(page).toString().replace(Regex("state=[^&]*"), "state=other")

        sso.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        app.settle()

        assertTrue(sso.get().isFinishing)
        assertFalse(app.server.requests.any { it.startsWith("POST /sso.sportclub.example/token") })
        assertFalse(runBlocking { app.prefs.isLoggedIn.first() })
    }
}
