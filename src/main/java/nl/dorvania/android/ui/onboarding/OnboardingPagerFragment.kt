/*
 * Shows the onboarding screens in a ViewPager2 whose page is driven only by OnboardingViewModel
 * state, never by swiping. The view is inflated and its insets padded first, then the adapter is
 * attached in onViewCreated. Each Mavericks invalidate moves the pager to the state's currentPage.
 * Once onboardingDone is set, it navigates to the main graph.
 */
package nl.dorvania.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.navOptions
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import nl.dorvania.android.R
import nl.dorvania.android.databinding.FragmentOnboardingPagerBinding
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

class OnboardingPagerFragment : Fragment(), MavericksView {

    var binding: FragmentOnboardingPagerBinding by autoCleared()
    var adapter: OnboardingPagerAdapter by autoCleared()
    val viewModel: OnboardingViewModel by fragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingPagerBinding.inflate(inflater, container, false).apply {
            // Swiping is turned off, so the page changes only through setCurrentItem in
            // invalidate.
            vpOnboarding.isUserInputEnabled = false
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The root takes the status and navigation bar sizes as padding, so the pages sit between
        // the bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pad the root by the top and bottom system bar insets.
            root.updatePadding(top = insets.top, bottom = insets.bottom)

            // Consume the insets so they are not passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        adapter = OnboardingPagerAdapter(this@OnboardingPagerFragment)
        binding.vpOnboarding.adapter = adapter
    }

    /**
     * The page position is the index of state.currentPage in adapter.screens, and the pager
     * scrolls there with animation; this runs again on every state change.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.vpOnboarding.setCurrentItem(adapter.screens.indexOf(state.currentPage), true)

        if (state.onboardingDone) {
            navigateSafe(
                R.id.main_nav_graph,
                null,
                navOptions = navOptions {
                    // Before navigating, destinations above the main_nav_graph entry are popped
                    // off the back stack.
                    popUpTo(R.id.main_nav_graph)
                }
            )
        }
    }
}
