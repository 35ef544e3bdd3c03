/*
 * Shows one list of poule matches in a RecyclerView, taking team, competition type and match data
 * from a PouleViewModel that is scoped to the parent fragment. newInstance puts the list kind and
 * view type into the arguments. onCreateView inflates the list and its layout manager.
 * onViewCreated builds the adapter from those arguments and the view model state. Mavericks then
 * calls invalidate, which passes the program or result matches to the adapter. Tapping a match
 * opens match detail through the navigation action that belongs to whichever screen currently
 * hosts this fragment.
 */
package nl.dorvania.android.ui.pouleCompetition.match_list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.databinding.SimpleRecyclerviewBinding
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragmentDirections
import nl.dorvania.android.ui.pouleCompetition.poule.InternationalCompetitionPagerFragmentDirections
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewModel
import nl.dorvania.android.ui.pouleCompetition.poule.TeamComposeFragmentDirections
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class PouleMatchListFragment : Hilt_PouleMatchListFragment(), MavericksView {

    companion object {
        private const val ARG_MATCH_TYPE = "arg_match_type"
        private const val ARG_VIEW_TYPE = "arg_view_type"

        /**
         * Both values are read back with requireArguments, so an instance created without this
         * factory throws as soon as its view is created.
         */
        fun newInstance(type: MatchListType, viewType: PouleCompetitionViewType) =
            PouleMatchListFragment().apply {
                arguments = bundleOf(
                    ARG_MATCH_TYPE to type,
                    ARG_VIEW_TYPE to viewType
                )
            }
    }

    /**
     * Scoped to the parent fragment, so every match list page under the same parent reads one
     * shared state.
     */
    private val viewModel: PouleViewModel by parentFragmentViewModel()

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Both are tied to the view lifecycle; binding is set in onCreateView before onViewCreated
     * assigns adapter, and invalidate uses adapter after that.
     */
    private var binding: SimpleRecyclerviewBinding by autoCleared()
    private var adapter: MatchListAdapter by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created; the adapter keeps these values even if the state
        // changes later.
        val teamId = withState(viewModel) { it.teamId }
        val competitionType = withState(viewModel) { it.competitionType }
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // untyped call and a safe cast; a missing or wrong-typed value falls back to Poule.
        val pouleCompetitionViewType =
            (if (Build.VERSION.SDK_INT >= 33) requireArguments().getParcelable(
                ARG_VIEW_TYPE,
                PouleCompetitionViewType::class.java
            )
            else requireArguments().getParcelable<android.os.Parcelable>(ARG_VIEW_TYPE) as? PouleCompetitionViewType)
                ?: PouleCompetitionViewType.Poule

        adapter = MatchListAdapter(
            currentTeamId = teamId,
            competitionType = competitionType,
            viewType = pouleCompetitionViewType,
            defaultDispatcher = defaultDispatcher,
            onMatchClick = {
                when (findNavController().currentDestination?.id) {
                    R.id.teamComposeFragment -> {
                        navigateSafe(
                            TeamComposeFragmentDirections.actionTeamComposeFragmentToMatchDetailPagerFragment(
                                matchId = it.id,
                                competitionType = withState(viewModel) { state -> state.competitionType },
                                competitionId = it.pouleOrCompetitionId
                            )
                        )
                    }
                    R.id.internationalCompetitionPagerFragment -> {
                        navigateSafe(
                            InternationalCompetitionPagerFragmentDirections.actionInternationalCompetitionPagerFragmentToMatchDetailPagerFragment(
                                matchId = it.id,
                                competitionType = withState(viewModel) { state -> state.competitionType },
                                competitionId = it.pouleOrCompetitionId
                            )
                        )
                    }
                    R.id.matchCenterPagerFragment -> {
                        navigateSafe(
                            MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToMatchDetailPagerFragment(
                                matchId = it.id,
                                competitionType = withState(viewModel) { state -> state.competitionType },
                                competitionId = it.pouleOrCompetitionId
                            )
                        )
                    }
                    R.id.competitionComposeFragment -> {
                        navigateSafe(
                            CompetitionComposeFragmentDirections.actionCompetitionComposeFragmentToMatchDetailPagerFragment(
                                matchId = it.id,
                                competitionType = withState(viewModel) { state -> state.competitionType },
                                competitionId = it.pouleOrCompetitionId
                            )
                        )
                    }
                }
            }
        ).apply {
            // Scroll position saved in the RecyclerView is applied only once the adapter has
            // items, because the matches arrive later through invalidate.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.list.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SimpleRecyclerviewBinding.inflate(inflater, container, false)
        // The layout manager is set here so the list is ready before onViewCreated attaches the
        // adapter.
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        this.binding = binding
        return this.binding.root
    }

    /**
     * The list kind is read from the arguments on each state change. Program selects
     * matchesProgram, and any other value, including a missing argument that reads as null,
     * selects matchesResult.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val type =
            if (Build.VERSION.SDK_INT >= 33) requireArguments().getParcelable(
                ARG_MATCH_TYPE,
                MatchListType::class.java
            )
            else requireArguments().getParcelable<android.os.Parcelable>(ARG_MATCH_TYPE) as? MatchListType

        val matches = when (type) {
            MatchListType.Program -> state.matchesProgram
            else -> state.matchesResult
        }
        // An empty list is not submitted, so the adapter keeps whatever list it last received.
        if (matches.isNotEmpty()) {
            adapter.addHeadersAndSubmitList(matches)
        }
    }
}
