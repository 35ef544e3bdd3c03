/*
 * Shows a static about page in a WebView: onCreateView wraps one HTML asset in a shared template
 * and loads it, onViewCreated ties the top bar to navigation using the binding set there, and
 * onResume logs the screen.
 */
package nl.dorvania.android.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import nl.dorvania.android.databinding.SimpleWebviewBinding
import nl.dorvania.android.ui.AssetReadingFragment
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared

class AboutAppFragment : AssetReadingFragment() {

    var binding: SimpleWebviewBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleWebviewBinding.inflate(inflater, container, false)

        // String.format reads every % in the wrapper as a specifier, so the wrapper needs one slot
        // for the body and %% for a literal percent; the body is an argument and is not parsed.
        val webViewTemplate = readAssetToString("wrap.html")
        val htmlContent = readAssetToString("about_app.html")

        // With the assets folder as base, relative links in the page resolve to bundled asset
        // files.
        binding.webview.loadDataWithBaseURL(
            "file:///android_asset/",
            String.format(webViewTemplate, htmlContent),
            "text/html",
            "UTF-8",
            null
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setupWithNavController(findNavController())
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(requireActivity(), "about-app")
    }
}
