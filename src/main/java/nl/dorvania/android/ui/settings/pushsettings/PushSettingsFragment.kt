/*
 * Shows the push notification settings screen: a list of per-favorite settings, a global switch,
 * and a card that asks the user to enable system notifications. State comes from a view model
 * scoped to the sub_nav_notifications graph. invalidate renders that state, and taps on the global
 * switch go back to the view model as ToggleAllNotifications actions. The switch listener is
 * detached while invalidate sets the switch from state, and again in onPause.
 */
package nl.dorvania.android.ui.settings.pushsettings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.databinding.FragmentPushSettingsBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.viewBinding
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class PushSettingsFragment :
    Hilt_PushSettingsFragment(R.layout.fragment_push_settings),
    MavericksView {

    private val binding by viewBinding(FragmentPushSettingsBinding::bind)
    /**
     * Scoped to the sub_nav_notifications graph, so destinations in that graph share one instance
     * while the graph is on the back stack.
     */
    private val viewModel: PushSettingsViewModel by navGraphViewModel(R.id.sub_nav_notifications)
    private val snackbarManager by snackbarManager()

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Lazy so defaultDispatcher is injected before the adapter is built. A row tap opens the
     * detail screen with that row's favoriteId.
     */
    private val adapter: PushSettingsAdapter by lazy {
        PushSettingsAdapter(defaultDispatcher) {
            navigateSafe(
                PushSettingsFragmentDirections.actionPushSettingsFragmentToPushDetailSettingsFragment(
                    favoriteId = it.favoriteId
                )
            )
        }
    }

    /**
     * Kept as a field so invalidate can detach and reattach this same instance around programmatic
     * isChecked changes.
     */
    private val globalNotificationsChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.submitAction(UiAction.ToggleAllNotifications(isChecked))
        AnalyticsUtil.trackUIAction(context, "tap", if (isChecked) "notifications-all-on" else "notifications-all-off")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topAppBar.setupWithNavController(findNavController())

        setupRecyclerView()

        // The user cannot pull to refresh; the indicator only reflects the Loading state set in
        // invalidate.
        binding.srlSettings.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(this.activity, "settings-notifications")

        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        binding.apply {
            // Checked on every resume, so the card updates after returning from system settings.
            // The click listener is only set while notifications are off.
            cvNotificationPermission.isVisible = !notificationManagerCompat.areNotificationsEnabled()

            if (!notificationManagerCompat.areNotificationsEnabled()){
                bPushSettings.setOnClickListener {
                    // From Android O the app's own notification settings page is opened; older
                    // versions open the app details page, addressed by a package: URI.
                    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    } else {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setData(Uri.fromParts("package", requireContext().packageName, null))
                    }

                    startActivity(intent)
                }
            }
        }
    }


    private fun setupRecyclerView() {
        binding.rvPushSettings.layoutManager = LinearLayoutManager(activity)
        binding.rvPushSettings.setHasFixedSize(false)
        binding.rvPushSettings.isNestedScrollingEnabled = false
        binding.rvPushSettings.adapter = adapter
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.srlSettings.isRefreshing = state.uiState == UiState.Loading

            if (state.uiState is UiState.Error) {
                snackbarManager.show(state.uiState.text)
            }

            if (state.settings.isNotEmpty()) {
                if (state.uiState != UiState.Loading) {
                    // Removed first so setting isChecked does not submit ToggleAllNotifications.
                    // This is skipped while Loading, so the switch keeps its old value.
                    binding.sAllNotifications.setOnCheckedChangeListener(null)
                    binding.sAllNotifications.isChecked =
                        state.settings.flatMap { it.notifications }.all { it.active }
                    binding.sAllNotifications.setOnCheckedChangeListener(globalNotificationsChangeListener)
                }

                // Reads the switch, not the state, so during Loading the text follows the switch's
                // last value.
                if (binding.sAllNotifications.isChecked) {
                    binding.tvNotificationDescription.text = getString(R.string.notifications_description_on)
                } else {
                    binding.tvNotificationDescription.text = getString(R.string.notifications_description_off)
                }
                binding.tvNotificationDescription.isVisible = true

                binding.tvNotificationsIntro.text = getString(R.string.push_settings_info)
                binding.cvGlobalNotifications.isVisible = true
            } else {
                binding.tvNotificationsIntro.text = getString(R.string.no_teams_in_motor)
                binding.cvGlobalNotifications.isVisible = false
            }

            adapter.determineCornersAndSubmitList(state.settings)
        }
    }

    override fun onPause() {
        super.onPause()
        // Detached while paused. The next invalidate with non-empty, non-loading settings attaches
        // it again.
        binding.sAllNotifications.setOnCheckedChangeListener(null)
    }

}
