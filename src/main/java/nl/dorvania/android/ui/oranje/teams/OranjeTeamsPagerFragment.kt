/*
 * Shows the loaded teams as swipeable pages with one tab per team, opening on the team id passed
 * in the navigation arguments. Team lists and error events come from a view model shared across
 * the activity, and they are observed only while the view exists. Each non-empty team list
 * replaces the pager adapter and reattaches the tabs, while an empty list leaves the pager as it
 * was. Selecting a tab reports a screen name built from the tab text. The listener is added in
 * onViewCreated and removed in onDestroyView.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.api.model.SimpleApiError
import nl.dorvania.android.databinding.FragmentOranjeTeamsPagerBinding
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.Event
import nl.dorvania.android.utils.autoCleared

@AndroidEntryPoint
class OranjeTeamsPagerFragment : Hilt_OranjeTeamsPagerFragment() {

	val args: OranjeTeamsPagerFragmentArgs by navArgs()

	private val viewModel: OranjeTeamsViewModel by activityViewModels()

	private var binding: FragmentOranjeTeamsPagerBinding by autoCleared()

	/**
	 * Held apart from binding so that onDestroyView reaches the tabs to detach the listener
	 * without going through binding.
	 */
	private var tabs: TabLayout? = null

	private val tabSelectedListener: OnTabSelectedListener = object : OnTabSelectedListener {
		override fun onTabSelected(tab: Tab?) {
			activity?.let {
				tab?.text?.let { text ->
					AnalyticsUtil.trackScreenName(it, "oranjehockey/team/${text}")
				}
			}
		}

		override fun onTabUnselected(tab: Tab?) {
		}

		override fun onTabReselected(tab: Tab?) {
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentOranjeTeamsPagerBinding.inflate(inflater, container, false)

		tabs = binding.tabs

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.tabs.addOnTabSelectedListener(tabSelectedListener)

		binding.topAppBar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}

		viewModel.teams.observe(viewLifecycleOwner) { teams ->
			setupPager(teams)
		}

		viewModel.errors.observe(viewLifecycleOwner) { errorEvent ->
			handleError(errorEvent)
		}
	}

	private fun handleError(event: Event<SimpleApiError>?) {
		// An event whose content comes back null shows nothing, and an empty message falls back to
		// the generic error text.
		event?.contentIfNotHandled?.let {
			val message = it.message.ifEmpty { getString(R.string.generic_api_error) }
			Snackbar.make(binding.root, message, LENGTH_LONG).show()
		}
	}

	private fun setupPager(teams: List<OranjeTeam>) {
		if (teams.isNotEmpty()) {
			// Pages are keyed by team id while tab titles are read by position, so both depend on
			// the same teams order.
			val adapter = OranjeTeamsFragmentAdapter(teams.map { it.id }, this)
			binding.vpScreens.adapter = adapter
			TabLayoutMediator(binding.tabs, binding.vpScreens) { tab, position ->
				tab.text = teams[position].friendlyName
			}.attach()

			// A selectedTeamId with no loaded team falls back to the first page; false
			// jumps without scroll animation.
			binding.vpScreens.setCurrentItem(teams.indexOfFirst {
				it.id == args.selectedTeamId
			}.coerceAtLeast(0), false)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()

		tabs?.let {
			it.removeOnTabSelectedListener(tabSelectedListener)
		}
	}
}
