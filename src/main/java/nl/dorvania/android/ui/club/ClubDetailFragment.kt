/*
 * Shows a club's detail screen: a collapsible app bar with the club's name, city, logo and
 * announcement, a follow button, and a pager of team tabs, all driven by a Mavericks view model.
 * Views are inflated and wired once per view in onCreateView and onViewCreated. After that, each
 * state change runs invalidate, which redraws the bar, rebuilds the pager only when the tab list
 * changes, and turns one-shot flags into navigation or a snackbar. User input goes back to the
 * view model as submitted actions.
 */
package nl.dorvania.android.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.shape.MaterialShapeDrawable
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.databinding.FragmentClubOrTeamDetailBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.views.AppBarStateChangeListener

@AndroidEntryPoint
class ClubDetailFragment : Hilt_ClubDetailFragment(), MavericksView {

    private val viewModel: ClubDetailViewModel by fragmentViewModel()

    private var binding by autoCleared<FragmentClubOrTeamDetailBinding>()
    private var adapter by autoCleared<TeamPagerAdapter>()
    private val args by navArgs<ClubDetailFragmentArgs>()

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val snackbarManager by snackbarManager()

    private lateinit var appbarLayout: AppBarLayout

    /**
     * Held on the fragment rather than the binding, so the last collapse state survives view
     * recreation and onCreateView can restore the bar without animation.
     */
    private var appbarState: AppBarStateChangeListener.AppBarState? = null

    private val appBarChangeLister = AppBarStateChangeListener { _, state, _ ->
        appbarState = state
        // Pull-to-refresh can only start while the app bar is fully expanded.
        binding.swipeToRefresh.isEnabled = state == AppBarStateChangeListener.AppBarState.EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClubOrTeamDetailBinding.inflate(inflater, container, false)
        appbarLayout = binding.appbar
        appbarLayout.statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(requireContext())

        with(binding) {
            pouleSelectContainer.isVisible = false
            bFavorite.isVisible = true
            bClubInfo.isVisible = true
        }

        // Swiping between pages is off, so pages change only through the tabs.
        binding.vpScreens.isUserInputEnabled = false

        // Copied into a local so the null check smart-casts the mutable field.
        val state = appbarState
        if (state != null) {
            binding.appbar.setExpanded(state == AppBarStateChangeListener.AppBarState.EXPANDED, false)
        }
        // Paired with the removal in onDestroyView, so the old AppBarLayout stops calling this
        // listener once its view is gone.
        binding.appbar.addOnOffsetChangedListener(appBarChangeLister)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topAppBar.setNavigationOnClickListener { findNavController().navigateUp() }

        // UniqueOnly delivers each distinct club value once, even across view recreation, so a
        // rotation does not track the screen again; a null club (not loaded yet) is skipped.
        viewModel.onEach(ClubDetailViewState::club, UniqueOnly("analytics")) {
            it ?: return@onEach
            AnalyticsUtil.trackScreenName(requireActivity(), "clubs/detail/${it.federationReferenceId}")
        }

        binding.bClubInfo.setOnClickListener {
            // The id is read from the current state at click time, not captured when the listener
            // is set.
            navigateSafe(
                ClubDetailFragmentDirections.actionClubDetailFragmentToClubInfoFragment(
                    withState(viewModel) { it.federationReferenceId },
                ),
            )
        }

        binding.swipeToRefresh.setOnRefreshListener { viewModel.submitAction(Refresh) }
    }

    override fun invalidate() {
        // The spinner shows only while loading with no teams yet, so a reload over existing teams
        // keeps the list on screen without it.
        withState(viewModel) { state ->
            binding.swipeToRefresh.isRefreshing = state.uiState == UiState.Loading && state.teams.isEmpty()
            // The click listener is set again on every invalidate, so it always captures the
            // current favoriteId.
            if (state.favoriteId != null) {
                binding.bFavorite.apply {
                    text = getString(R.string.following)
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp)
                    setOnClickListener { viewModel.submitAction(DeleteFavoriteClub(state.favoriteId)) }
                }
            } else {
                binding.bFavorite.apply {
                    text = getString(R.string.follow)
                    icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_add_24)
                    setOnClickListener { viewModel.submitAction(AddFavoriteClub(args.federationReferenceId)) }
                }
            }

            // Reading the auto-cleared adapter before its first assignment throws
            // IllegalStateException, which becomes null here so the first state with tabs builds
            // one.
            val currentAdapter = try {
                adapter
            } catch (exception: IllegalStateException) {
                // the adapter has not been set yet
                null
            }

            // Compared with equals. For example, if the adapter holds [Hockey(Field), Program] and
            // the state has the same list, nothing is rebuilt. Any difference creates a fresh
            // adapter and mediator. An empty tab list never replaces the current pager.
            if (state.tabs.isNotEmpty() && currentAdapter?.types != state.tabs) {
                adapter = TeamPagerAdapter(
                    action = args.action,
                    federationReferenceId = args.federationReferenceId,
                    manager = childFragmentManager,
                    lifecycle = viewLifecycleOwner.lifecycle,
                )
                adapter.submitItems(state.tabs)

                binding.vpScreens.adapter = adapter

                // The old mediator is detached first so it stops syncing the tab layout with a
                // pager whose adapter has been replaced.
                tabLayoutMediator?.detach()
                // Titles are looked up by position in the new adapter's types. Unknown hockey
                // types and other tab kinds get an empty title.
                tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.vpScreens) { tab, position ->
                    tab.text = when (val item = adapter.types.getOrNull(position)) {
                        is Tab.Hockey -> when (item.hockeyType) {
                            HockeyType.Field -> getString(R.string.tab_title_field_hockey)
                            HockeyType.Company -> getString(R.string.tab_title_company_hockey)
                            HockeyType.Indoor -> getString(R.string.tab_title_indoor_hockey)
                            else -> ""
                        }
                        Tab.Program -> getString(R.string.club_program)
                        else -> ""
                    }
                }

                tabLayoutMediator?.attach()
            }

            if (state.club != null) {
                binding.topAppBar.title = state.club.friendlyName
                binding.tvTitle.text = state.club.friendlyName
                binding.tvPouleInfo.isVisible = true
                binding.tvPouleInfo.text = state.club.city

                binding.ivClubLogo.load(state.club.logo) {
                    error(R.drawable.ic_placeholder)
                    placeholder(R.drawable.ic_placeholder)
                }

                binding.announcement.bind(
                    announcement = state.club.announcement,
                )
            }

            // The empty message appears only once loading has finished idle with no teams. Loading
            // and error states keep the tabs visible.
            if (state.uiState is UiState.Idle && state.teams.isEmpty()) {
                binding.tvNoResults.show()
                binding.tabs.isVisible = false
            } else {
                binding.tvNoResults.hide()
                binding.tabs.isVisible = true
            }

            if (state.teamAddedToFavorites) {
                // After a team is favorited, pops back to the match center pager screen and keeps
                // that screen on the stack.
                findNavController().popBackStack(R.id.matchCenterPagerFragment, false)
            }

            if (state.uiState is UiState.Error) {
                // The error is cleared before the snackbar is shown, so the next invalidate does
                // not show it again. The snackbar action retries with Refresh.
                viewModel.submitAction(ClearError)
                snackbarManager.showWithAction(state.uiState.text) { viewModel.submitAction(Refresh) }
            }
        }
    }

    override fun onDestroyView() {
        // Uses the saved AppBarLayout reference and runs before super.onDestroyView.
        appbarLayout.removeOnOffsetChangedListener(appBarChangeLister)
        super.onDestroyView()
    }
}
