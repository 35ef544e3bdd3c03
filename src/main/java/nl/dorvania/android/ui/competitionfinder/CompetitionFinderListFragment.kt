/*
 * Shows one page of competitions, either national or international, using a view model owned by
 * the parent fragment. onCreateView reads the type and the action from the arguments that
 * newInstance sets, then builds the adapter. The adapter's click callback either opens the clicked
 * competition or reports it as a favorite. Mavericks calls invalidate on state changes, and
 * invalidate passes the matching list to the adapter and shows or hides the empty-result text.
 */
package nl.dorvania.android.ui.competitionfinder

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.CompetitionFinderAction
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.databinding.FragmentClubFinderListBinding
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class CompetitionFinderListFragment : Hilt_CompetitionFinderListFragment(), MavericksView {

    private var adapter: CompetitionAdapter by autoCleared()
    private var binding: FragmentClubFinderListBinding by autoCleared()

    /**
     * Set in onCreateView before invalidate reads it, and decides whether invalidate shows the
     * national list or the international list.
     */
    private lateinit var competitionType: CompetitionType

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Read once per view from the arguments; the click callback branches on it, so every row on
     * this page behaves the same way.
     */
    private lateinit var action: CompetitionFinderAction

    /**
     * Shared with the parent pager fragment, so both pages read the same state and the same view
     * model receives favorites submitted here.
     */
    private val viewModel: CompetitionFinderViewModel by parentFragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val typeArguments = requireArguments()
        // From Tiramisu on, the typed getSerializable is used; earlier versions use the deprecated
        // form with a safe cast, and a missing or wrong-typed value falls back to National.
        competitionType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            typeArguments.getSerializable("arg_type", CompetitionType::class.java)
        } else {
            @Suppress("DEPRECATION")
            typeArguments.getSerializable("arg_type") as? CompetitionType
        }) ?: CompetitionType.National
        val actionArguments = requireArguments()
        // Same pattern as the type: an absent action means None, so clicking a row opens the
        // competition.
        action = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            actionArguments.getSerializable("arg_action", CompetitionFinderAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            actionArguments.getSerializable("arg_action") as? CompetitionFinderAction
        }) ?: CompetitionFinderAction.None

        adapter = CompetitionAdapter(defaultDispatcher, action,
            {
                when (action) {
                    CompetitionFinderAction.None -> {
                        // Navigates with the pager fragment's directions, passing the clicked
                        // item's type and id plus a fixed 0L.
                        navigateSafe(
                            CompetitionFinderPagerFragmentDirections.actionCompetitionFinderPagerFragmentToCompetitionComposeFragment(
                                it.competitionType,
                                it.id,
                                0L
                            )
                        )
                    }

                    CompetitionFinderAction.AddFavorite -> {
                        // Sets the result on the activity's fragment manager under
                        // "result_add_favorite" with the clicked competition, and also tells the
                        // view model through submitAction.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "result_add_favorite", bundleOf("competition" to it)
                        )

                        viewModel.submitAction(UiAction.AddFavorite(it))
                    }
                }
            }).apply {
            // Holds back restoring the scroll position until the adapter has items, so a saved
            // position is not lost on an empty first list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding = FragmentClubFinderListBinding.inflate(inflater, container, false).apply {
            list.layoutManager = LinearLayoutManager(requireContext())

            list.adapter = adapter
        }

        return binding.root
    }

    override fun invalidate() = withState(viewModel) {
        val currentList =
            if (competitionType == CompetitionType.National) it.national else it.international
        adapter.determineCornersAndSubmitList(currentList)

        // The empty text shows only when the list is empty and not loading, so an empty list
        // during Loading keeps it hidden; the two conditions are complementary, so one branch
        // always runs.
        if (currentList.isEmpty() && it.uiState != UiState.Loading) {
            binding.tvNoResults.isVisible = true
        } else if (currentList.isNotEmpty() || it.uiState == UiState.Loading) {
            binding.tvNoResults.isVisible = false
        }
    }

    companion object {
        fun newInstance(
            type: CompetitionType, action: CompetitionFinderAction
        ): CompetitionFinderListFragment {
            return CompetitionFinderListFragment().apply {
                // These keys must match the ones read in onCreateView, or the fragment falls back
                // to National and None.
                arguments = bundleOf("arg_type" to type, "arg_action" to action)
            }
        }
    }
}
