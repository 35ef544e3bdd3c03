/*
 * Runs an authorization-code login in an external browser and closes once it ends. Unless the
 * launch intent already carries redirect data, onCreate asks the view model to start
 * authorization, and the first non-null auth state it emits opens a Custom Tab with a URL built
 * from that state. The browser's redirect comes back through onNewIntent, which hands the code and
 * state parameters to the view model. A second collector turns UI state into outcomes: Success
 * logs analytics and finishes, Error shows a toast and finishes. The pause and resume flags close
 * the activity when the user comes back without a redirect.
 */
package nl.dorvania.android.ui.sso

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.dorvania.android.R
import nl.dorvania.android.utils.AnalyticsUtil
import timber.log.Timber

class SingleSignOnActivity : AppCompatActivity() {
    val viewModel: SSOViewModel by viewModel()
    /**
     * Set only in onNewIntent, so onResume can tell a return carrying a redirect from one without.
     */
    private var didReceiveToken = false
    private var didPause = false
    private var didStartForResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sso)

        // Read once at creation; it only decides whether Success sets RESULT_OK, and defaults to
        // false.
        didStartForResult = intent.getBooleanExtra("kfr", false)

        // take(1) opens the browser for the first non-null auth state only, so later emissions
        // never open it again.
        viewModel.stateFlow
            .map { it.authState }.filterNotNull()
            .take(1)
            .onEach { authState ->
                withContext(Dispatchers.Main) {
                    openBrowser(authState)
                }
            }.launchIn(lifecycleScope)

        viewModel.stateFlow
            .map { it.uiState }
            .onEach { handleState(it) }
            .launchIn(lifecycleScope)

        // Without redirect data in the intent, start a new authorization.
        if (intent.data == null) {
            viewModel.startAuth()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Set before the activity resumes, so the onResume check does not finish it.
        didReceiveToken = true
        val intentData = intent.data
        // With no data or missing parameters, null is passed for that value.
        viewModel.onAuthorizationCodeReceived(
            intentData?.getQueryParameter("code"),
            intentData?.getQueryParameter("state")
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate keeps the activity, since didPause is false; after the
        // tab opens and the user backs out without a redirect, both checks hold and the activity
        // finishes.
        if (didPause && !didReceiveToken) finish()
    }

    override fun onPause() {
        super.onPause()
        didPause = true
    }

    /**
     * Changes the UI according to the current [ViewState].
     *
     * @param state the current [ViewState]
     */
    private fun handleState(state: ViewState) {
        when (state) {
            Success -> {
                AnalyticsUtil.trackLoggedIn(this)
                // Without the flag the result is left unset.
                if (didStartForResult) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }

            Error -> {
                showError()
                finish()
            }

            Initial -> {}
        }
    }

    private fun showError() {
        Toast.makeText(this, getString(R.string.error_api), Toast.LENGTH_LONG).show()
    }

    private fun openBrowser(authState: AuthState) {
        // Only spaces in scopes are percent-encoded, so "openid profile" becomes
        // "openid%20profile"; other values go in as they stand.
        val link =
            authState.authorizationEndpoint + "?response_type=code&client_id=12&redirect_uri=hockey://sso&code_challenge=" + authState.codeChallenge + "&code_challenge_method=S256&state=" + authState.state + "&nonce=" + authState.nonce + "&scope=" + authState.scopes.replace(
                " ",
                "%20"
            ) + "&prompt_user_login=1"

        val uri = Uri.parse(link)
        val customTabsBuilder = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))

        val intentBuilder = CustomTabsIntent.Builder()

        intentBuilder.setDefaultColorSchemeParams(customTabsBuilder.build())

        val customTabsIntent = intentBuilder.build()

        // If launching the tab throws, a plain VIEW intent is tried, and only when an activity
        // resolves it; otherwise nothing opens.
        try {
            customTabsIntent.launchUrl(this, uri)
        } catch (e: Throwable) {
            Timber.e(e, "Activity was not found for intent, $customTabsIntent")
            val intentWithoutCustomTabs = Intent(Intent.ACTION_VIEW, uri)
            if (intentWithoutCustomTabs.resolveActivity(packageManager) != null) {
                startActivity(intentWithoutCustomTabs)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The toolbar home button closes the activity and reports the event handled.
            finish()
            true
        } else super.onOptionsItemSelected(item)

    companion object
}
