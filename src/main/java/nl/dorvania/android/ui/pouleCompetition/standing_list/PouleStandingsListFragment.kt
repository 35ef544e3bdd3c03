/*
 * Shows the standings of the parent fragment's PouleViewModel in a RecyclerView, with a switch
 * between simple and expanded rows. The view model supplies both the team to highlight and the
 * standings list. Mavericks calls invalidate on state changes, which resubmits the standings to
 * whichever adapter is current. Toggling replaces the adapter with one of the other layout, fills
 * it from current state and shows the matching column header.
 */
package nl.dorvania.android.ui.pouleCompetition.standing_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import nl.dorvania.android.databinding.FragmentPouleStandingsBinding
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewModel
import nl.dorvania.android.utils.autoCleared

class PouleStandingsListFragment : Fragment(), MavericksView {

    /**
     * Uses the parent fragment's PouleViewModel so the standings are shared with it
     */
    private val viewModel: PouleViewModel by parentFragmentViewModel()

    private var binding: FragmentPouleStandingsBinding by autoCleared()
    private var adapter: PouleStandingsAdapter by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPouleStandingsBinding.inflate(inflater, container, false).apply {
            rvStandings.layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts in the simple layout with no list; the first invalidate fills it.
        // PREVENT_WHEN_EMPTY holds back scroll restoration until rows exist.
        adapter = PouleStandingsAdapter(withState(viewModel) { it.teamId }).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.rvStandings.adapter = adapter

        // Checked means expanded, so the new adapter is built with isSimpleView set to the
        // opposite of isChecked.
        binding.toggleDetails.setOnCheckedChangeListener { _, isChecked ->
            adapter = withState(viewModel) {
                PouleStandingsAdapter(it.teamId, !isChecked).apply {
                    // Filling the new adapter at once keeps it from showing empty until the next
                    // state change.
                    submitList(it.standings)
                }
            }
            binding.rvStandings.adapter = adapter

            // Exactly one column header is visible, matching the row layout now in use.
            binding.incHeaderExpanded.root.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.incHeaderSimple.root.visibility = if (!isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Submits to the adapter field, so after a toggle updates go to the newest adapter.
     */
    override fun invalidate() = withState(viewModel) {
        adapter.submitList(it.standings)
    }
}
