/*
 * Shows and edits the push notification settings of one favorite, chosen by the favoriteId
 * navigation argument, from a view model shared across the notifications sub-graph. Mavericks
 * calls invalidate on each state change, which updates the loading indicator, the intro texts, the
 * all-notifications switch and the adapter's list. A separate subscription to the settings sets
 * the toolbar title and logs the screen name. Taps on single rows or on the switch go to the view
 * model as UiActions, each followed by an analytics event.
 */
package nl.dorvania.android.ui.settings.pushsettings.detail

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.navigation.navGraphViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.databinding.FragmentPushSettingsBinding
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsViewModel
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsViewState
import nl.dorvania.android.ui.settings.pushsettings.UiAction
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.viewBinding
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PushDetailSettingsFragment :
    Hilt_PushDetailSettingsFragment(R.layout.fragment_push_settings),
    MavericksView {

    /**
     * Dispatcher handed to the settings adapter.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    private val binding by viewBinding(FragmentPushSettingsBinding::bind)

    /**
     * Scoped to the sub_nav_notifications graph, so every fragment in that graph gets the same
     * view model and state instead of a new one per fragment.
     */
    private val viewModel: PushSettingsViewModel by navGraphViewModel(R.id.sub_nav_notifications)

    val args: PushDetailSettingsFragmentArgs by navArgs()

    /**
     * Lazy, so the injected defaultDispatcher is set before the adapter is built. The callback
     * gets the changed notification item and sends it to the view model with this screen's
     * favoriteId.
     */
    private val adapter by lazy {
        DetailPushSettingsAdapter(defaultDispatcher) {
            viewModel.submitAction(UiAction.UpdateNotificationForFavorite(args.favoriteId, it))
            AnalyticsUtil.trackUIAction(context, "tap", String.format("notification-%s-%s", if(it.active) "on" else "off", it.type))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        binding.topAppBar.apply {
            setupWithNavController(findNavController())
        }
        // Swipe gestures are turned off; the refresh layout only shows loading, driven by
        // invalidate.
        binding.srlSettings.isEnabled = false
        binding.sAllNotifications.setOnCheckedChangeListener(globalNotificationsChangeListener)

        // Reset the pick-team title text
        binding.tvTitlePickTeam.text = ""

        // settings
        viewModel.onEach(PushSettingsViewState::settings, UniqueOnly("pushAnalytics")) { settings ->
            val team = settings.find { it.favoriteId == args.favoriteId }?.team

            // If no entry matches favoriteId or the team has no name, neither the title nor the
            // screen event is set.
            team?.name?.let { teamName ->
                binding.topAppBar.title = teamName
                AnalyticsUtil.trackScreenName(activity, String.format(Locale.forLanguageTag("nl"), "settings-notifications/%s", teamName))
            }
        }

    }

    private fun setupRecyclerView() {
        binding.rvPushSettings.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            adapter = this@PushDetailSettingsFragment.adapter
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        // Loading
        binding.srlSettings.isRefreshing = state.uiState == UiState.Loading

        // When no settings entry matches favoriteId, the texts, switch and list keep their
        // previous content.
        state.settings.find { it.favoriteId == args.favoriteId }?.let { favorite ->
            binding.tvNotificationsIntro.text = getString(R.string.push_settings_detail_intro, favorite.team.name)
            binding.tvNotificationTitle.text = String.format(getString(R.string.all_notifications), favorite.team.name)

            // Check the 'All notifications' if all notifications are enabled
            if (state.uiState != UiState.Loading) {
                // The listener is removed while isChecked is set in code, so the change does not
                // send ToggleAllForFavorite back to the view model. It is added again right after.
                binding.sAllNotifications.setOnCheckedChangeListener(null)
                // The switch is checked when every item is active, when the list is empty (all
                // returns true), or when notifications is null (null != false). It is unchecked
                // only when at least one item is inactive.
                binding.sAllNotifications.isChecked = favorite.notifications?.all { it.active } != false
                binding.sAllNotifications.setOnCheckedChangeListener(globalNotificationsChangeListener)
            }

            adapter.determineCornersAndSubmitList(favorite.notifications)
        }

        // Error
        if(state.uiState is UiState.Error) {
            // The message text is taken from the Error state itself.
            snackbarManager.show(state.uiState.text)
        }
    }

    private val snackbarManager by snackbarManager()

    /**
     * Kept in a field so invalidate can remove and re-add this same instance. b is the switch's
     * new checked state.
     */
    private val globalNotificationsChangeListener = CompoundButton.OnCheckedChangeListener { _, b ->
        viewModel.submitAction(UiAction.ToggleAllForFavorite(args.favoriteId, b))
        AnalyticsUtil.trackUIAction(context, "tap", if (b) "notifications-all-on" else "notifications-all-off")
    }
}
