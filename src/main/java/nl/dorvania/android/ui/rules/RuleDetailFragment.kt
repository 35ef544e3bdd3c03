/*
 * Shows one rule's HTML in a web view under a top app bar tied to the navigation controller.
 * onCreateView inflates the layout and reads the wrap.html asset once. Mavericks calls invalidate
 * on each state change, and it does nothing until the view model has loaded the rule. After that
 * it logs the screen, sets the title and loads the rule's HTML inside the wrapper.
 */
package nl.dorvania.android.ui.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import nl.dorvania.android.databinding.SimpleWebviewBinding
import nl.dorvania.android.ui.AssetReadingFragment
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared

class RuleDetailFragment : AssetReadingFragment(), MavericksView {

    val viewModel: RuleDetailViewModel by fragmentViewModel()

    var binding by autoCleared<SimpleWebviewBinding>()

    private lateinit var htmlWrap: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleWebviewBinding.inflate(inflater, container, false)

        binding.topAppBar.setupWithNavController(findNavController())

        // This must run before invalidate, which reads the lateinit htmlWrap.
        htmlWrap = readAssetToString("wrap.html")

        return binding.root
    }

    override fun invalidate() = withState(viewModel) { state ->

        if (state.rule == null) return@withState

        AnalyticsUtil.trackScreenName(
            activity,
            String.format("reglement/%s", state.rule.ruleTitle)
        )

        binding.topAppBar.title = state.rule.ruleTitle

        // The wrapper asset is used as a format pattern, so the rule's HTML fills its placeholder.
        val data = String.format(htmlWrap, state.rule.html)

        // The asset base URL makes relative links in the page resolve against the app's assets.
        binding.webview.loadDataWithBaseURL(
            "file:///android_asset/",
            data,
            "text/html",
            "UTF-8",
            null
        )
    }
}
