/*
 * Lists the videos of the match held in the parent fragment's MatchDetailViewModel, which this
 * fragment shares with the parent through parentFragmentViewModel. A tap on a video sends
 * UiAction.SetVideo to that view model. Mavericks calls invalidate when the state changes, and
 * invalidate passes the current match's videos to the adapter.
 */
package nl.dorvania.android.ui.match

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
import nl.dorvania.android.databinding.SimpleRecyclerviewBinding
import nl.dorvania.android.utils.autoCleared

class MatchVideoListFragment: Fragment(), MavericksView {

    var binding: SimpleRecyclerviewBinding by autoCleared()
    var adapter: MatchVideoListAdapter by autoCleared()

    val viewModel: MatchDetailViewModel by parentFragmentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = MatchVideoListAdapter {
            viewModel.submitAction(UiAction.SetVideo(it))
        }.apply {
            // This holds back the saved scroll position until the adapter has items, so after
            // recreation it is not applied to the empty list that exists before the first
            // submitList.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding = SimpleRecyclerviewBinding.inflate(inflater, container, false).apply {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.setHasFixedSize(true)
            list.adapter = adapter
        }
        return binding.root
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            state.matchData?.let {
                // When matchData is null, the adapter keeps whatever list it last received.
                adapter.submitList(it.videos)
            }
        }
    }
}
