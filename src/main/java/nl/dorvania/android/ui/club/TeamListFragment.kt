/*
 * Shows the teams of one hockey type in a list and decides what tapping a team does, based on the
 * action passed in its arguments. onCreateView creates the binding and layout manager, and
 * onViewCreated then reads both arguments and attaches an adapter whose tap handler branches on
 * the action. Team data comes from the parent fragment's view model. invalidate, run by Mavericks
 * on state changes, pushes the teams stored under this fragment's hockey type into the adapter, so
 * it relies on hockeyType and adapter having been set in onViewCreated.
 */
package nl.dorvania.android.ui.club

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.databinding.SimpleRecyclerviewBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class TeamListFragment : Hilt_TeamListFragment(), MavericksView {
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher
    private lateinit var hockeyType: HockeyType
    /**
     * Scoped to the parent fragment, so every team tab shares one state, and AddFavorite reaches
     * the parent's model.
     */
    private val viewModel: ClubDetailViewModel by parentFragmentViewModel()
    private var binding: SimpleRecyclerviewBinding by autoCleared()
    private var adapter: TeamListAdapter by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionArgs = requireArguments()
        // The typed getSerializable overload exists only from API 33. Older versions cast instead.
        // A missing or mismatched value falls back to None, which makes a tap open the team
        // details.
        val action = (if (Build.VERSION.SDK_INT >= 33) {
            actionArgs.getSerializable(ARG_ACTION, ClubFinderAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            actionArgs.getSerializable(ARG_ACTION) as? ClubFinderAction
        }) ?: ClubFinderAction.None

        val typeArgs = requireArguments()
        // Falls back to HockeyType.Unknown when the argument is missing or has the wrong type. If
        // no teams are keyed under that value, invalidate shows an empty list.
        hockeyType = (if (Build.VERSION.SDK_INT >= 33) {
            typeArgs.getParcelable(ARG_HOCKEY_TYPE, HockeyType::class.java)
        } else {
            @Suppress("DEPRECATION")
            typeArgs.getParcelable<android.os.Parcelable>(ARG_HOCKEY_TYPE) as? HockeyType
        }) ?: HockeyType.Unknown

        // The action goes to the adapter as well as to this tap handler, which receives the tapped
        // team.
        adapter = TeamListAdapter(defaultDispatcher, action) { team: Team ->
            when (action) {
                ClubFinderAction.RefereeToolkitAway -> {
                    // The result is set on the activity's fragment manager under the away-team
                    // key, and popping back with inclusive false keeps refereeToolkitFragment on
                    // the stack to receive it.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        RESULT_AWAY_TEAM,
                        bundleOf("team" to team)
                    )
                    findNavController().popBackStack(R.id.refereeToolkitFragment, false)
                }
                ClubFinderAction.RefereeToolkitHome -> {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        RESULT_HOME_TEAM,
                        bundleOf("team" to team)
                    )
                    findNavController().popBackStack(R.id.refereeToolkitFragment, false)
                }
                // Besides posting a result for a listener, this branch logs a tap event and
                // submits AddFavorite to the shared view model.
                ClubFinderAction.AddFavorite -> {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        RESULT_ADD_FAVORITE,
                        bundleOf("team" to team)
                    )

                    //Track add favorite team
                    AnalyticsUtil.trackUIAction(
                        requireContext(),
                        ANALYTICS_ACTION_TAP,
                        ANALYTICS_LABEL_FAVORITE_ADD
                    )

                    viewModel.submitAction(AddFavorite(team))
                }
                // Opens the team screen using the team's recent poule id and its id.
                ClubFinderAction.None -> {
                    navigateSafe(
                        ClubDetailFragmentDirections.actionClubDetailFragmentToTeamComposeFragment(
                            team.recentPouleId,
                            team.id
                        )
                    )
                }
                ClubFinderAction.AddFavoriteClub -> { /* Not used */ }
            }
        }.apply {
            // Holds back scroll-position restoration until the adapter has items, since the list
            // only arrives later through invalidate.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.list.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleRecyclerviewBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    /**
     * Teams absent for this hockey type become an empty list, and the adapter adds headers before
     * submitting.
     */
    override fun invalidate() = withState(viewModel) { state ->
        // Submit list to update header
        adapter.addHeadersAndSubmitList(state.teams[hockeyType] ?: listOf())
    }

    companion object {
        private const val ARG_HOCKEY_TYPE = "arg_hockey_type"
        private const val ARG_ACTION = "arg_action"
        private const val RESULT_HOME_TEAM = "result_home_team"
        private const val RESULT_AWAY_TEAM = "result_away_team"
        private const val RESULT_ADD_FAVORITE = "result_add_favorite"
        private const val ANALYTICS_ACTION_TAP = "tap"
        private const val ANALYTICS_LABEL_FAVORITE_ADD = "favorite-add"
        /**
         * The hockey type is stored as a Parcelable and the action as a Serializable, matching how
         * onViewCreated reads them back.
         */
        fun newInstance(type: HockeyType, action: ClubFinderAction) = TeamListFragment().apply {
            arguments = bundleOf(
                ARG_HOCKEY_TYPE to type,
                ARG_ACTION to action
            )
        }
    }
}
