/*
 * Drives the live match toolkit panel: the period label, the running clock, the card counters and
 * the start, pause, resume and confirm buttons. It reads Mavericks state from the view model it
 * shares with its parent fragment and sends every user intent back to it as a UiAction.
 * invalidate() is the single render path: on each state change it sets texts, visibility, enabled
 * flags and click listeners according to the current State. The options popup is rebuilt from that
 * state on each tap by handleMenu, and handlePopup dispatches its clicks by PopupMenuItem ids.
 * Goal and card entry panels open through showAddGoal and showAddCard, which work out the
 * selectable minutes and tell a parent ToolkitPanelListener when a panel opens or closes.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import nl.dorvania.android.R
import nl.dorvania.android.databinding.FragmentToolkitBinding
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MatchPerson
import nl.dorvania.android.core.model.MyMatch
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.PrefUtils
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.views.CardModel
import nl.dorvania.android.views.CardType
import nl.dorvania.android.views.FTKCardListener
import nl.dorvania.android.views.FTKGoalListener
import nl.dorvania.android.views.Foul
import nl.dorvania.android.views.FtkCardState
import nl.dorvania.android.views.FtkGoalState
import nl.dorvania.android.views.GoalModel
import nl.dorvania.android.views.expandable.HasExpandableView
import nl.dorvania.android.views.expandable.InExpandableView
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.util.Locale
import java.util.Objects

internal class ToolkitFragment : Fragment(), InExpandableView, Toolkit, MavericksView {
    /**
     * Kept in memory so repeated renders cannot start the onboarding a second time while the
     * stored preference is still being written.
     */
    private var didShowOnBoardingForReferee = false
    /**
     * Refreshed on every render and read by the Dwf popup item, because handlePopup gets only the
     * MenuItem and no view state.
     */
    private var dwfUrl: String? = null
    /**
     * Assigned in onCreateView and read by every render, listener and panel method, so these may
     * run only while the fragment's view exists.
     */
    private var binding: FragmentToolkitBinding by autoCleared()
    /**
     * Scoped to the parent fragment, so this fragment and its parent read and change the same
     * match state.
     */
    private val viewModel: MyMatchDetailViewModel by parentFragmentViewModel()
    /**
     * Fades from fully opaque to transparent in 750 ms and back again, forever, so one full blink
     * takes 1.5 s. One lazy instance is shared by every render. It starts in PAUSED and is cleared
     * in IDLE, RUNNING and FINISHED.
     */
    private val blinkAnimation: AlphaAnimation by lazy {
        AlphaAnimation(1f, 0f).apply {
            duration = 750
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    /**
     * The ids become menu item ids, and handlePopup matches on them, so each id must stay unique.
     * Cancel and stop reasons share title strings but have different ids, which is how a tap
     * becomes CancelMatch or EndMatch. Cancel and StopMatch only head submenus and have no
     * handler.
     */
    enum class PopupMenuItem(val id: Int, @StringRes val titleResId: Int) {
        Dwf(1, R.string.open_dwf),
        StartShootOut(2, R.string.action_start_shootout),
        StopPeriod(3, R.string.menu_stop_period),
        Cancel(4, R.string.menu_cancel_match),
        CancelReasonReferee(5, R.string.reason_referee),
        CancelReasonTeamHomeUnavailable(6, R.string.reason_team_home_unavailable),
        CancelReasonTeamAwayUnavailable(7, R.string.reason_team_away_unavailable),
        CancelReasonBothTeamsUnavailable(8, R.string.reason_both_teams_unavailable),
        CancelReasonInsufficientPlayersHome(9, R.string.reason_insufficient_players_home),
        CancelReasonInsufficientPlayersAway(10, R.string.reason_insufficient_players_away),
        CancelReasonInsufficientPlayersBoth(11, R.string.reason_insufficient_players_both),
        CancelReasonFieldRain(12, R.string.reason_field_rain),
        CancelReasonFieldSnow(13, R.string.reason_field_snow),
        CancelReasonFieldFreezing(14, R.string.reason_field_freezing),
        CancelReasonFieldOther(15, R.string.reason_field_other),
        StopMatch(16, R.string.menu_stop_match),
        StopReasonFieldRain(17, R.string.reason_field_rain),
        StopReasonFieldSnow(18, R.string.reason_field_snow),
        StopReasonFieldFreezing(19, R.string.reason_field_freezing),
        StopReasonFieldOther(20, R.string.reason_field_other),
        StopReasonTeamHomeBehaviour(21, R.string.reason_team_home_behaviour),
        StopReasonTeamAwayBehaviour(22, R.string.reason_team_away_behaviour)
    }

    /**
     * Does nothing if the fragment has no activity. Otherwise it records an analytics tap and
     * opens the URL in a Custom Tab with the primary color on the toolbar.
     */
    private fun openDwf(url: String) {
        activity?.let {

            AnalyticsUtil.trackUIAction(requireContext(), "tap", getString(R.string.analytics_my_match_open_dwf))

            val builder = CustomTabsIntent.Builder()
            val defaultColors = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                .build()
            builder.setDefaultColorSchemeParams(defaultColors)

            val intent = builder.build()

            try {
                // If no browser can take the Custom Tab intent, launchUrl throws. Any throwable
                // here is logged and the plain fallback below is tried.
                intent.launchUrl(requireContext(), Uri.parse(url))
            } catch (e: Throwable) {
                Timber.e(e, "Activity was not found for intent, $intent")

                // Just fire regular intent.
                val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The plain ACTION_VIEW intent starts only when some activity resolves it.
                // Otherwise the tap is silently dropped, so this second attempt cannot crash.
                if (fallbackIntent.resolveActivity(it.packageManager) != null) {
                    startActivity(fallbackIntent)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        binding = FragmentToolkitBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both panels send their close event to the same onPanelClosed, so the parent hears about
        // it whichever panel closed. Each submitted model goes to the view model as its own
        // UiAction.
        binding.ftkAddCard.setPanelListener(object : FTKCardListener {
            override fun onPanelClosed() {
                this@ToolkitFragment.onPanelClosed()
            }

            override fun onSubmit(data: CardModel) {
                viewModel.submitAction(UiAction.AddCard(data))
            }
        })
        binding.ftkAddGoal.setPanelListener(object : FTKGoalListener {
            override fun onPanelClosed() {
                this@ToolkitFragment.onPanelClosed()
            }

            override fun onSubmit(data: GoalModel) {
                viewModel.submitAction(UiAction.PlusScore(data))
            }
        })

        // A tap on a counter opens a new card for that side. showAddCard also refuses when there
        // is no match data or adding cards is not allowed, so the disabled state is not the only
        // guard.
        binding.cCardsAway.root.setOnClickListener {
            showAddCard(MatchSide.Away)
        }
        binding.cCardsHome.root.setOnClickListener {
            showAddCard(MatchSide.Home)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the Custom Tab or from another screen.
        viewModel.submitAction(UiAction.RescheduleAlarms)
    }

    /**
     * The match id comes from the current state. A navigation failure, for example when the
     * controller's current destination has no such action, is logged and ignored instead of
     * crashing the tap.
     */
    fun navigateToShootouts() {
        withState(viewModel) { state ->
            try {
                findNavController().navigate(MyMatchDetailFragmentDirections.actionMyMatchDetailFragmentToShootOutsFragment(state.matchId))
            } catch (e: Exception) {
                Timber.e("Error navigating to shootouts")
            }
        }
    }

    fun startShootouts(actions: List<MatchAction>) {
        // With no recorded actions there can be no shootout yet, so a start is requested.
        if (!Objects.nonNull(actions) || actions.isNullOrEmpty()) {
            viewModel.submitAction(UiAction.StartShootout)
            return
        }

        // A StartShootout action means the shootout has already begun, so the screen navigates
        // straight to it. Otherwise the start is requested, and navigation happens later when
        // invalidate sees shootoutStartSuccess.
        for (action in actions) {
            if (action.actionType == MatchActionType.StartShootout) {
                navigateToShootouts()
                return
            }
        }

        viewModel.submitAction(UiAction.StartShootout)
    }

    /**
     * Each State branch sets only the views it cares about. CLOSED_BEFORE and CLOSED_AFTER, for
     * example, leave gButtons, gButtonsDone and the clock animation exactly as an earlier render
     * left them.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            val matchData = state.matchData
            val matchState = state.matchState
            // Taken before the null check below, so the Dwf menu item keeps a URL even while there
            // is no match state.
            dwfUrl = matchData?.match?.dwfUrl

            // Without match state nothing else is rendered, and the options button listeners are
            // not set either.
            if (matchState == null) return@withState

            // Onboarding runs once per install, and only when it is still useful: the match has
            // not been submitted or closed, and the user has live access.
            if (!didShowOnBoardingForReferee
                && !PrefUtils.didShowFTKDiscovery(requireContext())
                && matchState.state != State.SUBMITTED
                && matchState.state != State.CLOSED_AFTER
                && matchState.match?.permissions?.liveAccess == true
            ) {
                // Both flags are set before the view shows, so the re-render it triggers cannot
                // show it again.
                didShowOnBoardingForReferee = true
                PrefUtils.setDidShowFTKDiscovery(requireContext(), true)
                showTapTargetView()
            }

            binding.cCardsHome.tvNumCards.text = matchState.homeCards.size.toString()
            binding.cCardsAway.tvNumCards.text = matchState.awayCards.size.toString()

            // An unknown period count is treated as 4. With 2 periods the label says halves, with
            // 4 quarters, and with any other count a generic period. currentPeriod is both the
            // plural quantity and the format argument.
            val numPeriods = matchData?.match?.details?.periods ?: 4
            when (numPeriods) {
                2 -> {
                    binding.tvPeriod.text = resources.getQuantityString(R.plurals.period_num_half, matchState.currentPeriod, matchState.currentPeriod)
                }
                4 -> {
                    binding.tvPeriod.text =
                        resources.getQuantityString(R.plurals.period_num_quarter, matchState.currentPeriod, matchState.currentPeriod)
                }
                else -> {
                    binding.tvPeriod.text = resources.getQuantityString(R.plurals.period_num, matchState.currentPeriod, matchState.currentPeriod)
                }
            }

            // Shows whole minutes, then the seconds left over. For a duration of 754 s, toMinutes
            // gives 12, minus 12 minutes leaves 34 s, and the text is "12:34". Durations of 100
            // minutes or more print three minute digits.
            binding.tvDuration.text = String.format(
                Locale.getDefault(), "%02d:%02d",
                matchState.duration.toMinutes(),
                (matchState.duration.minusMinutes(matchState.duration.toMinutes())).seconds
            )

            // INVISIBLE rather than GONE keeps the space of the card counters in the layout when
            // cards are off.
            if (matchState.match?.details?.cards == true && state.canAddCard) {
                binding.cCardsAway.root.visibility = View.VISIBLE
                binding.cCardsHome.root.visibility = View.VISIBLE
            } else {
                binding.cCardsAway.root.visibility = View.INVISIBLE
                binding.cCardsHome.root.visibility = View.INVISIBLE
            }

            when (matchState.state) {
                State.IDLE -> {
                    binding.bStartMatch.isEnabled = true
                    binding.bStartMatch.alpha = 1f
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.gButtons.visibility = View.VISIBLE
                    binding.tvDuration.clearAnimation()
                    // From the second period on, the button shows a play icon and a start label
                    // worded for halves, quarters or plain periods. In the first period the text
                    // stays as the layout or an earlier render left it.
                    if (matchState.currentPeriod > 1) {
                        binding.bStartMatch.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_play)
                        when (matchState.match?.details?.periods ?: 4) {
                            2 -> binding.bStartMatch.text = getString(R.string.start_period_half)
                            4 -> binding.bStartMatch.text = getString(R.string.start_period_quarter)
                            else -> binding.bStartMatch.text = getString(R.string.start_period)
                        }
                    }
                    // Starting a period also expands the parent when it supports that, so the
                    // toolkit is open while play runs.
                    binding.bStartMatch.setOnClickListener {
                        viewModel.submitAction(UiAction.StartPeriod)
                        val parent = parentFragment
                        if (parent is HasExpandableView) {
                            parent.expand()
                        }
                    }
                    binding.cCardsAway.root.isEnabled = true
                    binding.cCardsHome.root.isEnabled = true
                    binding.cCardsAway.root.alpha = 1f
                    binding.cCardsHome.root.alpha = 1f
                }
                State.PAUSED -> {
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.bStartMatch.isEnabled = true
                    binding.bStartMatch.alpha = 1f
                    binding.gButtons.visibility = View.VISIBLE
                    binding.bStartMatch.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_play)
                    binding.bStartMatch.text = getString(R.string.resume_match)
                    binding.bStartMatch.setOnClickListener {
                        viewModel.submitAction(UiAction.ResumeMatch)
                    }
                    // Blinking the clock makes the paused state visible at a glance. The other
                    // states clear the animation again.
                    binding.tvDuration.startAnimation(blinkAnimation)
                    binding.cCardsAway.root.isEnabled = true
                    binding.cCardsHome.root.isEnabled = true
                    binding.cCardsAway.root.alpha = 1f
                    binding.cCardsHome.root.alpha = 1f
                }
                State.RUNNING -> {
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.bStartMatch.isEnabled = true
                    binding.bStartMatch.alpha = 1f
                    binding.gButtons.visibility = View.VISIBLE
                    binding.bStartMatch.text = getString(R.string.pause_match)
                    binding.bStartMatch.icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_pause_circle_filled_black_24dp)
                    binding.bStartMatch.setOnClickListener {
                        viewModel.submitAction(UiAction.PauseMatch)
                    }
                    binding.tvDuration.clearAnimation()
                    binding.cCardsAway.root.isEnabled = true
                    binding.cCardsHome.root.isEnabled = true
                    binding.cCardsAway.root.alpha = 1f
                    binding.cCardsHome.root.alpha = 1f
                }
                // The confirm action depends on permissions, checked in order: card submission
                // first, then score submission, otherwise just opening DWF.
                State.FINISHED -> {
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.gButtons.visibility = View.GONE
                    binding.bStartMatch.isEnabled = false
                    binding.tvDuration.clearAnimation()
                    binding.cCardsAway.root.isEnabled = true
                    binding.cCardsHome.root.isEnabled = true
                    binding.cCardsAway.root.alpha = 1f
                    binding.cCardsHome.root.alpha = 1f
                    val permissions = matchState.match?.permissions
                    if (permissions?.liveSubmitCards == true) {
                        binding.gButtonsDone.visibility = View.VISIBLE
                        binding.bConfirm.visibility = View.VISIBLE
                        binding.bConfirm.setOnClickListener {
                            // Only red and yellow cards with a null or zero player id count here.
                            // Home has a yellow card with no player and away has a red card with a
                            // known player: the count is 1 and the singular warning comes before
                            // confirmation.
                            val allCards = matchState.awayCards + matchState.homeCards
                            val unknownPlayerCards = allCards.filter { (it.actionType == MatchActionType.CardRed || it.actionType == MatchActionType.CardYellow) && (it.playerId == null || it.playerId == 0L) }
                            if (unknownPlayerCards.isNotEmpty()) {
                                showUnknownPlayerCardsDialog(unknownPlayerCards.size)
                            } else {
                                showConfirmSubmitDialog()
                            }
                        }
                    } else if (permissions?.liveSubmitScore == true) {
                        binding.gButtonsDone.visibility = View.VISIBLE
                        binding.bConfirm.visibility = View.VISIBLE
                        binding.bConfirm.setOnClickListener {
                            showConfirmSubmitDialog()
                        }
                    } else {
                        binding.gButtonsDone.visibility = View.VISIBLE
                        binding.bConfirm.visibility = View.VISIBLE
                        binding.bConfirm.text = getString(R.string.open_dwf)
                        binding.bConfirm.setOnClickListener {
                            matchState.match?.let {
                                it.dwfUrl?.let { url ->
                                    openDwf(url)
                                }
                            }
                        }
                    }

                    // Shown only when shootouts are configured. Nothing in this method hides it
                    // again later.
                    val shootouts = matchState.match?.details?.numShootouts ?: 0
                    if (shootouts > 0) {
                        binding.bOptionsDone.visibility = View.VISIBLE
                    }
                }
                // The match has not started, so card counters are dimmed to 0.4 alpha and
                // disabled. The canAddCard block further down can still override this.
                State.NOT_YET_STARTED -> {
                    binding.gButtonsDone.visibility = View.GONE
                    binding.bConfirm.visibility = View.GONE
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.bStartMatch.isEnabled = true
                    binding.bStartMatch.alpha = 1f
                    binding.gButtons.visibility = View.VISIBLE
                    binding.bStartMatch.text = getString(R.string.start_match)
                    binding.bStartMatch.setOnClickListener {
                        viewModel.submitAction(UiAction.StartMatch)
                        val parent = parentFragment
                        if (parent is HasExpandableView) {
                            parent.expand()
                        }
                    }
                    binding.cCardsAway.root.isEnabled = false
                    binding.cCardsHome.root.isEnabled = false
                    binding.cCardsAway.root.alpha = 0.4f
                    binding.cCardsHome.root.alpha = 0.4f
                }
                State.SHOOTOUT, State.SHOOTOUT_NOT_YET_STARTED -> {
                    binding.gButtonsDone.visibility = View.GONE
                    binding.bConfirm.visibility = View.GONE
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.bStartMatch.isEnabled = true
                    binding.bStartMatch.alpha = 1f
                    binding.gButtons.visibility = View.VISIBLE
                    // The label depends on whether the shootout is already running. Either way the
                    // tap goes through startShootouts, using the actions captured in this render.
                    binding.bStartMatch.text = if (matchState.state == State.SHOOTOUT) getString(R.string.resume_shootout) else getString(R.string.start_shootout)
                    binding.bStartMatch.setOnClickListener {
                        startShootouts(matchState.actions)
                    }
                    binding.cCardsAway.root.isEnabled = false
                    binding.cCardsHome.root.isEnabled = false
                    binding.cCardsAway.root.alpha = 0.4f
                    binding.cCardsHome.root.alpha = 0.4f
                }
                // Only the start button and the availability message change here. The other views
                // keep whatever an earlier render set.
                State.CLOSED_BEFORE -> {
                    binding.bStartMatch.isEnabled = false
                    binding.bStartMatch.alpha = 0.4f
                    binding.tvFtkAvailability.visibility = View.VISIBLE
                    binding.tvFtkAvailability.text = getString(R.string.ftk_not_yet_available)
                }
                State.CLOSED_AFTER -> {
                    binding.bStartMatch.isEnabled = false
                    binding.bStartMatch.alpha = 0.4f
                    binding.tvFtkAvailability.visibility = View.VISIBLE
                    binding.tvFtkAvailability.text = getString(R.string.ftk_not_available_anymore)
                }
                // These are terminal states, so the match clock controls are hidden and the only
                // action left is opening DWF.
                State.CANCELED, State.SUBMITTED, State.DISCONTINUED -> {
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.cCardsAway.root.isEnabled = false
                    binding.cCardsHome.root.isEnabled = false
                    binding.cCardsAway.root.alpha = 0.4f
                    binding.cCardsHome.root.alpha = 0.4f
                    binding.gButtons.visibility = View.GONE
                    binding.gButtonsDone.visibility = View.VISIBLE
                    binding.bConfirm.visibility = View.VISIBLE
                    binding.bConfirm.text = getString(R.string.open_dwf)
                    binding.bConfirm.setOnClickListener {
                        matchState.match?.let {
                            it.dwfUrl?.let { url ->
                                openDwf(url)
                            }
                        }
                    }
                }
                State.FINISHED_WITHOUT_ACTIONS -> {
                    binding.tvFtkAvailability.visibility = View.GONE
                    binding.cCardsAway.root.isEnabled = false
                    binding.cCardsHome.root.isEnabled = false
                    binding.cCardsAway.root.alpha = 0.4f
                    binding.cCardsHome.root.alpha = 0.4f
                    binding.gButtons.visibility = View.GONE
                    binding.gButtonsDone.visibility = View.VISIBLE
                    binding.bConfirm.visibility = View.VISIBLE
                    binding.bConfirm.text = getString(R.string.open_dwf)
                    binding.bConfirm.setOnClickListener {
                        matchState.match?.let {
                            it.dwfUrl?.let { url ->
                                openDwf(url)
                            }
                        }
                    }
                }
            }

            // This must stay after the when block: canAddCard overrides the enabled and alpha
            // values that each state branch set for the card counters.
            if (state.canAddCard) {
                binding.cCardsAway.root.isEnabled = true
                binding.cCardsHome.root.isEnabled = true
                binding.cCardsAway.root.alpha = 1f
                binding.cCardsHome.root.alpha = 1f
            } else {
                binding.cCardsAway.root.isEnabled = false
                binding.cCardsHome.root.isEnabled = false
                binding.cCardsAway.root.alpha = 0.4f
                binding.cCardsHome.root.alpha = 0.4f
            }

            // The options menu needs the match data.
            if (matchData != null) {
                // The listeners capture this render's state and match data. A later render with
                // null match data leaves the older listeners in place.
                binding.bOptions.setOnClickListener { handleMenu(state, matchData) }
                binding.bOptionsDone.setOnClickListener { handleMenu(state, matchData) }
            }

            // The success flag is a one-shot event. It is cleared first so the next render does
            // not open DWF again.
            if (matchState.submitSuccess) {
                viewModel.submitAction(UiAction.ClearDwfSuccess)
                matchState.match?.dwfUrl?.let {
                    openDwf(it)
                }
            }

            // Cleared before navigating, for the same reason as the submit flag above.
            if (matchState.shootoutStartSuccess) {
                viewModel.submitAction(UiAction.ClearStartShootoutSuccess)
                navigateToShootouts()
            }
        }
    }

    /**
     * Reason items send their displayed title, including any team name put in by updateTeamName,
     * as the reason text. The Cancel and StopMatch submenu headers match no branch and do nothing.
     */
    private fun handlePopup(item: MenuItem) {
        when (item.itemId) {
            PopupMenuItem.StopPeriod.id -> {
                MaterialDialog(requireContext()).show {
                    title(R.string.title_stop_period)
                    message(R.string.content_stop_period_dialog)
                    positiveButton(R.string.confirm_stop) {
                        // If the current period equals the period count, stopping ends the whole
                        // match with an empty reason. With 4 periods, period 4 sends EndMatch(""),
                        // while period 2 sends EndPeriod. When both values are null they also
                        // count as equal.
                        withState(viewModel) { state ->
                            val totalPeriods = state.matchData?.match?.details?.periods
                            val currentPeriod = state.matchState?.currentPeriod
                            if (totalPeriods == currentPeriod) {
                                viewModel.submitAction(UiAction.EndMatch(""))
                            } else {
                                viewModel.submitAction(UiAction.EndPeriod)
                            }
                        }
                        it.dismiss()
                    }
                    negativeButton(R.string.no)
                    // Ties the dialog to the view lifecycle, so it does not outlive the fragment's
                    // view.
                    lifecycleOwner(viewLifecycleOwner)
                }
            }
            // Every cancel reason leads to the same action. Only the title text passed along
            // differs.
            PopupMenuItem.CancelReasonReferee.id,
            PopupMenuItem.CancelReasonTeamHomeUnavailable.id,
            PopupMenuItem.CancelReasonTeamAwayUnavailable.id,
            PopupMenuItem.CancelReasonBothTeamsUnavailable.id,
            PopupMenuItem.CancelReasonInsufficientPlayersHome.id,
            PopupMenuItem.CancelReasonInsufficientPlayersAway.id,
            PopupMenuItem.CancelReasonInsufficientPlayersBoth.id,
            PopupMenuItem.CancelReasonFieldRain.id,
            PopupMenuItem.CancelReasonFieldSnow.id,
            PopupMenuItem.CancelReasonFieldFreezing.id,
            PopupMenuItem.CancelReasonFieldOther.id ->
                viewModel.submitAction(UiAction.CancelMatch(item.title.toString()))

            // Stop reasons end the match, not just the period, and the chosen title is passed as
            // the reason.
            PopupMenuItem.StopReasonFieldRain.id,
            PopupMenuItem.StopReasonFieldSnow.id,
            PopupMenuItem.StopReasonFieldFreezing.id,
            PopupMenuItem.StopReasonFieldOther.id,
            PopupMenuItem.StopReasonTeamHomeBehaviour.id,
            PopupMenuItem.StopReasonTeamAwayBehaviour.id ->
                viewModel.submitAction(UiAction.EndMatch(item.title.toString()))
            // Uses the URL cached by the last render, and does nothing if that render had none.
            PopupMenuItem.Dwf.id -> {
                dwfUrl?.let { openDwf(it) }
            }
            // Falls back to an empty list when there is no match state, so startShootouts requests
            // a new start.
            PopupMenuItem.StartShootOut.id -> {
                withState(viewModel) { state ->
                    val actions = state.matchState?.actions ?: emptyList()
                    startShootouts(actions)
                }
            }
        }
    }

    /**
     * Nothing is sent unless the user picks Send. "Not now" just closes the dialog.
     */
    private fun showConfirmSubmitDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.title_confirm_dwf)
            message(R.string.content_confirm_dwf)
            negativeButton(R.string.not_now)
            positiveButton(R.string.send) {
                viewModel.submitAction(UiAction.ConfirmMatch)
                it.dismiss()
            }
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    /**
     * One card gets a singular message and more get a plural one with the count. Acknowledging
     * leads straight into the confirm dialog, so a submit with unknown players needs both steps.
     */
    private fun showUnknownPlayerCardsDialog(numUnknownPlayerCards: Int) {
        val message = if (numUnknownPlayerCards == 1) {
            getString(R.string.content_unknown_player)
        } else {
            getString(R.string.content_unknown_players, numUnknownPlayerCards)
        }

        MaterialDialog(requireContext()).show {
            title(R.string.title_unknown_players)
            message(text = message)
            positiveButton(R.string.i_understand) {
                showConfirmSubmitDialog()
                it.dismiss()
            }
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    /**
     * Group 0 and order 0 for every item, so items appear in the order they are added.
     */
    private fun addItemToMenu(menu: Menu, item: PopupMenuItem): MenuItem {
        return menu.add(0, item.id, 0, item.titleResId)
    }

    private fun addSubMenuToMenu(menu: Menu, item: PopupMenuItem): Menu {
        return menu.addSubMenu(0, item.id, 0, item.titleResId)
    }

    /**
     * Replaces every lowercase "team" in the title with the team name, or removes it when the name
     * is null. With home team "Reds", "team unavailable" becomes "Reds unavailable".
     */
    private fun MenuItem.updateTeamName(teamName: String?) {
        title = title.toString().replace("team", teamName ?: "")
    }

    /**
     * A new popup, anchored to the period label, is built on every tap, so its items always match
     * the state captured when the listener was set.
     */
    private fun handleMenu(state: MyMatchViewState, match: MyMatch) {
        val popup = PopupMenu(requireContext(), binding.tvPeriod)

        val teamNameHome = state.matchState?.match?.homeTeam?.name
        val teamNameAway = state.matchState?.match?.awayTeam?.name

        if (state.canViewDwf) {
            addItemToMenu(popup.menu, PopupMenuItem.Dwf)
        }

        // The shootout item needs all of these: shootouts configured, a match date of today (a
        // missing date becomes OffsetDateTime.MIN and never matches), a status other than Final,
        // an End action and no EndShootout yet. Its label says resume once a StartShootout action
        // exists.
        val numShootoutsGroupA = match.match.details.numShootouts
        if (numShootoutsGroupA > 0 && (match.match.date ?: OffsetDateTime.MIN).toLocalDate() == LocalDate.now() && match.match.status != MatchStatus.Final && match.actions.any { action -> action.actionType == MatchActionType.End }) {
            if ((!Objects.nonNull(match.actions) || match.actions.isNullOrEmpty() || match.actions.none { action -> action.actionType == MatchActionType.EndShootout })) {
                popup.menu.add(0, PopupMenuItem.StartShootOut.id, 0, if (match.actions.any { action -> action.actionType == MatchActionType.StartShootout }) R.string.resume_shootout else R.string.start_shootout)
            }
        }

        // Always present, but enabled only while a period is running or paused.
        addItemToMenu(popup.menu, PopupMenuItem.StopPeriod)
        if (state.matchState?.state != State.RUNNING && state.matchState?.state != State.PAUSED) {
            popup.menu.findItem(PopupMenuItem.StopPeriod.id).isEnabled = false
        }

        // Announced or scheduled matches get cancel reasons, but cancel is disabled before
        // kick-off in NOT_YET_STARTED. Any other status gets stop reasons instead, enabled only
        // while idle, running or paused.
        if (match.match.status == MatchStatus.Announced || match.match.status == MatchStatus.Scheduled) {
            addSubMenuToMenu(popup.menu, PopupMenuItem.Cancel).apply {
                addItemToMenu(this, PopupMenuItem.CancelReasonReferee)
                addItemToMenu(this, PopupMenuItem.CancelReasonTeamHomeUnavailable).updateTeamName(teamNameHome)
                addItemToMenu(this, PopupMenuItem.CancelReasonTeamAwayUnavailable).updateTeamName(teamNameAway)
                addItemToMenu(this, PopupMenuItem.CancelReasonBothTeamsUnavailable)
                addItemToMenu(this, PopupMenuItem.CancelReasonInsufficientPlayersHome).updateTeamName(teamNameHome)
                addItemToMenu(this, PopupMenuItem.CancelReasonInsufficientPlayersAway).updateTeamName(teamNameAway)
                addItemToMenu(this, PopupMenuItem.CancelReasonInsufficientPlayersBoth)
                addItemToMenu(this, PopupMenuItem.CancelReasonFieldRain)
                addItemToMenu(this, PopupMenuItem.CancelReasonFieldSnow)
                addItemToMenu(this, PopupMenuItem.CancelReasonFieldFreezing)
                addItemToMenu(this, PopupMenuItem.CancelReasonFieldOther)
            }

            if (state.matchState?.state == State.NOT_YET_STARTED) {
                popup.menu.findItem(PopupMenuItem.Cancel.id).isEnabled = false
            }
        } else {
            addSubMenuToMenu(popup.menu, PopupMenuItem.StopMatch).apply {
                addItemToMenu(this, PopupMenuItem.StopReasonFieldRain)
                addItemToMenu(this, PopupMenuItem.StopReasonFieldSnow)
                addItemToMenu(this, PopupMenuItem.StopReasonFieldFreezing)
                addItemToMenu(this, PopupMenuItem.StopReasonFieldOther)
                addItemToMenu(this, PopupMenuItem.StopReasonTeamHomeBehaviour).updateTeamName(teamNameHome)
                addItemToMenu(this, PopupMenuItem.StopReasonTeamAwayBehaviour).updateTeamName(teamNameAway)
            }

            popup.menu.findItem(PopupMenuItem.StopMatch.id).isEnabled = state.matchState?.state == State.PAUSED || state.matchState?.state == State.IDLE || state.matchState?.state == State.RUNNING
        }

        // Returning true marks every click as handled, including the submenu headers that
        // handlePopup ignores.
        popup.setOnMenuItemClickListener { item ->
            handlePopup(item)
            true
        }

        // Update the title
        val stopPeriodMenuItem = popup.menu.findItem(PopupMenuItem.StopPeriod.id)
        // Sets the title after the item was added. An unknown period count is treated as 4, as in
        // the period label.
        when (state.matchState?.match?.details?.periods ?: 4) {
            2 -> stopPeriodMenuItem.title = getString(R.string.stop_period_half)
            4 -> stopPeriodMenuItem.title = getString(R.string.stop_period_quarter)
            else -> stopPeriodMenuItem.title = getString(R.string.stop_period)
        }

        popup.show()
    }

    /**
     * Highlights the toolkit title in accent colors with a 60 dp target radius. The user can tap
     * outside to dismiss it.
     */
    private fun showTapTargetView() {
        val target = TapTarget
            .forView(binding.tvTitleToolkit, getString(R.string.tap_target_ftk), getString(R.string.tap_target_ftk_description))
            .dimColor(R.color.colorAccent)
            .outerCircleColor(R.color.colorAccent)
            .outerCircleAlpha(0.95f)
            .targetCircleColor(R.color.white)
            .titleTextSize(24)
            .descriptionTextSize(16)
            .textColor(R.color.white)
            .cancelable(true)
            .transparentTarget(false)
            .targetRadius(60)

        TapTargetView.showFor(requireActivity(), target)
    }

    /**
     * Collapsing the toolkit also hides both entry panels, so no half-filled panel is left out of
     * view.
     */
    override fun onExpanded(expanded: Boolean) {
        if (expanded) {
            binding.tvTitleToolkit.text = getString(R.string.close_toolkit)
        } else {
            binding.tvTitleToolkit.text = getString(R.string.open_toolkit)
            binding.ftkAddGoal.hide(true)
            binding.ftkAddCard.hide(true)
        }
    }

    /**
     * Does nothing when the parent does not implement ToolkitPanelListener.
     */
    private fun onPanelClosed() {
        val parent = parentFragment
        if (parent is ToolkitPanelListener) {
            parent.onPanelClosed()
        }
    }

    /**
     * Tells a listening parent which side's panel is open.
     */
    private fun onPanelOpened(side: MatchSide) {
        val parent = parentFragment
        if (parent is ToolkitPanelListener) {
            parent.onPanelOpened(side)
        }
    }

    /**
     * Opens an empty goal panel for the given side.
     */
    override fun onShowScoreView(side: MatchSide) {
        showAddGoal(side)
    }

    /**
     * Editing a goal hides the card panel first. showAddCard hides the goal panel itself. Other
     * action kinds are ignored.
     */
    override fun onEditAction(action: MatchAction) {
        when (action.action) {
            MatchActionKind.Goal -> {
                binding.ftkAddCard.hide(true)
                showAddGoal(action.side, action)
            }
            MatchActionKind.Card -> {
                showAddCard(action.side, action)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * For edits, the result is periodLengthInSeconds times currentPeriod, divided by 60, minus the
     * minutes played. With 900 s periods in period 2 after 12 minutes: 1800 / 60 = 30, and 30 − 12
     * = 18. Without a period length it returns 0. For new actions it is the total match length in
     * minutes: 900 × 4 / 60 = 60, or 70 when there are no details.
     */
    private fun calculateEndMinute(state: MyMatchViewState, forEditAction: Boolean): Int {
        return if (forEditAction) {
            // Minutes remaining until the end of the current period
            val minute = (state.matchData?.match?.details?.periodLengthInSeconds?.times(state.matchState?.currentPeriod ?: 1))?.div(60)
            val minutesPlayed = state.matchState?.duration?.toMinutes() ?: 1
            (minute?.let { Duration.ofMinutes(it.toLong()).toMinutes() }?.minus(minutesPlayed))?.toInt() ?: 0
        } else {
            state.matchData?.match?.details?.let {
                (it.periodLengthInSeconds * it.periods / 60)
            } ?: 70
        }
    }

    /**
     * Returns the selectable minutes as strings, from "1" up to the limit. A limit of 3 gives "1",
     * "2" and "3". The list is empty when no minute should be asked or the limit is zero or
     * negative, as it can be for an edit after the period has run over.
     */
    private fun getAvailableMinutesForAction(forEdit: Boolean, actionType: MatchActionKind, state: MyMatchViewState): List<String> {
        var shouldAskMinute = false
        when (actionType) {
            MatchActionKind.Goal -> {
                // For edits, the separate edit flag can also turn on the minute prompt.
                if (state.shouldAskMinuteForGoal || (forEdit && state.shouldAskMinuteForEditAction)) {
                    shouldAskMinute = true
                }
            }
            MatchActionKind.Card -> {
                if (state.shouldAskMinuteForCard || (forEdit && state.shouldAskMinuteForEditAction)) {
                    shouldAskMinute = true
                }
            }
            else -> {
                shouldAskMinute = false
            }
        }
        if (shouldAskMinute) {
            val maxMinutes = calculateEndMinute(state, forEdit)
            if (maxMinutes > 0) {
                return (1..maxMinutes).map { it.toString() }
            }
        }
        return emptyList()
    }

    private fun showAddGoal(side: MatchSide, action: MatchAction? = null) {
        withState(viewModel) { state ->

            val goalModel = if (action != null) {
                // An existing action's minute counts from 1. After 125 s, 125 / 60 = 2 and 2 + 1 =
                // 3.
                GoalModel(action.id, side, action.playerId, action.personName, action.actionType, null, (action.secondsSinceStart / 60) + 1)
            } else {
                GoalModel(null, side)
            }
            val availableMinutes = getAvailableMinutesForAction(action != null, MatchActionKind.Goal, state)
            val matchData = state.matchData

            // The panel opens only with match data and permission to add goals. Opening it hides
            // the card panel, so at most one panel is visible.
            if (matchData?.match != null && state.canAddGoal) {
                binding.ftkAddGoal.show(FtkGoalState(goalModel, availableMinutes, matchData.match))
                binding.ftkAddCard.hide(true)
                onPanelOpened(side)
            }
        }
    }

    private fun showAddCard(side: MatchSide, action: MatchAction? = null) {
        withState(viewModel) { state ->
            val matchData = state.matchData

            // Leaves without opening anything when match data is missing or cards may not be
            // added.
            if (matchData == null || !state.canAddCard) {
                return@withState
            }
            val availableMinutes = getAvailableMinutesForAction(action != null, MatchActionKind.Card, state)
            val cardModel = if (action != null) {
                // A staff id takes precedence over the player id. Only the action's own side is
                // searched, and the person is null when no id matches.
                val person: MatchPerson? = if (action.side == MatchSide.Home) {
                    if (action.teamStaffId != null) {
                        matchData.match.homeTeam.officials.firstOrNull { it.id == action.teamStaffId }
                    } else {
                        matchData.match.homeTeam.players.firstOrNull { it.id == action.playerId }
                    }
                } else {
                    if (action.teamStaffId != null) {
                        matchData.match.awayTeam.officials.firstOrNull { it.id == action.teamStaffId }
                    } else {
                        matchData.match.awayTeam.players.firstOrNull { it.id == action.playerId }
                    }
                }
                // Green and yellow map to their own types and every other card type becomes RED.
                // Unknown reason strings give no foul. The minute follows the same formula as
                // goals.
                CardModel(action.id, matchData.match, action.side, TimePenalty(action.penaltyTimeLeft), person,
                    when (action.actionType) {
                        MatchActionType.CardGreen -> CardType.GREEN
                        MatchActionType.CardYellow -> CardType.YELLOW
                        else -> CardType.RED
                    },
                    when (action.reason) {
                        "physical" -> Foul.PHYSICAL
                        "verbal" -> Foul.VERBAL
                        "other" -> Foul.OTHER
                        else -> null
                    }, null, (action.secondsSinceStart / 60) + 1)
            } else {
                CardModel(null, matchData.match, side)
            }

            binding.ftkAddCard.show(FtkCardState(cardModel, availableMinutes))
            binding.ftkAddGoal.hide(true)
            onPanelOpened(side)
        }
    }

    companion object
}
