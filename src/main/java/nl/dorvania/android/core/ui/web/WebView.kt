/*
 * Hosts an Android WebView in Compose and feeds it HTML from snapshot state.
 * rememberWebViewStateWithHTMLData keeps one WebViewState per call site, and WebView reloads the
 * view whenever that state's data changes.
 */
package nl.dorvania.android.core.ui.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The HTML shown by a [WebView]; setting new data loads it.
 */
class WebViewState(data: String) {
    /**
     * Snapshot state, so reading it in WebView's update block makes that block run again when the
     * data changes.
     */
    var data: String by mutableStateOf(data)
}

/**
 * A state that loads the given HTML, kept across recompositions.
 */
@Composable
fun rememberWebViewStateWithHTMLData(data: String): WebViewState =
    remember { WebViewState(data) }.apply { this.data = data }

open class AccompanistWebViewClient : WebViewClient()

open class AccompanistWebChromeClient : WebChromeClient()

/**
 * An Android WebView in compose that shows the HTML of [state]. [onCreated] is called once, when
 * the view is built and before anything loads.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    onCreated: (WebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() },
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Runs before the clients are set, so clients assigned here are replaced by client
                // and chromeClient. The factory runs once per view, so later changes to those
                // arguments are not applied.
                onCreated(this)
                webViewClient = client
                webChromeClient = chromeClient
            }
        },
        modifier = modifier,
        update = { view ->
            view.loadDataWithBaseURL(null, state.data, null, "utf-8", null)
        }
    )
}
