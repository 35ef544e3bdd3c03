/*
 * Shows the notification step of onboarding and reports when it is done to the parent fragment's
 * OnboardingViewModel. On Android 13 and later it shows the OK button when notifications are
 * already enabled, and otherwise the permission group with the request and skip buttons. Older
 * versions only get the OK button. Every exit path, including the permission dialog's result,
 * submits OnBoardingScreenDone(Alerts).
 */
package nl.dorvania.android.ui.onboarding

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import nl.dorvania.android.databinding.FragmentOnboardingAlertBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared

class OnBoardingAlertFragment : Fragment(), MavericksView {


    /**
     * Nothing here is drawn from view model state, so there is nothing to re-render.
     */
    override fun invalidate() {
        // no-op
    }

    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires.
     * The granted flag is ignored, so the step finishes whether or not permission was given.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.submitAction(UiAction.OnBoardingScreenDone(Alerts))
        }

    private var binding: FragmentOnboardingAlertBinding by autoCleared()
    /**
     * Scoped to the parent fragment, so this page shares the view model that the parent fragment
     * owns.
     */
    private val viewModel: OnboardingViewModel by parentFragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions never
        // need a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.btnOk.visibility =
                if (notificationManagerCompat.areNotificationsEnabled()) View.VISIBLE else View.GONE
            binding.notificationGroup.visibility =
                if (notificationManagerCompat.areNotificationsEnabled()) View.GONE else View.VISIBLE
            binding.btnRequestNotificationPermission.setOnClickListener {
                // After a permission request has been launched, a skip tap is tracked as
                // "onboarding-notifications-permission" instead of
                // "onboarding-notifications-next".
                binding.btnSkip.setOnClickListener {
                    AnalyticsUtil.trackUIAction(requireActivity(),
                        "tap",
                        "onboarding-notifications-permission")
                    viewModel.submitAction(UiAction.OnBoardingScreenDone(Alerts))
                }
                requestPermissionsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            binding.btnSkip.setOnClickListener {
                AnalyticsUtil.trackUIAction(requireActivity(), "tap", "onboarding-notifications-next")
                viewModel.submitAction(UiAction.OnBoardingScreenDone(Alerts))
            }
        } else {
            binding.btnOk.visibility = View.VISIBLE
            binding.notificationGroup.visibility = View.GONE
        }

        binding.btnOk.setOnClickListener {
            AnalyticsUtil.trackUIAction(requireActivity(), "tap", "onboarding-notifications-next")
            viewModel.submitAction(UiAction.OnBoardingScreenDone(Alerts))
        }
    }
}
