/*
 * Renders the about-hockey asset page in a WebView in the same order as the app about screen:
 * inflate and load in onCreateView, hook the toolbar to the NavController in onViewCreated, and
 * report the screen on each resume.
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

class AboutHockeyFragment : AssetReadingFragment() {

    var binding: SimpleWebviewBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleWebviewBinding.inflate(inflater, container, false)

        // The wrapper is a format string whose single specifier receives about_hockey.html, so a
        // bare % anywhere else in the wrapper breaks String.format.
        val webViewTemplate = readAssetToString("wrap.html")
        val htmlContent = readAssetToString("about_hockey.html")

        // A null history URL and the assets base let images and styles that the page references
        // relatively load from the bundled assets.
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
        AnalyticsUtil.trackScreenName(requireActivity(), "about-hockey-nl")
    }
}
