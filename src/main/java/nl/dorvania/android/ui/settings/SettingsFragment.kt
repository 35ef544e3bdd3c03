/*
 * Settings screen: view setup wires fixed buttons to navigation actions and to the ad consent
 * form, while invalidate redraws the theme label, the My Hockey visibility label and the profile
 * card from SettingsViewModel state. The theme and My Hockey dialogs are opened from listeners
 * that invalidate re-creates, so each dialog starts from the state value captured at the last
 * redraw. Each dialog keeps the user's pick locally and only hands it to the view model on Save.
 * The profile card's click listener is swapped on each redraw depending on whether a user is
 * present.
 */
package nl.dorvania.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.databinding.FragmentSettingsBinding
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.openCustomTab
import nl.dorvania.android.utils.viewBinding
import nl.dorvania.android.utils.fragment.navigateSafe
import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings), MavericksView {

    private val binding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * fragmentViewModel scopes the view model to this fragment, and invalidate reads its state
     * through withState.
     */
    private val viewModel: SettingsViewModel by fragmentViewModel()

    /**
     * Hilt fills this when the fragment attaches, so it is set before any button listener below
     * can run.
     */
    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the toolbar's title and up navigation to the current navigation destination.
        binding.topAppBar.setupWithNavController(findNavController())

        binding.bNotifications.setOnClickListener {
            navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToPushSettingsFragment())
        }

        binding.bTabOrder.setOnClickListener {
            navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToTabOrderFragment())
        }

        binding.bFeedBackground.setOnClickListener {
            findNavController().navigate(R.id.action_global_feedBackgroundImageFragment)
        }

        binding.bUmpConsent.setOnClickListener {
            // Re-show UMP consent privacy options form
            googleMobileAdsConsentManager.showPrivacyOptionsForm(requireActivity()) { formError ->
                formError?.let {
                    // Only logs the error and then falls through to the canRequestAds check.
                    Timber.w("UMP Consent error ${it.errorCode}: ${it.message}")
                }

                // Initialize ads if they may be requested now
                if (googleMobileAdsConsentManager.canRequestAds) {
                    // Ads start only if consent now allows requests, which covers a user who has
                    // just granted consent in the form.
                    googleMobileAdsConsentManager.initializeMobileAdsSdk(requireActivity())
                }
            }
        }

        binding.bFavoritesOrder.setOnClickListener {
            navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToTeamSettingsFragment())
        }

        binding.bSync.setOnClickListener {
            findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToCalendarSyncFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a sub-screen is counted as another settings
        // view.
        AnalyticsUtil.trackScreenName(activity, "settings")
    }

    /**
     * element is the list index that invalidate derives from the stored theme: 0 light, 1 dark, 2
     * system. The choice is held in selected, so tapping items changes nothing until Save, and
     * Cancel discards it.
     */
    private fun buildThemeDialog(element: Int) {
        var selected = element
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_theme_color)
            .setSingleChoiceItems(R.array.theme_settings, element) { _, which ->
                selected = which
            }.setPositiveButton(R.string.save) { dialog, _ ->
                when (selected) {
                    // The strings saved here must match the ones invalidate compares against. For
                    // example, picking the second item gives 1, which stores "theme-dark" and is
                    // later shown as index 1 again.
                    0 -> {
                        // setDefaultNightMode applies app-wide and may recreate running activities
                        // to apply the new mode.
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        AnalyticsUtil.trackUIAction(context, "tap", "theme-light")
                        viewModel.setTheme("theme-light")
                    }
                    1 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        AnalyticsUtil.trackUIAction(context, "tap", "theme-dark")
                        viewModel.setTheme("theme-dark")
                    }
                    2 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        AnalyticsUtil.trackUIAction(context, "tap", "theme-system")
                        viewModel.setTheme("theme-system")
                    }
                }
                dialog.dismiss()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        builder.show()
    }

    /**
     * The list shows index 0 for visible and 1 for hidden. For example, true preselects 0, and
     * tapping index 1 turns selected into false.
     */
    private fun buildShowMyHockeyDialog(element: Boolean) {
        var selected = element
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_my_hockey)
            .setSingleChoiceItems(R.array.show_my_hockey, if (!selected) 1 else 0) { _, which ->
                selected = which == 0
            }.setPositiveButton(R.string.save) { dialog, _ ->
                viewModel.setShowMyHockey(selected)
                AnalyticsUtil.trackUIAction(requireContext(), "tap", if (selected) "my-hockey-on" else "my-hockey-off")

                dialog.dismiss()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        builder.show()
    }

    /**
     * Any currentTheme other than the light or dark strings, null included, is shown as system and
     * maps to index 2.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val theme = when (state.currentTheme) {
            "theme-light" -> {
                binding.tvDarkModeSetting.text = getString(R.string.theme_light)
                0
            }
            "theme-dark" -> {
                binding.tvDarkModeSetting.text = getString(R.string.theme_dark)
                1
            }
            else -> {
                binding.tvDarkModeSetting.text = getString(R.string.theme_system)
                2
            }
        }

        if (state.showMyHockey) {
            binding.tvStateMyHockey.text = getString(R.string.visible)
        } else {
            binding.tvStateMyHockey.text = getString(R.string.hidden)
        }

        // The listener is re-set on each redraw so the dialog opens with the latest showMyHockey
        // value captured here.
        binding.clShowMyHockey.setOnClickListener {
            buildShowMyHockeyDialog(state.showMyHockey)
        }

        binding.clDarkMode.setOnClickListener {
            buildThemeDialog(theme)
        }

        // The avatar is always the generic profile drawable, whatever the user state.
        binding.ivAvatar.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_profile)
        )

        state.user?.let { user ->
            binding.tvUserName.text = user.displayName
            // The subtitle joins bondsNo and email with " - ".
            binding.tvUnionNumber.text = String.format("%s - %s", user.bondsNo, user.email)
            binding.cvProfile.setOnClickListener {
                // A new popup is built on each tap, anchored to the profile card.
                val popup = PopupMenu(requireContext(), binding.cvProfile)
                popup.menuInflater.inflate(R.menu.popup_settings_profile, popup.menu)

                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.logout -> {
                            AnalyticsUtil.trackUIAction(
                                requireContext(),
                                "tap",
                                "sso-logout"
                            )
                            viewModel.logout()
                        }
                        R.id.edit_profile -> {
                            openCustomTab(requireContext(), getString(R.string.profile_url))
                        }
                    }
                    // Every item, including ids not matched above, is reported as handled.
                    return@setOnMenuItemClickListener true
                }

                popup.show()
            }
        }

        // Without a user, the card shows a login prompt. Its listener replaces any popup listener
        // set while a user was present, so a tap opens single sign-on instead.
        if (state.user == null) {
            binding.tvUserName.text = getString(R.string.login_settings)
            binding.tvUnionNumber.text = getString(R.string.no_login_show_games)

            binding.cvProfile.setOnClickListener {
                AnalyticsUtil.trackUIAction(
                    requireContext(),
                    "tap",
                    getString(R.string.analytics_sso_login)
                )
                val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
    }
}
