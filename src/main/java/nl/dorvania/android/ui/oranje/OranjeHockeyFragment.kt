/*
 * Shows a list of Oranje teams, news, matches and an event, built by an Epoxy controller and
 * driven by a Mavericks view model. onCreateView wires up the binding, pull-to-refresh and the
 * controller, and seeds the controller with empty data. Mavericks then calls invalidate on each
 * state change, which pushes the state into the controller, toggles the refresh spinner and shows
 * a snackbar on error. Controller callbacks navigate by directions or deep-link URIs, or open
 * external pages in a custom tab. The controller lives as long as the fragment, so its build
 * listener is added in onCreateView and removed in onDestroyView.
 */
package nl.dorvania.android.ui.oranje

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.navOptions
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.AppBarLayout
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.databinding.FragmentOranjehockeyBinding
import nl.dorvania.android.ui.news.ContentType
import nl.dorvania.android.ui.oranje.epoxy.controllers.OranjeHockeyController
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.SnackbarManager
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.fragment.navigateSafe
import timber.log.Timber

class OranjeHockeyFragment : Fragment(), MavericksView {

    private val viewModel: OranjeHockeyViewModel by fragmentViewModel()

    private val snackbarManager by snackbarManager()

    /**
     * Built on first access, which is in onCreateView on the main thread, so no locking is needed.
     * isTablet is read once at that moment and is false if there is no activity.
     */
    private val controller by lazy(LazyThreadSafetyMode.NONE) {
        OranjeHockeyController(
                isTablet = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false,
                onTeamSelected = {
                    navigateSafe(OranjeHockeyFragmentDirections.actionOranjeHockeyFragmentToOranjeTeamsPagerFragment2(it))
                },
                onMatchSelected = {
                    navigateSafe(Uri.parse("hockey://matchDetailPager/$it/${CompetitionType.International}/0"))
                },
                onNewsItemSelected = {
                    navigateSafe(Uri.parse("hockey://newsDetail/${it.postId}/oranje_hockey"))
                },
                onMoreNewsSelected = {
                    navigateSafe(
                            OranjeHockeyFragmentDirections.actionOranjeHockeyFragmentToNavNews(it.toLong(),
                                    "oranje_hockey", ContentType.FOR_CATEGORY)
                    )
                },
                onOpenWebPage = { url ->
                    activity?.also { activity ->
                        val context = requireContext()
                        // Only the toolbar colour is customised, and it is taken from
                        // colorPrimary.
                        val builder = CustomTabsIntent.Builder().setDefaultColorSchemeParams(
                                CustomTabColorSchemeParams.Builder()
                                        .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                        .build())
                        val intent = builder.build()
                        // If launchUrl throws, a plain ACTION_VIEW intent is tried instead, but
                        // only when some activity resolves it; otherwise nothing opens. The
                        // finally block records the outbound event whether or not a page actually
                        // opened.
                        try {
                            intent.launchUrl(activity, Uri.parse(url))
                        } catch (t: Throwable) {
                            // No custom tabs provider available, fall back to a plain view intent
                            Timber.e(t, "Activity was not found for intent, $intent")
                            val intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(url)
                            }
                            if (intent.resolveActivity(activity.packageManager) != null) {
                                startActivity(intent)
                            }
                        } finally {
                            AnalyticsUtil.trackEvent(activity, "outbound", "open", url)
                        }
                    }
                },
                onEventClick = {
                    navigateSafe(Uri.parse("hockey://event/$it"), navOptions { restoreState = true })
                }
        )
    }

    private var binding: FragmentOranjehockeyBinding by autoCleared()

    // Scroll back to the top whenever the controller has rebuilt its models
    private val modelBuildListener = OnModelBuildFinishedListener {
        // Runs after every model build, not just the first, so each setData from invalidate resets
        // the scroll position to the top.
        binding.list.scrollToPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // The listener is added on every onCreateView and removed in onDestroyView, so a view
        // recreated from the back stack gets exactly one listener.
        controller.addModelBuildListener(modelBuildListener)
        binding = FragmentOranjehockeyBinding.inflate(inflater, container, false)
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.updateAll()
        }
        binding.list.setController(controller)
        // Seeding with empty lists and no event lets the list build an empty layout before the
        // first state arrives.
        controller.setData(emptyList(), emptyList(), emptyList(), null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the elevation change until after the app bar's pending layout pass; the
        // value is in pixels.
        activity?.findViewById<AppBarLayout>(R.id.mainAppBar)?.let { appBar ->
            appBar.post {
                appBar.elevation = 8f
            }
        }
        activity?.also {
            AnalyticsUtil.trackScreenName(it, "oranjehockey")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.removeModelBuildListener(modelBuildListener)
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.swipeToRefresh.isRefreshing = state.uiState == UiState.Loading
            // Called on every state change, so the controller rebuilds and, through
            // modelBuildListener, scrolls back to the top.
            controller.setData(state.teams, state.news, state.matches, state.event)
            val uiState = state.uiState
            // The snackbar is shown on every invalidate while the state stays Error, so it can
            // appear more than once for the same error.
            if (uiState is UiState.Error) {
                snackbarManager.show(uiState.text)
            }
        }
    }
}
