/*
 * Builds the More menu: once the view exists it fills in the version label and wires each row to a
 * click handler. The shop row opens an outside page in a custom tab, falls back to any app that
 * handles a plain view intent, and logs an outbound event either way. The other rows navigate
 * through MoreFragmentDirections actions, and onResume reports the screen on every return.
 */
package nl.dorvania.android.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import nl.dorvania.android.R
import nl.dorvania.android.databinding.FragmentMoreBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.utils.viewBinding
import timber.log.Timber

class MoreFragment : Fragment(R.layout.fragment_more) {

    val binding by viewBinding(FragmentMoreBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fixed version values are format arguments to the app_version string resource.
        binding.tvVersion.text = getString(
            R.string.app_version,
            "2.9.0",
            253
        )

        binding.fanShop.setOnClickListener {
            // Tints the custom tab toolbar with colorPrimary.
            val customTabsIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        )
                        .build()
                )
                .build()

            // launchUrl throws when no activity can take the intent; the catch then retries with a
            // plain ACTION_VIEW intent.
            try {
                customTabsIntent.launchUrl(
                    requireContext(),
                    "https://shop.example/store".toUri()
                )
            } catch (e: Exception) {
                Timber.e(e, "Activity was not found for intent, customTabsIntent")

                val intent = Intent(Intent.ACTION_VIEW, "https://shop.example/store".toUri())
                // resolveActivity returns null when no app can open the link, and then the tap
                // does nothing.
                intent.resolveActivity(requireActivity().packageManager)?.also {
                    startActivity(intent)
                }
            } finally {
                // Because this runs in finally, the outbound event is logged whether the custom
                // tab, the fallback or neither opened the page.
                AnalyticsUtil.trackEvent(
                    requireActivity(),
                    "outbound",
                    "open",
                    "https://shop.example/store"
                )
            }
        }
        // Each remaining row maps to one argument-free action from MoreFragmentDirections, passed
        // to navigateSafe.
        binding.rules.setOnClickListener {
            navigateSafe(MoreFragmentDirections.actionMoreFragmentToRulesPagerFragment())
        }
        binding.about.setOnClickListener {
            navigateSafe(MoreFragmentDirections.actionMoreFragmentToAboutAppFragment())
        }
        binding.aboutHockey.setOnClickListener {
            navigateSafe(MoreFragmentDirections.actionMoreFragmentToAboutHockeyFragment())
        }
        binding.partners.setOnClickListener {
            navigateSafe(MoreFragmentDirections.actionMoreFragmentToPartnersFragment())
        }
        binding.settings.setOnClickListener {
            navigateSafe(MoreFragmentDirections.actionMoreFragmentToSettingsFragment())
        }
        binding.events.setOnClickListener {
            navigateSafe(MoreFragmentDirections.actionMoreFragmentToEventListFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(requireActivity(), "meer")
    }
}
