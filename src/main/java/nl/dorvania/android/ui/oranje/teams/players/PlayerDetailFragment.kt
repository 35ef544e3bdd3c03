/*
 * Shows one player's detail screen, chosen by the playerId navigation argument. It observes the
 * activity-scoped teams view model, gathers every team's players into one list, finds the matching
 * player and fills the titles, the Epoxy list and the header image from it. On tablets the content
 * card is pinned between two guidelines and raised. While the fragment is resumed, the collapsing
 * app bar cross-fades the large title into the toolbar title.
 */
package nl.dorvania.android.ui.oranje.teams.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.databinding.FragmentOranjePlayerDetailBinding
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel
import nl.dorvania.android.ui.oranje.teams.players.epoxy.controllers.OranjePlayerController
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.views.AppBarStateChangeListener

@AndroidEntryPoint
class PlayerDetailFragment : Hilt_PlayerDetailFragment() {

    private val viewModel by activityViewModels<OranjeTeamsViewModel>()

    /**
     * Created once on first use, and the lambda it passes pops the back stack.
     */
    private val controller by lazy(LazyThreadSafetyMode.NONE) {
        OranjePlayerController(resources.getBoolean(R.bool.is_tablet)) {
            findNavController().popBackStack()
        }
    }

    private val startFade = 0.7
    private val appBarListener by lazy {
        // The toolbar title's alpha is zero or below until offset passes startFade and reaches 1
        // at offset 1. At offset 0.85 it is (0.85 - 0.7) / 0.3 = 0.5, while the large title is at
        // 1 - 0.85 = 0.15.
        AppBarStateChangeListener { _, _, offset ->
            binding.tvToolbarTitle.alpha = ((offset - startFade) / (1 - startFade)).toFloat()
            binding.tvTitle.alpha = 1 - offset
        }
    }

    /**
     * Assigned in onCreateView and read by every later callback, so nothing may touch it before
     * onCreateView runs.
     */
    private var binding: FragmentOranjePlayerDetailBinding by autoCleared()
    private val args: PlayerDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOranjePlayerDetailBinding.inflate(inflater, container, false)

        if (resources.getBoolean(R.bool.is_tablet)) {
            ConstraintSet().apply {
                clone(binding.clMain)
                connect(binding.mcWrapper.id, ConstraintSet.START, binding.gLeft.id, ConstraintSet.START)
                connect(binding.mcWrapper.id, ConstraintSet.END, binding.gRight.id, ConstraintSet.END)
                applyTo(binding.clMain)
            }
            binding.mcWrapper.cardElevation = 4f
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbPlayerDetail.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.erPlayerDetail.setController(controller)

        // Runs on each state emission for the view's lifetime. If two teams list the same player
        // id, the first team's entry is the one found.
        viewModel.teamDetailState.observe(viewLifecycleOwner) {
            val players = mutableListOf<OranjePlayer>()
            it.teams.forEach { team ->
                players.addAll(team.players)
            }
            renderState(players)
        }
    }

    private fun renderState(players: List<OranjePlayer>) {
        val player = players.find { it.id == args.playerId }
        // An unknown id clears both titles but leaves the list and the header image as they were.
        binding.tvTitle.text = player?.name
        binding.tvToolbarTitle.text = player?.name

        if (player != null) {
            AnalyticsUtil.trackScreenName(activity, "oranjehockey/player/${player.name}")
            controller.setData(player)

            val fallback = player.images.fallback
            val image = if (resources.getBoolean(R.bool.is_tablet)) fallback?.large else fallback?.tablet

            binding.ivHeader.load(image) {
                error(R.drawable.ic_placeholder)
                placeholder(R.drawable.ic_placeholder)
            }
        }
    }

    /**
     * Adding here and removing in onPause keeps a single registration at a time. The lazy listener
     * is the same instance both times, so the removal matches the listener that was added.
     */
    override fun onResume() {
        super.onResume()
        binding.abPlayerDetail.addOnOffsetChangedListener(appBarListener)
    }

    override fun onPause() {
        super.onPause()
        binding.abPlayerDetail.removeOnOffsetChangedListener(appBarListener)
    }
}
