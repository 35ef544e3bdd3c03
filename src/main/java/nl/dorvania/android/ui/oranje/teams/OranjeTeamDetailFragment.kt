/*
 * Displays one team inside the teams pager. It takes the team id from its arguments, observes
 * teamDetailState of the activity-scoped OranjeTeamsViewModel, and hands the matching team to an
 * Epoxy controller. Tapping a player navigates to player detail.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.databinding.FragmentOranjeTeamsBinding
import nl.dorvania.android.ui.oranje.teams.epoxy.controllers.OranjeTeamController
import nl.dorvania.android.utils.autoCleared

/**
 * One page of OranjeTeamsPagerFragment: the photo and players of the team given to newInstance.
 */
@AndroidEntryPoint
class OranjeTeamDetailFragment : Hilt_OranjeTeamDetailFragment() {

	/**
	 * Shared with the activity, like the pager that holds this page.
	 */
	private val viewModel: OranjeTeamsViewModel by activityViewModels()

	private var binding: FragmentOranjeTeamsBinding by autoCleared()

	/**
	 * Lives as long as the fragment and is reattached to each new list in onCreateView; NONE
	 * suffices because it is touched only on the main thread.
	 */
	private val controller by lazy(LazyThreadSafetyMode.NONE) {
		OranjeTeamController { playerId ->
			findNavController().navigate(
				OranjeTeamsPagerFragmentDirections.actionOranjeTeamsPagerFragment2ToPlayerDetailFragment(playerId)
			)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentOranjeTeamsBinding.inflate(inflater, container, false)
		binding.erList.setController(controller)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// getInt gives 0 if the key is missing, and requireArguments throws when no arguments were
		// set, so build pages with newInstance.
		val teamId = requireArguments().getInt(ARG_TEAM_ID)
		// Tied to viewLifecycleOwner, so updates stop with the view; if no team has this id, the
		// list keeps its previous data.
		viewModel.teamDetailState.observe(viewLifecycleOwner) { state ->
			state.teams.firstOrNull { it.team.id == teamId }?.let(controller::setData)
		}
	}

	companion object {
		private const val ARG_TEAM_ID = "teamId"

		fun newInstance(teamId: Int) = OranjeTeamDetailFragment().apply {
			arguments = bundleOf(ARG_TEAM_ID to teamId)
		}
	}
}
