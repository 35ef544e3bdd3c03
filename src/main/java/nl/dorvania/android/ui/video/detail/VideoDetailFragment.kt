/*
 * Shows a video detail screen as Compose UI inside a fragment, choosing one of three screens from
 * the view model's state: a login prompt, a marketing consent form, or embedded HTML in a WebView.
 * Login buttons log an analytics event and start the single sign-on activity, while the consent
 * choice goes to the view model. In the WebView, links carrying a "v" query parameter are sent to
 * the YouTube app or a browser instead of loading in place. A nested chrome client handles
 * fullscreen video by putting the player's view on the window's decor view, hiding the system bars
 * and forcing landscape. The fragment keeps that client in a field so onDestroyView can leave
 * fullscreen and reset the orientation.
 */
package nl.dorvania.android.ui.video.detail

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.core.ui.theme.caption1Bold
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.core.ui.web.AccompanistWebChromeClient
import nl.dorvania.android.core.ui.web.AccompanistWebViewClient
import nl.dorvania.android.core.ui.web.WebView
import nl.dorvania.android.core.ui.web.rememberWebViewStateWithHTMLData
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import nl.dorvania.android.utils.AnalyticsUtil

@AndroidEntryPoint(Fragment::class)
class VideoDetailFragment : Hilt_VideoDetailFragment() {
    private val viewModel by viewModels<VideoDetailViewModel>()
    private val args: VideoDetailFragmentArgs by navArgs()
    /**
     * Null until VideoScreen first composes, which creates the client and stores it here. It is
     * cleared again in onDestroyView.
     */
    private var fullScreenChromeClient: FullScreenChromeClient? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition goes away with
            // the view even though the fragment instance may live on in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so no recompositions run
                // for a hidden fragment.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()

                AppTheme {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = {
                                    Text(
                                        text = stringResource(R.string.title_video_overview),
                                        style = MaterialTheme.typography.headline,
                                    )
                                },
                                navigationIcon = {
                                    IconButton(onClick = ::navigateBack) {
                                        Icon(
                                            Icons.AutoMirrored.Filled.ArrowBack,
                                            contentDescription = stringResource(R.string.back),
                                            tint = MaterialTheme.colorScheme.onPrimary,
                                        )
                                    }
                                },
                            )
                        }
                    ) { padding ->
                        val state = uiState.value
                        // The view model's screen value alone decides which of the three screens
                        // is composed; the other state fields only feed the chosen one.
                        when (state.screen) {
                            Screen.YOUTUBE_LOGIN -> {
                                LoginScreen(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(padding),
                                    onLogin = ::login,
                                )
                            }
                            // The agree callback hands the checkbox value to the view model.
                            // ConsentScreen also starts login itself when the user is not yet
                            // signed in.
                            Screen.EYECONS_CONSENT -> {
                                ConsentScreen(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(padding),
                                    onAgree = {
                                        viewModel.updateConsent(it)
                                    },
                                    isLoggedIn = state.isLoggedIn,
                                    onLogin = ::login,
                                )
                            }
                            Screen.VIDEO -> {
                                // Without an embed (still loading, or the load failed) nothing is
                                // shown. No fillMaxSize here because VideoScreen adds fillMaxSize
                                // and safeDrawingPadding itself.
                                state.embed?.let { html ->
                                    VideoScreen(
                                        html = html,
                                        modifier = Modifier
                                            .padding(padding),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes down fullscreen before super runs, while the activity's window and the client's views
     * are still reachable.
     */
    override fun onDestroyView() {
        // take down a fullscreen view that may still be attached to the decor view
        fullScreenChromeClient?.onHideCustomView()
        // Dropping the reference means a later view creates and registers a fresh client when
        // VideoScreen composes again.
        fullScreenChromeClient = null
        super.onDestroyView()
        // restore possible previous change of `requestedOrientation`
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    @Composable
    @SuppressLint("SetJavaScriptEnabled")
    private fun VideoScreen(
        html: String,
        modifier: Modifier = Modifier,
    ) {
        // remember keeps one client instance across recompositions instead of building a new
        // object every time.
        val client = remember {
            object : AccompanistWebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val videoId = request?.url?.getQueryParameter("v")
                    // if we can't get the video id, then don't handle and let the webview
                    // continue loading the url
                    videoId ?: return false

                    // The vnd.youtube scheme is handled by the YouTube app when it is installed,
                    // e.g. "vnd.youtube:abc".
                    val openYtbIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                    val openBrowserIntent =
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId")
                        )

                    // If no app handles the vnd.youtube URI, startActivity throws
                    // ActivityNotFoundException and the same id opens as a web page. A failure to
                    // start the browser is not caught here.
                    try {
                        view?.context?.startActivity(openYtbIntent)
                    } catch (_: ActivityNotFoundException) {
                        // If Youtube app is not found, open youtube video with browser
                        view?.context?.startActivity(openBrowserIntent)
                    }
                    // Returning true stops the WebView from loading the URL, even when view was
                    // null and no activity was started.
                    return true
                }
            }
        }
        // The also block writes the instance into the fragment field, so onDestroyView can call
        // onHideCustomView on the same client the WebView uses.
        val webChromeClient = remember { FullScreenChromeClient().also { fullScreenChromeClient = it } }
        val webState = rememberWebViewStateWithHTMLData(
            html
        )

        // onCreated runs when the WebView is built; scripts, DOM storage and script-opened windows
        // are switched on there, before the HTML loads.
        WebView(
            state = webState,
            client = client,
            chromeClient = webChromeClient,
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.defaultTextEncodingName = "utf-8"
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
            },
            modifier = modifier
                .fillMaxSize()
                .safeDrawingPadding(),
        )
    }

    /**
     * Shows an icon, a title, an explanation and one button that calls onLogin. It holds no state
     * of its own.
     */
    @Composable
    private fun LoginScreen(
        modifier: Modifier = Modifier,
        onLogin: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_video,
                ),
                contentDescription = "",
            )
            Text(
                text = stringResource(id = R.string.title_login_for_video),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline
            )
            Text(
                text = stringResource(id = R.string.log_in_for_video),
                textAlign = TextAlign.Center,
            )

            // onLogin is the fragment's login(), which logs analytics and opens the sign-on
            // activity.
            Button(onClick = onLogin) {
                Text(text = stringResource(id = R.string.log_in))
            }
        }
    }

    /**
     * Collects a single marketing opt-in and reports it through onAgree. If the user is not logged
     * in, the same button then starts login.
     */
    @Composable
    private fun ConsentScreen(
        modifier: Modifier = Modifier,
        isLoggedIn: Boolean,
        onLogin: () -> Unit,
        onAgree: (Boolean) -> Unit,
    ) {
        // Starts unchecked on each entry to this screen. Because it uses remember rather than
        // rememberSaveable, the choice resets on configuration changes.
        var allowMarketing by remember {
            mutableStateOf(false)
        }
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.title_video_consent),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline
            )
            Text(
                text = stringResource(R.string.eyecons_description),
                textAlign = TextAlign.Center,
            )

            // A checked box gives the card outlined colours and a border, while an unchecked box
            // gives default filled colours and no border, so the card's look follows the choice.
            val cardColors = if (allowMarketing) {
                CardDefaults.outlinedCardColors()
            } else {
                CardDefaults.cardColors()
            }
            val cardBorder = if (allowMarketing) {
                CardDefaults.outlinedCardBorder()
            } else null

            Card(
                colors = cardColors,
                border = cardBorder,
            ) {
                // toggleable makes the whole row the tap target. That is why the Checkbox below
                // only displays the value and takes no click handler.
                Row(
                    modifier = Modifier
                        .toggleable(
                            value = allowMarketing,
                            onValueChange = { allowMarketing = it }
                        )
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = allowMarketing,
                        onCheckedChange = null, // handled by the toggleable row
                    )
                    Text(
                        text = stringResource(R.string.consent_all),
                        style = MaterialTheme.typography.caption1Bold,
                    )
                }
            }

            // The consent is sent first, then login starts when needed, so the choice is recorded
            // before the sign-on activity opens.
            Button(
                onClick = {
                    onAgree(allowMarketing)
                    if (!isLoggedIn) {
                        onLogin()
                    }
                },
            ) {
                Text(
                    text = stringResource(
                        id = if (isLoggedIn) {
                            R.string.agree
                        } else {
                            R.string.agree_and_log_in
                        }
                    )
                )
            }
        }
    }

    /**
     * Pops this destination off the navigation back stack. The top bar's back icon is wired to
     * this.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Logs a "tap" event with the sign-on label, then starts SingleSignOnActivity. No result is
     * awaited here; this method only starts the activity.
     */
    private fun login() {
        AnalyticsUtil.trackUIAction(
            requireContext(),
            "tap",
            getString(R.string.analytics_sso_login)
        )

        val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
        requireActivity().startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // With type "x" this logs "video-detail-x". It runs on every resume, including the return
        // from the sign-on activity.
        AnalyticsUtil.trackScreenName(requireActivity(), "video-detail-${args.type}")
    }

    /**
     * As an inner class it reads requireActivity() while being constructed, so it may only be
     * built while the fragment is attached, which holds during composition.
     */
    inner class FullScreenChromeClient : AccompanistWebChromeClient() {
        private var customView: View? = null
        /**
         * The window is read once, when the client is constructed, and reused for every show and
         * hide.
         */
        private var window: Window = requireActivity().window
        private val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        /**
         * Detaches the fullscreen view, shows the system bars again and locks portrait. The
         * WebView calls this when leaving fullscreen, and onShowCustomView and onDestroyView also
         * call it.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(this.customView)
            this.customView = null
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        /**
         * Acts as a toggle: if a fullscreen view is already attached, this call hides it and
         * returns without adding the new view.
         */
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            if (customView != null) {
                onHideCustomView()
                return
            }
            this.customView = view
            (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
            // With this behaviour a swipe from the edge shows the hidden bars briefly and they
            // hide again on their own.
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

    }
}
