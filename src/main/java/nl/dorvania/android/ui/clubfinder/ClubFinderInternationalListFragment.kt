/*
 * Shows the international results of a club search as a list, driven by a view model shared with
 * the parent fragment, with row taps routed by the action passed in the arguments. newInstance
 * stores the action, onCreateView reads it back and builds the adapter, and invalidate pushes each
 * new state's international list into the adapter and toggles the no-results message. A picked
 * team is either handed back as a fragment result, added as a favourite, or opened on the
 * competition screen, and a banner ad loads only when consent allows it.
 */
package nl.dorvania.android.ui.clubfinder

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.databinding.FragmentClubFinderListBinding
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class ClubFinderInternationalListFragment : Hilt_ClubFinderInternationalListFragment(), MavericksView {

	private var binding: FragmentClubFinderListBinding by autoCleared()
	private var adapter: InternationalClubAdapter by autoCleared()

	@Inject lateinit var defaultDispatcher: CoroutineDispatcher
	@Inject lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

	/**
	 * Scoped to the parent fragment, so this list reads the same state as the parent that owns the
	 * search.
	 */
	private val viewModel: ClubFinderViewModel by parentFragmentViewModel()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// On API 33 and up the typed getSerializable is used, and older versions use the untyped
		// one; a missing or non-matching argument falls back to None.
		val action = (
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					requireArguments().getSerializable("arg_action", ClubFinderAction::class.java)
				else requireArguments().getSerializable("arg_action")
				) as? ClubFinderAction ?: ClubFinderAction.None
		adapter = InternationalClubAdapter(defaultDispatcher, action) { team ->
			when (action) {
				ClubFinderAction.RefereeToolkitHome -> {
					// The result is set on the activity's fragment manager under a per-side key,
					// so a listener registered there receives the chosen team.
					requireActivity().supportFragmentManager.setFragmentResult(
						"result_home_team",
						bundleOf("team" to team),
					)
					// Passing false for inclusive pops back to the referee toolkit screen while
					// keeping it on the stack.
					findNavController().popBackStack(R.id.refereeToolkitFragment, false)
				}

				ClubFinderAction.RefereeToolkitAway -> {
					requireActivity().supportFragmentManager.setFragmentResult(
						"result_away_team",
						bundleOf("team" to team),
					)
					findNavController().popBackStack(R.id.refereeToolkitFragment, false)
				}
				// Tapping a row does nothing for this action.
				ClubFinderAction.AddFavoriteClub -> Unit
				// Opens the competition screen for the team's most recent poule, with the team id
				// passed along.
				ClubFinderAction.None -> navigateSafe(
					ClubFinderPagerFragmentDirections.actionClubFinderFragmentToCompetitionComposeFragment(
					competitionType = CompetitionType.International,
					competitionId = team.recentPouleId,
					teamId = team.id,
				),
				)
				ClubFinderAction.AddFavorite -> {
					requireActivity().supportFragmentManager.setFragmentResult(
						"result_add_favorite",
						bundleOf("team" to team),
					)
					// Beyond publishing the result, the favourite is also submitted to the shared
					// view model.
					viewModel.submitAction(UiAction.AddFavorite(team))
				}
			}
		}
		// The RecyclerView holds back scroll restoration until the list arrives from state and is
		// no longer empty.
		adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
		binding = FragmentClubFinderListBinding.bind(inflater.inflate(R.layout.fragment_club_finder_list, container, false))
		binding.list.layoutManager = LinearLayoutManager(requireContext())
		binding.list.adapter = adapter
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		if (googleMobileAdsConsentManager.canRequestAds) loadBanner()
	}

	private fun loadBanner() {
		val adRequestBuilder = AdManagerAdRequest.Builder()
		val adView = binding.publisherAdView
		val bannerHolder = binding.bannerHolder
		// Stays hidden until onAdLoaded reveals both the ad and its holder, so a failed load
		// leaves no visible ad.
		adView.isVisible = false
		adView.adListener = object : AdListener() {
			override fun onAdLoaded() {
				super.onAdLoaded()
				adView.isVisible = true
				bannerHolder.isVisible = true
			}
		}
		// Tied to the view lifecycle, so the ad view is destroyed along with this view.
		viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
			override fun onDestroy(owner: LifecycleOwner) {
				adView.destroy()
			}
		})
		adView.loadAd(adRequestBuilder.build())
	}

	override fun invalidate() = withState(viewModel) { state ->
		adapter.determineCornersAndSubmitList(state.international)
		// The two branches cover every case: an empty list with uiState Loading keeps the message
		// hidden, and it shows once loading ends with no results.
		when {
			state.international.isEmpty() && state.uiState != UiState.Loading ->
				binding.tvNoResults.isVisible = true
			state.international.isNotEmpty() || state.uiState == UiState.Loading ->
				binding.tvNoResults.isVisible = false
		}
	}

	companion object {

		fun newInstance(action: ClubFinderAction) = ClubFinderInternationalListFragment().apply {
			arguments = bundleOf("arg_action" to action)
		}
	}
}
