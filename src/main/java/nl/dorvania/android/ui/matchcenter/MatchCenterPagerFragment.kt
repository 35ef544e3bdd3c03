/*
 * Runs the match center screen: a tab strip whose selection swaps the matching child fragment into
 * one container, plus popup menus that open the club and competition finders. State comes from
 * MatchCenterViewModel through Mavericks' invalidate(), which pushes tab items into the strip and
 * turns an error state into a snackbar. User actions go back to the view model as UiAction values:
 * delete favorite, hide my matches, clear error and refresh. A fragment-result listener set up in
 * onCreate handles "result_add_favorite" results from other screens by confirming the team or
 * competition that was added.
 */
package nl.dorvania.android.ui.matchcenter

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.CompetitionFinderAction
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchCenterTabItemType
import nl.dorvania.android.databinding.FragmentMatchCenterPagerBinding
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragment
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragmentArgs
import nl.dorvania.android.ui.matchcenter.mymatches.MyMatchesComposeFragment
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragment
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragmentArgs
import nl.dorvania.android.ui.pouleCompetition.poule.TeamComposeFragment
import nl.dorvania.android.ui.pouleCompetition.poule.TeamComposeFragmentArgs
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.views.MatchCenterView

/**
 * Hilt-injected Mavericks view; the superclass is the generated Hilt base.
 */
@AndroidEntryPoint
class MatchCenterPagerFragment : Hilt_MatchCenterPagerFragment(), MavericksView {

    /**
     * Assigned in onCreateView and read by the click listeners and invalidate(), so those paths
     * expect the view to exist.
     */
    var binding by autoCleared<FragmentMatchCenterPagerBinding>()

    private val viewModel: MatchCenterViewModel by fragmentViewModel()

    private val snackbarManager by snackbarManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers on the activity's fragment manager rather than childFragmentManager, so a
        // result that another destination sets on the activity reaches this fragment. Passing this
        // as lifecycle owner keeps the listener for the fragment's whole life, across view
        // recreation, instead of only while a view exists.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "result_add_favorite",
            this
        ) { _, result ->
            val team = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("team", Team::class.java)
            } else {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("team") as? Team
            }
            // A result with a team opens a dialog whose button leads to the notification settings
            // deep link.
            team?.let {
                MaterialDialog(requireContext()).apply {
                    message(text = getString(R.string.team_added_to_motor, it.name))
                    positiveButton(R.string.push_settings) {
                        navigateSafe(Uri.parse("hockey://notificationSettings"))
                    }
                    // Binds the dialog to the view lifecycle so it is dismissed when the view is
                    // destroyed.
                    lifecycleOwner(viewLifecycleOwner)
                }.show()
            }
            // The competition key is read separately from the team key, so one result bundle can
            // trigger the dialog, the toast, both or neither.
            val competition = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("competition", Competition::class.java)
            } else {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("competition") as? Competition
            }
            // A competition gets only a short toast with the same text and no link to push
            // settings.
            competition?.let {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.team_added_to_motor, it.name),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchCenterPagerBinding.inflate(inflater, container, false).apply {
            topAppBar.setLogo(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.logo_match_center
                )
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search popup opens the finders with their default arguments, unlike the add popup
        // below, which passes an action to each.
        binding.ivActionSearch.setOnClickListener {
            PopupMenu(requireContext(), binding.ivActionSearch).apply {
                menuInflater.inflate(R.menu.popup_club_finder, menu)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.club -> navigateSafe(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubFinderFragment())
                        R.id.competition -> navigateSafe(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToCompetitionFinderPagerFragment())
                    }
                    // Returning true marks the click as handled for any item, including ids that
                    // no branch matches.
                    true
                }
            }.show()
        }

        binding.mcTabs.setOnItemSelectedListener(object :
            MatchCenterView.MatchCenterListeners {
            override fun itemSelected(item: MatchCenterView.MatchCenterItem) {
                // replacement stays null when the container already shows the same content, and
                // then no transaction runs, so tapping the current tab does not rebuild it.
                val replacement = when (item.type) {
                    MatchCenterTabItemType.Favorite -> {
                        val pouleId = item.pouleId
                        val teamId = item.teamId
                        // getFragment returns the fragment now hosted in the container view, so
                        // the checks below compare against what is on screen.
                        val currentFragment = binding.fcvMatchCenter.getFragment<Fragment>()
                        if (currentFragment is TeamComposeFragment) {
                            val args = TeamComposeFragmentArgs.fromBundle(currentFragment.requireArguments())
                            // For example, a tab with teamId 5 and pouleId 7 over a
                            // TeamComposeFragment built with 5 and 7 gives null; if either id
                            // differs, a new fragment is built.
                            if (teamId == args.teamId && pouleId == args.pouleId) {
                                null
                            } else {
                                TeamComposeFragment().apply {
                                    arguments = TeamComposeFragmentArgs(
                                        pouleId ?: 0,
                                        teamId ?: 0
                                    ).toBundle()
                                }
                            }
                        } else {
                            TeamComposeFragment().apply {
                                arguments = TeamComposeFragmentArgs(pouleId ?: 0, teamId ?: 0).toBundle()
                            }
                        }
                    }

                    MatchCenterTabItemType.FavoriteCompetition -> {
                        // The tab's international flag chooses the competition type, which must
                        // also match for the fragment to be reused.
                        val competitionType = if (item.isInternational) {
                            CompetitionType.International
                        } else {
                            CompetitionType.National
                        }
                        val currentFragment = binding.fcvMatchCenter.getFragment<Fragment>()
                        if (currentFragment is CompetitionComposeFragment) {
                            val args = CompetitionComposeFragmentArgs.fromBundle(currentFragment.requireArguments())
                            // The tab's pouleId is compared against the fragment's competitionId,
                            // because the tab's pouleId is what is passed as the competition id
                            // below.
                            if (item.teamId == args.teamId && item.pouleId == args.competitionId && args.competitionType == competitionType) {
                                null
                            } else {
                                CompetitionComposeFragment().apply {
                                    arguments = CompetitionComposeFragmentArgs(
                                        if (item.isInternational) CompetitionType.International else CompetitionType.National,
                                        item.pouleId ?: 0,
                                        item.teamId ?: 0,
                                    ).toBundle()
                                }
                            }
                        } else {
                            CompetitionComposeFragment().apply {
                                arguments = CompetitionComposeFragmentArgs(
                                    if (item.isInternational) CompetitionType.International else CompetitionType.National,
                                    item.pouleId ?: 0,
                                    item.teamId ?: 0,
                                ).toBundle()
                            }
                        }
                    }

                    MatchCenterTabItemType.FavoriteClub -> {
                        val federationReferenceId = item.federationReferenceId
                        val currentFragment = binding.fcvMatchCenter.getFragment<Fragment>()
                        if (currentFragment is ClubMatchesComposeFragment) {
                            val args = ClubMatchesComposeFragmentArgs.fromBundle(currentFragment.requireArguments())
                            // Club tabs are matched only on federationReferenceId; a null id falls
                            // back to an empty string when arguments are built.
                            if (args.federationReferenceId == federationReferenceId) {
                                null
                            } else {
                                ClubMatchesComposeFragment().apply {
                                    arguments = ClubMatchesComposeFragmentArgs(
                                        federationReferenceId ?: ""
                                    ).toBundle()
                                }
                            }
                        } else {
                            ClubMatchesComposeFragment().apply {
                                arguments = ClubMatchesComposeFragmentArgs(
                                    federationReferenceId ?: ""
                                ).toBundle()
                            }
                        }
                    }

                    MatchCenterTabItemType.MyMatches -> {
                        val currentFragment = binding.fcvMatchCenter.getFragment<Fragment>()
                        // MyMatches takes no arguments, so any instance already on screen is
                        // reused.
                        if (currentFragment is MyMatchesComposeFragment) {
                            null
                        } else {
                            MyMatchesComposeFragment()
                        }
                    }

                    // Unlike the other branches this never yields null, so every Add selection
                    // replaces the container with a new blank fragment.
                    MatchCenterTabItemType.Add -> {
                        // Empty placeholder fragment
                        Fragment()
                    }
                }
                replacement?.let {
                    // Swaps the container content with a fade; commit() is asynchronous, so the
                    // new fragment is attached on a later pass.
                    childFragmentManager.beginTransaction().replace(binding.fcvMatchCenter.id, it)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
                }
            }

            // The add popup passes an action to the finders so they return in add-favorite mode;
            // the results come back through the listener registered in onCreate.
            override fun addItemSelected(view: View) {
                PopupMenu(requireContext(), view).apply {
                    menuInflater.inflate(R.menu.popup_club_finder_add, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.team -> navigateSafe(
                                MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubFinderFragment(
                                    ClubFinderAction.AddFavorite
                                )
                            )

                            R.id.club -> navigateSafe(
                                MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubFinderFragment(
                                    ClubFinderAction.AddFavoriteClub
                                )
                            )

                            R.id.competition -> navigateSafe(
                                MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToCompetitionFinderPagerFragment(
                                    CompetitionFinderAction.AddFavorite
                                )
                            )
                        }
                        // As in the search popup, every click counts as handled.
                        true
                    }
                }.show()
            }

            override fun deleteFavorite(id: Long, pouleId: Long) {
                // Passes both ids on to the view model, which decides how the favorite is removed.
                viewModel.submitAction(UiAction.DeleteFavorite(id, pouleId))
            }

            override fun hideMyMatches() {
                // The tap is logged to analytics before the view model hides the section.
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "my-hockey-off")
                viewModel.submitAction(UiAction.HideMyMatches)
            }

            override fun gotoClub(federationReferenceId: String) {
                // Uses findNavController().navigate directly, while the other navigation here goes
                // through navigateSafe.
                findNavController().navigate(
                    MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubDetailFragment(
                        federationReferenceId
                    )
                )
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from the finder or detail screens reloads the
        // tabs.
        viewModel.submitAction(UiAction.Refresh)
    }

    override fun invalidate() {
        // Mavericks calls invalidate() on each state change; the tab items are pushed on every
        // call.
        withState(viewModel) { state ->
            // Favorites
            binding.mcTabs.submitItems(state.tabItems)

            when (state.uiState) {
                is UiState.Error -> {
                    // Clears the error before showing it, so the next invalidate() does not show
                    // the same error again; the snackbar action retries with Refresh.
                    viewModel.submitAction(UiAction.ClearError)
                    snackbarManager.showWithAction(state.uiState.text) {
                        viewModel.submitAction(UiAction.Refresh)
                    }
                }

                else -> Unit
            }
        }
    }
}
