/*
 * Lets a referee record a yellow, red or green card for one side of the current game, with the
 * card type and side taken from navigation arguments. When the view is built, it preselects the
 * penalty durations, shows the duration controls for the card type and logs a screen name. On
 * save, it reads the game from the view model state, builds a ToolkitGameCard and passes it to
 * addCard. If the alarm toggle for a green or yellow card is on, it schedules a timeout alarm on
 * the injected dispatcher and pops back to the toolkit screen afterwards; otherwise it pops back
 * at once.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dorvania.android.R
import nl.dorvania.android.alarm.AlarmScheduler
import nl.dorvania.android.databinding.FragmentRefereeToolkitCardInfoBinding
import nl.dorvania.android.db.entities.ToolkitGameCard
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class RefereeToolkitAssignCardFragment : Hilt_RefereeToolkitAssignCardFragment(), MavericksView {
    private val viewModel: RefereeToolkitViewModel by fragmentViewModel()
    private var binding by autoCleared<FragmentRefereeToolkitCardInfoBinding>()
    private val args by navArgs<RefereeToolkitAssignCardFragmentArgs>()

    /**
     * Hilt injects this dispatcher, which saveCard uses to schedule alarms away from the main
     * thread.
     */
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar?.title = getString(R.string.title_toolkit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentRefereeToolkitCardInfoBinding.inflate(inflater, container, false)

        // Position 3 becomes 3 + 2 = 5 minutes in saveCard's yellow-card calculation, and position
        // 1 below becomes 1 + 1 = 2 minutes for green cards.
        view.penaltyDuration.setSelection(3)
        view.penaltyDurationGreenCard.setSelection(1)

        // An args.type other than these three strings shows no duration controls and logs no
        // screen name.
        if (args.type == "yellow") {
            view.timePenaltyView.visibility = View.VISIBLE
            AnalyticsUtil.trackScreenName(activity, "refereetoolkit/card/yellow")
        }
        if (args.type == "red") {
            AnalyticsUtil.trackScreenName(activity, "refereetoolkit/card/red")
        }
        if (args.type == "green") {
            view.greenTimePenaltyView.visibility = View.VISIBLE
            AnalyticsUtil.trackScreenName(activity, "refereetoolkit/card/green")
        }

        view.saveCard.setOnClickListener {
            saveCard()
        }

        // The binding is stored only after all setup, so the click listener reads the binding only
        // once the user taps save.
        binding = view

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setupWithNavController(findNavController())
    }

    private fun saveCard() {
        // withState reads the current state once; if no game is loaded, the tap does nothing and
        // the screen stays open.
        withState(viewModel) { state ->
            if (state.game?.game != null) {

                var userName = binding.usernameEditText.text.toString()
                // A blank or whitespace-only name is saved as the localized "unknown" string.
                if (userName.isBlank()) {
                    userName = getString(R.string.unknown)
                }

                // If no radio button is checked, the reason falls through to "other".
                val reason = when (binding.reasonGroup.checkedRadioButtonId) {
                    R.id.reason_verbal -> getString(R.string.verbal)
                    R.id.reason_physical -> getString(R.string.physical)
                    else -> getString(R.string.other)
                }

                viewModel.addCard(
                    ToolkitGameCard(
                        gameId = state.game!!.game.id,
                        side = args.side,
                        cardType = args.type,
                        name = userName,
                        reason = reason
                    )
                )
                // Pops straight away only when no alarm will be scheduled, which is always the
                // case for red cards; with an alarm, the pop waits until scheduling finishes so
                // that navigation happens once.
                if ((args.type != "green" || !binding.greenAlarmToggle.isChecked)
                    && (args.type != "yellow" || !binding.yellowAlarmToggle.isChecked)
                ) {
                    findNavController().popBackStack(R.id.refereeToolkitFragment, false)
                }
                if (args.type == "green" && binding.greenAlarmToggle.isChecked) {
                    // Green-card minutes are the spinner position plus one; for example, position
                    // 1 gives 2 minutes, so the alarm fires at now + 120000 ms.
                    val selected = binding.penaltyDurationGreenCard.selectedItemPosition + 1

                    val time = Date().time + TimeUnit.MINUTES.toMillis(selected.toLong())
                    // The coroutine is tied to the view lifecycle, so it is cancelled if the view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch(ioDispatcher) {
                        AlarmScheduler.scheduleCardTimeout(
                            requireContext(),
                            time,
                            "gc",
                            args.side
                        )

                        // Navigation has to run on the main thread, so the code switches back to
                        // Main after scheduling.
                        withContext(Dispatchers.Main) {
                            findNavController().popBackStack(R.id.refereeToolkitFragment, false)
                        }
                    }
                }

                if (args.type == "yellow" && binding.yellowAlarmToggle.isChecked) {
                    // Yellow-card minutes are the spinner position plus two; for example, the
                    // default position 3 gives 5 minutes, or now + 300000 ms.
                    val selected = binding.penaltyDuration.selectedItemPosition + 2

                    val time = Date().time + TimeUnit.MINUTES.toMillis(selected.toLong())
                    viewLifecycleOwner.lifecycleScope.launch(ioDispatcher) {
                        AlarmScheduler.scheduleCardTimeout(
                            requireContext(),
                            time,
                            "yc",
                            args.side
                        )

                        withContext(Dispatchers.Main) {
                            findNavController().popBackStack(R.id.refereeToolkitFragment, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because this screen does not redraw from view model state.
     */
    override fun invalidate() {

    }
}
