/*
 * Lists the cards held by one side and offers buttons that open the card-assigning screen for that
 * side with a green, yellow or red type. The side comes from navigation arguments. onCreateView
 * inflates the layout and wires the buttons, and onViewCreated builds the adapter. invalidate then
 * pushes the view model's cards for that side into the adapter. onResume sets the action bar title
 * and reports the screen name to analytics.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import nl.dorvania.android.R
import nl.dorvania.android.adapters.CardsListAdapter
import nl.dorvania.android.databinding.FragmentRefereeToolkitCardsBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe

class RefereeToolkitCardsListFragment : Fragment(), MavericksView {
  private val viewModel: RefereeToolkitViewModel by fragmentViewModel()
  private val args: RefereeToolkitCardsListFragmentArgs by navArgs()

  private var binding: FragmentRefereeToolkitCardsBinding by autoCleared()
  /**
   * Set in onViewCreated and read in invalidate, so a state render before onViewCreated would
   * throw on this uninitialized lateinit.
   */
  private lateinit var adapter: CardsListAdapter

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentRefereeToolkitCardsBinding.inflate(inflater, container, false)

    // Each button sends the same side plus a fixed type string, which the assign screen reads back
    // as its "type" argument.
    binding.greenCard.setOnClickListener {
      navigateSafe(RefereeToolkitCardsListFragmentDirections.actionRefereeToolkitCardsListFragmentToRefereeToolkitAssignCardFragment(args.side, "green"))
    }
    binding.yellowCard.setOnClickListener {
      navigateSafe(RefereeToolkitCardsListFragmentDirections.actionRefereeToolkitCardsListFragmentToRefereeToolkitAssignCardFragment(args.side, "yellow"))
    }
    binding.redCard.setOnClickListener {
      navigateSafe(RefereeToolkitCardsListFragmentDirections.actionRefereeToolkitCardsListFragmentToRefereeToolkitAssignCardFragment(args.side, "red"))
    }

    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.topAppBar.setupWithNavController(findNavController())

    adapter = CardsListAdapter(requireContext())

    binding.cardsList.apply {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      // The qualified this is required because inside apply a bare adapter names the
      // RecyclerView's own property.
      adapter = this@RefereeToolkitCardsListFragment.adapter
    }
  }

  override fun onResume() {
    super.onResume()

    val activity = requireActivity() as AppCompatActivity
    activity.supportActionBar?.title = getString(R.string.title_toolkit)

    AnalyticsUtil.trackScreenName(getActivity(), "refereetoolkit/cards")
  }

  override fun invalidate() {
    withState(viewModel) { state ->
      val cards = state.game?.cards

      // A null game or card list gives an empty list; otherwise only cards whose side matches are
      // kept. For example, cards on sides 0, 1 and 1 with args.side 1 submit two cards.
      val mappedCards = if(state.game != null && cards != null) {
        cards.filter { it.side == args.side }
      }
      else {
        emptyList()
      }

      adapter.submit(mappedCards)
    }
  }

  companion object
}
