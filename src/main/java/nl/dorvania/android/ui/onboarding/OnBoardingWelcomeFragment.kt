/*
 * Shows the welcome page of onboarding. When its next button is tapped, it tells the
 * OnboardingViewModel shared through the parent fragment that the Welcome screen is done.
 */
package nl.dorvania.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import nl.dorvania.android.databinding.FragmentOnboardingWelcomeBinding
import nl.dorvania.android.utils.autoCleared

class OnBoardingWelcomeFragment : Fragment(), MavericksView {

    /**
     * Nothing on this page depends on view model state, so there is nothing to redraw.
     */
    override fun invalidate() {
        // no-op
    }

    private var binding: FragmentOnboardingWelcomeBinding by autoCleared()
    /**
     * Taken from the parent fragment, so every onboarding page reports to one instance.
     */
    private val viewModel: OnboardingViewModel by parentFragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener {
            viewModel.submitAction(UiAction.OnBoardingScreenDone(Welcome))
        }
    }
}
