/*
 * Shows the detail screen for one match: a header with teams, score, date and role, a RecyclerView
 * of match events built by MatchDetailAdapter, and an expandable toolkit panel hosting a child
 * fragment tagged "toolkit" for scores, goals and cards. State comes from MyMatchDetailViewModel
 * through Mavericks. invalidate() rebuilds the list and calls handleMatchState, which sets the
 * header text, toolkit visibility and swipe-to-delete. onEach subscriptions set the toolbar menu
 * and the notification warning. User choices go back as UiAction values through submitAction,
 * deletions only after a confirmation dialog. Polling and the adapter observer run only between
 * onResume and onPause.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import coil3.load

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MatchUi
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.databinding.FragmentMyMatchDetailBinding
import nl.dorvania.android.ui.common.adapter.HeaderItem
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutOutcomeCalculator
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchCountdownDelegateAdapter
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchDetailAdapter
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchMapDelegateAdapter
import nl.dorvania.android.utils.MyMatchSwipeToDeleteCallback
import nl.dorvania.android.utils.PrefUtils
import nl.dorvania.android.utils.SnackbarManager
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.trackScreenName
import nl.dorvania.android.utils.trackUIAction
import nl.dorvania.android.views.expandable.ExpandableView
import nl.dorvania.android.views.expandable.HasExpandableView
import nl.dorvania.android.views.expandable.InExpandableView

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * Implements HasExpandableView so other code can call expand() on the toolkit panel. Implements
 * ToolkitPanelListener so the toolkit can report that its panel opened for a side or closed.
 */
@AndroidEntryPoint
class MyMatchDetailFragment : Hilt_MyMatchDetailFragment(), MavericksView,
    HasExpandableView, ToolkitPanelListener {

    /**
     * Hilt injects this before the view is created. onViewCreated passes it as the first argument
     * to MatchDetailAdapter.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    private var binding: FragmentMyMatchDetailBinding by autoCleared()

    /**
     * Cleared on every onPause, together with the adapter's own disposables.
     */
    private val timerDisposable = CompositeDisposable()
    private val viewModel: MyMatchDetailViewModel by fragmentViewModel()
    private val args: MyMatchDetailFragmentArgs by navArgs()
    /**
     * Built anew in each onViewCreated. The observer, the scroll listener and onPause all read
     * this instance, so none of them may run before onViewCreated.
     */
    private var adapter: MatchDetailAdapter by autoCleared()
    /**
     * Kept so the previous helper can be detached before handleMatchState attaches a new one. It
     * stays null until a state with card or goal edit rights arrives.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Makes the automatic toolkit expansion happen at most once per fragment instance. It is set
     * on the first live-capable state even when no expansion took place.
     */
    private var didInitiallyOpenToolkit = false
    /**
     * Separate nullable references let expand() and onDestroyView reach these views without going
     * through binding. Both are set to null when the view is destroyed.
     */
    private var toolkitView: ExpandableView? = null
    private var rvMatchDetail: RecyclerView? = null
    val snackbarManager: SnackbarManager by snackbarManager()

    /**
     * Shared between onViewCreated, the end-of-animation callback that restarts it, and
     * onDestroyView, which stops it.
     */
    private var avdLiveAnimation: AnimatedVectorDrawableCompat? = null
    private var avdLiveIndicator: ImageView? = null

    /**
     * invalidate runs on every state change, so this flag limits screen tracking to the first
     * state that carries a match.
     */
    private var didTrackScreen: Boolean = false

    /**
     * Runs when a row is recycled. Map rows clear their view and countdown rows clear their timer,
     * so a reused holder keeps no per-row resources from its old item.
     */
    private val recyclerListener = RecyclerView.RecyclerListener { holder ->
        if (holder is MatchMapDelegateAdapter.MatchMapHolder) {
            holder.clearView()
        }
        if (holder is MatchCountdownDelegateAdapter.MatchCountdownHolder) {
            holder.clearTimer()
        }
    }

    /**
     * Gives an abbreviated weekday, day and month name in Dutch. renderMatchDetails then
     * upper-cases the first character of the result.
     */
    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("EE dd MMM")
            .withLocale(Locale.forLanguageTag("nl"))
    }
    /**
     * 24-hour time. It is used both to show the kick-off time and to detect a time of exactly
     * "00:00".
     */
    private val timeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("HH:mm")
            .withLocale(Locale.forLanguageTag("nl"))
    }

    /**
     * After insertions, shows the "new actions" chip when the user has scrolled past the first
     * header row. Example: header at index 2 and first visible row 5 gives 5 > 2, so the chip
     * appears. With no header the index is -1, so any visible position of 0 or more shows the
     * chip.
     */
    private val adapterObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)

            // Counts the whole current list, not just the inserted range. An empty list skips the
            // check.
            val itemCount: Int = adapter.currentList.count()
            if (itemCount > 0) {
                var position =
                    adapter.currentList.indexOfFirst { it is MatchDetailAdapter.DataItem.Header }
                // Falls back to 0 when the layout manager is missing or not a LinearLayoutManager.
                val scrollToPosition =
                    (binding.rvMatchDetail.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0
                if (scrollToPosition > position) {
                    showListUpdatedPill()
                }
            }
        }
    }

    /**
     * Created only on Android 12 (S) and later, because RenderEffect does not exist before that.
     * toggleMatchButtons applies it under the same version check.
     */
    private var blurEffect: RenderEffect? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (SDK_INT >= Build.VERSION_CODES.S) {
            // Blurs with radius 32 on both axes and clamps edge pixels outward.
            blurEffect = RenderEffect.createBlurEffect(32f, 32f, Shader.TileMode.CLAMP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        binding = FragmentMyMatchDetailBinding.inflate(inflater, container, false)
        toolkitView = binding.rlToolkit
        rvMatchDetail = binding.rvMatchDetail
        avdLiveIndicator = binding.clMyMatchTop.avdLiveIndicator
        // Connects the toolbar's navigation icon and title handling to the nav graph.
        binding.topAppBar.setupWithNavController(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The edit/delete sheet starts hidden. Only showActionSheet expands it.
        BottomSheetBehavior.from(binding.llActionsSheet).state = BottomSheetBehavior.STATE_HIDDEN

        // With UniqueOnly, this block receives only values not yet delivered under this key. The
        // match id is part of the key, so each match keeps its own delivery history.
        viewModel.onEach(MyMatchViewState::matchData, UniqueOnly("ftkMatchState_${args.matchId}")) {
            if (it?.match != null) {
                // Title reads "Home - Away" using the two team names.
                binding.topAppBar.title = String.format("%s - %s", it.match.homeTeam.name, it.match.awayTeam.name)

                if (it.match.permissions.liveAccess) {
                    // Adds the toolkit child only once, found again by its tag. commitNow makes it
                    // exist right away, so later findFragmentByTag("toolkit") calls in the same
                    // pass find it.
                    if (childFragmentManager.findFragmentByTag("toolkit") == null) {
                        childFragmentManager.beginTransaction()
                            .add(binding.rlToolkit.id, ToolkitFragment(), "toolkit")
                            .commitNow()
                    }
                } else {
                    binding.rlToolkit.isVisible = false
                }

                // With any live permission on match day, the toolbar gets the help menu instead of
                // the legend menu. Example: a match dated yesterday with liveAccess falls through
                // to match_menu.
                if (it.match.permissions.liveAccess || it.match.permissions.liveRegisterCard || it.match.permissions.liveRegisterGoal) {
                    val isToday = it.match.date?.toLocalDate() == LocalDate.now()
                    if (isToday) {
                        // The menu is cleared before each inflate so repeated deliveries do not
                        // stack duplicate items.
                        binding.topAppBar.menu.clear()
                        binding.topAppBar.inflateMenu(R.menu.ftk_help)
                        binding.topAppBar.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.help -> {
                                    requireContext().trackUIAction(
                                        "tap",
                                        getString(R.string.analytics_ftk_help)
                                    )
                                    val url = getString(R.string.ftk_help_url)
                                    openCustomTabs(url)
                                    true
                                }
                                else -> false
                            }

                        }
                        // Returns early so the default match_menu setup below does not replace the
                        // help menu.
                        return@onEach
                    }
                }

                // Default toolbar menu for every other case, with a single legend entry.
                binding.topAppBar.menu.clear()
                binding.topAppBar.inflateMenu(R.menu.match_menu)
                binding.topAppBar.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.legend -> {
                            showLegendDialog()
                            true
                        }
                        else -> false
                    }
                }
            }
        }

        // Forwards each resize value of the toolkit container to the child fragment inside it,
        // when that child implements InExpandableView. It is skipped while the fragment is
        // detached or being removed.
        binding.rlToolkit.setResizedListener {
            if (!isDetached && !isRemoving) {
                try {
                    val toolkitFragment =
                        (childFragmentManager.findFragmentById(binding.rlToolkit.id) as? InExpandableView)
                    toolkitFragment?.onExpanded(it)
                } catch (ex: IllegalStateException) {
                    // Cannot call findFragmentById if fragment is not attached or removing
                }
            }
        }

        // Tapping the chip hides it and scrolls smoothly to the first header row. When no header
        // exists (-1), it only hides.
        binding.chipNewActions.setOnClickListener {
            binding.chipNewActions.isVisible = false
            val position = adapter.currentList.indexOfFirst { it is MatchDetailAdapter.DataItem.Header }
            if (position != -1) {
                binding.rvMatchDetail.smoothScrollToPosition(position)
            }
        }

        // The callbacks are positional, so their order must match MatchDetailAdapter's
        // constructor. The empty lambdas make those events do nothing here.
        adapter = MatchDetailAdapter(
            defaultDispatcher,
            ::openRoute,
            ::openDwf,
            {
            },
            {
                // withState reads the current state at tap time. The sheet opens only when the
                // state allows editing this kind of action.
                withState(viewModel) { state ->
                    if (state.canEdit(it.action)) {
                        showActionSheet(it)
                    }
                }
            },
            { matchId: Long, teamId: Long ->
                findNavController().navigate(
                    MyMatchDetailFragmentDirections.actionMyMatchDetailFragmentToTeamComposeFragment(
                        matchId,
                        teamId
                    )
                )
            },
            { videoUrl ->
            },
            ::onActionDeleted,
            {
                onEditAction(it)
            }
        )
        binding.rvMatchDetail.apply {
            // Rows can change size as data updates, so fixed size is off.
            setHasFixedSize(false)
            // A change duration of 0 redraws changed rows without the default cross-fade, which
            // matters because polling refreshes them often.
            itemAnimator?.changeDuration = 0L
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MyMatchDetailFragment.adapter
            addRecyclerListener(recyclerListener)
            // Hides the chip once the first visible row is at or above the first HeaderItem.
            // Example: header at 2 and first visible row 2 gives 2 <= 2, so the chip hides.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val itemCount: Int = this@MyMatchDetailFragment.adapter.currentList.count()
                    if (itemCount > 0) {
                        val position =
                            this@MyMatchDetailFragment.adapter.currentList.indexOfFirst { it is HeaderItem }
                        val scrollToPosition =
                            (binding.rvMatchDetail.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0
                        if (scrollToPosition <= position) {
                            binding.chipNewActions.isVisible = false
                        }

                    }
                }
            })
        }

        // The live indicator has no built-in looping, so an end callback restarts it. Whether it
        // is visible at all depends on the gLive group set in handleMatchState.
        avdLiveAnimation = AnimatedVectorDrawableCompat.create(requireActivity(), R.drawable.avd_live_indicator)
        binding.clMyMatchTop.avdLiveIndicator.setImageDrawable(avdLiveAnimation)
        avdLiveAnimation?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            // The restart is posted to the ImageView's queue rather than called inside the end
            // callback. A null view after teardown means no restart happens.
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // Restart the animation so the live indicator keeps looping
                avdLiveIndicator?.post {
                    avdLiveAnimation?.start()
                }
            }
        })
        avdLiveAnimation?.start()
    }

    /**
     * Applies matchState to the header and toolkit. The order is: toolkit default, swipe handling,
     * a per-state header branch, error toast, score buttons and toolkit visibility, and last the
     * shootout line. The shootout line edits score text already set earlier in this call.
     */
    private fun handleMatchState(state: MyMatchViewState) {
        state.matchState?.let {
            // Starts as VISIBLE and may be lowered to GONE by the branches below. It is applied
            // only when the match has liveAccess.
            var toolkitVisibility = View.VISIBLE

            when (it.state) {
                State.SUBMITTED, State.CLOSED_AFTER, State.CANCELED -> {
                    toolkitVisibility = View.GONE
                }
                State.IDLE, State.NOT_YET_STARTED, State.RUNNING, State.FINISHED, State.PAUSED -> {
                    // Auto-expands only if the discovery hint was already shown, and only on the
                    // first live-capable state.
                    if (PrefUtils.didShowFTKDiscovery(requireContext()) && !didInitiallyOpenToolkit) {
                        expand()
                    }
                    didInitiallyOpenToolkit = true
                }
                else -> {}
            }

            // Swipe-to-delete exists only with card or goal edit rights. The boolean argument
            // tells the callback whether the match date is today.
            if (state.canEditCard || state.canEditGoal) {
                val callback =
                    MyMatchSwipeToDeleteCallback(
                        adapter,
                        requireContext(),

                        it.match?.date?.toLocalDate() == LocalDate.now(),
                        state.canEditCard,
                        state.canEditGoal
                    )

                // Each call builds a new callback with the current permissions. The old helper is
                // detached first, so only one helper stays attached to the list.
                itemTouchHelper?.attachToRecyclerView(null)
                itemTouchHelper = ItemTouchHelper(callback)
                itemTouchHelper?.attachToRecyclerView(binding.rvMatchDetail)

                // Shows the swipe tip at most once. The preference is saved before the snackbar
                // appears, and only when at least one goal or card action exists.
                // LENGTH_INDEFINITE keeps it on screen until dismissed.
                if (!PrefUtils.didShowFtkSwipeInfo(requireContext())) {
                    for (action in it.actions) {
                        if (action.actionType == MatchActionType.Goal ||
                            action.actionType == MatchActionType.GoalPenaltyStroke ||
                            action.actionType == MatchActionType.GoalPenaltyCorner ||
                            action.actionType == MatchActionType.CardYellow ||
                            action.actionType == MatchActionType.CardRed ||
                            action.actionType == MatchActionType.CardGreen
                        ) {
                            PrefUtils.setDidShowFtkSwipeInfo(requireContext())
                            Snackbar.make(binding.root, R.string.ftp_swipe_tip, Snackbar.LENGTH_INDEFINITE).show()
                            break
                        }
                    }
                }
            }

            // Device-zone time, used for the text shown to the user.
            val dateTime = it.match?.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()

            // CET-zone time, used only to test for exactly "00:00". Example: an instant of 23:00
            // UTC in winter is 00:00 CET, so the header shows not_available instead of a time. A
            // null date gives null, which is not "00:00", so "-" is shown.
            val localTime = it.match?.date?.atZoneSameInstant(ZoneId.of("CET"))?.toLocalDateTime()

            Timber.d("MATCHSTATE: " + it.state)
            when (it.state) {
                // Before kick-off or when closed: the scores are blank, the time or "not
                // available" sits in the separator slot, and the live group is hidden.
                State.NOT_YET_STARTED, State.CLOSED_BEFORE, State.CLOSED_AFTER -> {
                    binding.clMyMatchTop.tvDiscontinued.isVisible = false
                    binding.clMyMatchTop.tvDateRole.isVisible = true
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.isVisible = true
                    binding.clMyMatchTop.tvScoreHome.text = ""
                    binding.clMyMatchTop.tvScoreAway.text = ""

                    binding.clMyMatchTop.gLive.isVisible = false
                    binding.clMyMatchTop.tvCanceled.isVisible = false
                    val hasValidTime =
                        localTime?.format(timeFormatter) != "00:00"
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.text =
                        if (hasValidTime) {
                            dateTime?.format(timeFormatter)
                                ?: "-"
                        } else getString(
                            R.string.not_available
                        )
                    // CLOSED_AFTER also hides the toolkit here, though the first when already did.
                    if (it.state == State.CLOSED_AFTER) toolkitVisibility = View.GONE

                }
                // Live play: shows the live group and takes the scores from matchState goal counts
                // rather than match.score.
                State.IDLE, State.PAUSED, State.RUNNING -> {
                    binding.clMyMatchTop.tvDiscontinued.isVisible = false
                    binding.clMyMatchTop.tvDateRole.isVisible = false
                    binding.clMyMatchTop.gLive.isVisible = true

                    binding.clMyMatchTop.tvScoreSeparatorOrTime.apply {
                        text = "-"
                        isVisible = true
                    }

                    binding.clMyMatchTop.tvScoreAway.text = it.awayGoals.toString()
                    binding.clMyMatchTop.tvScoreHome.text = it.homeGoals.toString()

                }
                // Also takes the scores from matchState goal counts, and hides both the live group
                // and the date-role line.
                State.FINISHED -> {
                    binding.clMyMatchTop.tvDateRole.isVisible = false
                    binding.clMyMatchTop.gLive.isVisible = false
                    binding.clMyMatchTop.tvCanceled.isVisible = false
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.apply {
                        text = "-"
                        isVisible = true
                    }

                    binding.clMyMatchTop.tvScoreAway.text = it.awayGoals.toString()
                    binding.clMyMatchTop.tvScoreHome.text = it.homeGoals.toString()
                }
                // Shows "discontinued", with the minute when cancellationMinute is known. The
                // toolkit is hidden.
                State.DISCONTINUED -> {
                    binding.clMyMatchTop.tvDateRole.isVisible = true
                    binding.clMyMatchTop.gLive.isVisible = false
                    binding.clMyMatchTop.tvCanceled.isVisible = false
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.apply {
                        text = "-"
                        isVisible = true
                    }

                    binding.clMyMatchTop.tvScoreAway.text = it.awayGoals.toString()
                    binding.clMyMatchTop.tvScoreHome.text = it.homeGoals.toString()

                    binding.clMyMatchTop.tvDiscontinued.apply {
                        isVisible = true
                        text = if (it.match?.cancellationMinute != null)
                            getString(
                                R.string.discontinued_minute,
                                it.match.cancellationMinute
                            )
                        else getString(R.string.discontinued)
                    }

                    toolkitVisibility = View.GONE
                }
                // No score is shown. The separator is hidden and the canceled label is shown.
                State.CANCELED -> {
                    binding.clMyMatchTop.tvDiscontinued.isVisible = false
                    binding.clMyMatchTop.tvDateRole.isVisible = true
                    binding.clMyMatchTop.tvCanceled.isVisible = true
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.isVisible = false
                    binding.clMyMatchTop.tvScoreHome.text = ""
                    binding.clMyMatchTop.tvScoreAway.text = ""
                    binding.clMyMatchTop.gLive.isVisible = false

                    toolkitVisibility = View.GONE

                }
                // Takes the score from match.score, with "0" for a missing side. The toolkit stays
                // available only for admins.
                State.SUBMITTED -> {
                    binding.clMyMatchTop.tvDiscontinued.isVisible = false
                    binding.clMyMatchTop.tvDateRole.isVisible = true
                    binding.clMyMatchTop.gLive.isVisible = false

                    binding.clMyMatchTop.tvScoreSeparatorOrTime.apply {
                        text = "-"
                        isVisible = true
                    }

                    binding.clMyMatchTop.tvScoreAway.text = it.match?.score?.away?.toString() ?: "0"
                    binding.clMyMatchTop.tvScoreHome.text = it.match?.score?.home?.toString() ?: "0"
                    toolkitVisibility = if (it.match?.permissions?.isAdmin == true)
                        View.VISIBLE else View.GONE
                }

                // Keeps the live group on and leaves toolkitVisibility at its starting VISIBLE.
                State.SHOOTOUT, State.SHOOTOUT_NOT_YET_STARTED -> {
                    binding.clMyMatchTop.tvDiscontinued.isVisible = false
                    binding.clMyMatchTop.tvDateRole.isVisible = true
                    binding.clMyMatchTop.gLive.isVisible = true
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.apply {
                        text = "-"
                        isVisible = true
                    }

                    binding.clMyMatchTop.tvScoreAway.text = it.match?.score?.away?.toString() ?: "0"
                    binding.clMyMatchTop.tvScoreHome.text = it.match?.score?.home?.toString() ?: "0"
                }

                // Takes the score from match.score, like SUBMITTED, but always hides the toolkit.
                State.FINISHED_WITHOUT_ACTIONS -> {
                    binding.clMyMatchTop.tvDiscontinued.isVisible = false
                    binding.clMyMatchTop.tvDateRole.isVisible = true
                    binding.clMyMatchTop.tvCanceled.isVisible = false
                    binding.clMyMatchTop.tvScoreSeparatorOrTime.apply {
                        text = "-"
                        isVisible = true
                    }

                    binding.clMyMatchTop.tvScoreAway.text = it.match?.score?.away?.toString() ?: "0"
                    binding.clMyMatchTop.tvScoreHome.text = it.match?.score?.home?.toString() ?: "0"
                    binding.clMyMatchTop.gLive.isVisible = false

                    toolkitVisibility = View.GONE
                }
            }

            // Clears the error in the view model before showing the toast, so the next state
            // delivery does not show it again.
            if (it.uiState is UiState.Error) {
                viewModel.submitAction(UiAction.ClearError)
                Toast.makeText(requireContext(), it.uiState.text.asString(requireContext()), Toast.LENGTH_LONG)
                    .show()
            }

            // The plus and minus score buttons follow the canAddGoal permission.
            binding.clMyMatchTop.gScoreButtons.isVisible = state.canAddGoal
            // Without liveAccess the toolkit is hidden, whatever the state branches chose.
            if (it.match?.permissions?.liveAccess == true) {
                binding.rlToolkit.visibility = toolkitVisibility
            } else {
                binding.rlToolkit.isVisible = false
            }

            // Shootout totals on the match come first. Example: home 4, away 3 gives "(4 - 3)",
            // and a home score of "2" becomes "2*". Equal totals add no star.
            if (it.match != null && (it.match.shootouts.home > 0 || it.match.shootouts.away > 0)) {
                binding.clMyMatchTop.tvShootoutScore.text =
                    String.format(Locale.getDefault(), "(%d - %d)", it.match.shootouts.home, it.match.shootouts.away)
                if (it.match.shootouts.home > it.match.shootouts.away) {
                    binding.clMyMatchTop.tvScoreHome.text = String.format("%s*", binding.clMyMatchTop.tvScoreHome.text)
                }
                if (it.match.shootouts.away > it.match.shootouts.home) {
                    binding.clMyMatchTop.tvScoreAway.text = String.format("%s*", binding.clMyMatchTop.tvScoreAway.text)
                }

            } else if (it.match != null && it.actions.isNotEmpty() && it.actions.any { it.actionType == MatchActionType.Shootout }) {
                // Without stored totals, the shootout score is derived from Shootout actions. A
                // side missing from the result counts as 0.
                val result = ShootOutOutcomeCalculator(it.match, it.actions).calculateScore()
                binding.clMyMatchTop.tvShootoutScore.text =
                    String.format(
                        Locale.getDefault(),
                        "(%d - %d)",
                        result[MatchSide.Home] ?: 0,
                        result[MatchSide.Away] ?: 0
                    )
            } else {
                binding.clMyMatchTop.tvShootoutScore.text = ""
            }
        }
    }

    /**
     * Fills the static header: team names, own-team highlight, logos loaded with Coil, and the
     * date-role line. Example: an empty roleName with role Coach gives "<date> - <role_coach>",
     * with the role part in gray.
     */
    private fun renderMatchDetails(match: Match) {
        val dateTime = match.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()

        binding.clMyMatchTop.tvHomeTeam.text = match.homeTeam.name
        binding.clMyMatchTop.tvTeam2.text = match.awayTeam.name

        // The accent colour marks whichever side matches ownTeamId. Neither side is coloured when
        // ownTeamId is null.
        if (match.ownTeamId != null && match.ownTeamId == match.homeTeam.id) {
            binding.clMyMatchTop.tvHomeTeam.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
        if (match.ownTeamId != null && match.ownTeamId == match.awayTeam.id) {
            binding.clMyMatchTop.tvTeam2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }

        binding.clMyMatchTop.ivHomeTeam.load(match.homeTeam.logo)
        binding.clMyMatchTop.ivAwayTeam.load(match.awayTeam.logo)

        // A non-empty roleName from the match wins over the role enum. MatchRole.None yields an
        // empty string.
        var matchRole: String = match.roleName
        if (matchRole.isEmpty()) {
            matchRole = when (match.role) {
                MatchRole.Player -> getString(R.string.role_player)
                MatchRole.Manager -> getString(R.string.role_manager)
                MatchRole.Coach -> getString(R.string.role_coach)
                MatchRole.Referee -> getString(R.string.role_referee)
                MatchRole.Official -> getString(R.string.role_official)
                MatchRole.None -> {
                    ""
                }
            }
        }

        // The first character is upper-cased. A null date gives not_available as the date part.
        val datePart: String = dateTime?.format(formatter)?.replaceFirstChar {
            it.uppercase()
        } ?: getString(R.string.not_available)
        val finalString = SpannableStringBuilder().append(datePart)
        val gray = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.gray))
        // The gray span starts after the date, so only the role suffix is gray. With no role, the
        // span covers a single space.
        val start = finalString.length
        finalString.append(if (matchRole.isNotEmpty()) " - $matchRole" else " ")
        finalString.setSpan(
            gray,
            start,
            finalString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.clMyMatchTop.tvDateRole.text = finalString
    }

    /**
     * Opens a URL in a Custom Tab with the primary colour on the toolbar. If launching throws, it
     * falls back to a plain VIEW intent. That intent starts only when some activity resolves it;
     * otherwise nothing opens.
     */
    private fun openCustomTabs(url: String) {
        val customTabColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            .build()

        val customTabs = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(customTabColors)
            .build()

        try {
            customTabs.launchUrl(requireContext(), Uri.parse(url))
        } catch (ex: Throwable) {
            Timber.e(ex, "Activity was not found for intent, $customTabs")

            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
        }
    }

    /**
     * Builds a geo URI with the coordinates and the address as query. Example: 52.1, 5.1 and "Veld
     * 1" give "geo:52.1, 5.1?q=Veld 1". It returns early when the fragment has no activity, and
     * does nothing if no app handles the intent.
     */
    internal fun openRoute(adres: String, latLng: LatLng) {
        val context = activity ?: return
        context.trackUIAction("tap", "route")

        val gmmIntentUri = Uri.parse("geo:" + latLng.latitude + ", " + latLng.longitude + "?q=" + adres)
        val mapIntent = Intent(Intent.ACTION_VIEW)
        mapIntent.data = gmmIntentUri
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    /**
     * With the panel open, the overlay covers the list. On Android 12 and later the overlay turns
     * transparent and the list is blurred instead. Earlier versions keep the overlay's layout
     * background.
     */
    private fun toggleMatchButtons(open: Boolean) {
        binding.vOverlay.isVisible = open
        if (SDK_INT >= Build.VERSION_CODES.S) {
            binding.vOverlay.setBackgroundColor(Color.TRANSPARENT)
            if (open) {
                binding.rvMatchDetail.setRenderEffect(blurEffect)
            } else {
                binding.rvMatchDetail.setRenderEffect(null)
            }
        }
    }

    /**
     * Called by the toolkit when its panel closes. It hides the side arrows and removes the
     * overlay and blur.
     */
    override fun onPanelClosed() {
        binding.clMyMatchTop.ivArrowAwayTeam.isVisible = false
        binding.clMyMatchTop.ivArrowHomeTeam.isVisible = false
        binding.clMyMatchTop.vArrowLine.isVisible = false

        toggleMatchButtons(false)
    }

    /**
     * Called by the toolkit with the side it opened for. The header arrow points to that team, and
     * the transition animates the change.
     */
    override fun onPanelOpened(side: MatchSide) {
        toggleMatchButtons(true)
        TransitionManager.beginDelayedTransition(binding.clMyMatchTop.root)
        binding.clMyMatchTop.vArrowLine.isVisible = true
        if (side == MatchSide.Home) {
            binding.clMyMatchTop.ivArrowHomeTeam.isVisible = true
            binding.clMyMatchTop.ivArrowAwayTeam.isVisible = false
        } else {
            binding.clMyMatchTop.ivArrowHomeTeam.isVisible = false
            binding.clMyMatchTop.ivArrowAwayTeam.isVisible = true
        }

    }

    /**
     * Expands the toolkit and hands the action to it only for goal types or the Card kind. This
     * happens only when the state allows editing that kind and the child fragment exists.
     */
    private fun onEditAction(matchAction: MatchAction) {
        withState(viewModel) { state ->
            if (state.matchState != null && state.canEdit(matchAction.action)) {
                expand()
                val toolkitFragment = childFragmentManager.findFragmentByTag("toolkit")

                if (toolkitFragment != null) {
                    if (matchAction.actionType == MatchActionType.Goal || matchAction.actionType == MatchActionType.GoalPenaltyCorner || matchAction.actionType == MatchActionType.GoalPenaltyStroke || matchAction.action == MatchActionKind.Card) {
                        (toolkitFragment as Toolkit).onEditAction(matchAction)
                    }
                }
            }
        }
    }

    /**
     * Rebinds all three sheet buttons on each call, so they act on this action. Delete shows only
     * on match day. The sheet expands only for goal or card types; other types leave it hidden.
     */
    private fun showActionSheet(matchAction: MatchAction) {
        withState(viewModel) { state ->
            if (state.matchState != null && state.canEdit(matchAction.action)) {
                val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> =
                    BottomSheetBehavior.from(binding.llActionsSheet)

                binding.bCancelAction.setOnClickListener {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

                binding.bEditAction.setOnClickListener {
                    onEditAction(matchAction)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

                binding.bDeleteAction.setOnClickListener {
                    onActionDeleted(matchAction)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

                val matchDate = state.matchState.match?.date?.toLocalDate()
                val today = LocalDate.now()
                if (matchDate == today) {
                    binding.bDeleteAction.visibility = View.VISIBLE
                } else {
                    binding.bDeleteAction.visibility = View.GONE
                }

                when {
                    matchAction.actionType == MatchActionType.GoalPenaltyStroke || matchAction.actionType == MatchActionType.Goal || matchAction.actionType == MatchActionType.GoalPenaltyCorner -> {
                        binding.bEditAction.text = getString(R.string.edit_goal)
                        binding.bDeleteAction.text = getString(R.string.delete_goal)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    matchAction.actionType == MatchActionType.CardGreen || matchAction.actionType == MatchActionType.CardRed || matchAction.actionType == MatchActionType.CardYellow -> {
                        binding.bEditAction.text = getString(R.string.edit_card)
                        binding.bDeleteAction.text = getString(R.string.delete_card)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    /**
     * Shared confirmation dialog for deletions. The positive button runs the action and then
     * dismisses, and is tinted red. Binding the dialog to viewLifecycleOwner ties it to the view's
     * lifecycle.
     */
    private fun showConfirmDialog(@StringRes message: Int, action: () -> Unit) {
        MaterialDialog(requireContext()).show {
            title(R.string.delete_action)
            message(message)
            negativeButton(R.string.cancel)
            positiveButton(R.string.delete) {
                action()
                dismiss()
            }
            getActionButton(WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    /**
     * Paired with onPause. It registers the list observer, starts view-model polling and
     * subscribes to matchData for the notification warning.
     */
    override fun onResume() {
        super.onResume()

        adapter.registerAdapterDataObserver(adapterObserver)
        viewModel.submitAction(UiAction.StartPolling)

        viewModel.onEach(MyMatchViewState::matchData) {
            if (it?.match != null && it.match.permissions.liveAccess) {
                // The warning appears only for matches with liveAccess, when notifications are
                // turned off for the app.
                val notificationsOn = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                binding.notificationWarning.isVisible = !notificationsOn

                // The click listener is set only once, however many values this subscription
                // delivers.
                if (!binding.notificationWarning.hasOnClickListeners()) {
                    binding.notificationWarning.setOnClickListener {
                        // Show the app notification settings.
                        val intent = if (SDK_INT >= Build.VERSION_CODES.O) {
                            // Android O and later open the app's notification settings page. Older
                            // versions open the app details page through a "package:" URI.
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        } else {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                Uri.fromParts(
                                    "package",
                                    requireContext().packageName, null
                                )
                            )
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The Card kind asks with the card message, and every other kind with the goal message.
     * DeleteAction is sent only after confirmation.
     */
    internal fun onActionDeleted(matchAction: MatchAction) {
        val message = if (matchAction.action == MatchActionKind.Card) {
            R.string.confirm_delete_card
        } else {
            R.string.confirm_delete_goal
        }
        showConfirmDialog(message) {
            viewModel.submitAction(UiAction.DeleteAction(matchAction))
        }
    }

    /**
     * Shows the legend layout in a dialog with a single OK button.
     */
    private fun showLegendDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.legend)
            .setView(R.layout.legend_match)
            .setPositiveButton(R.string.ok) { dialog, which ->
                // Respond to positive button press
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Posted to the toolkit view's queue, so it runs after the current work, such as a toolkit
     * child added in the same pass.
     */
    override fun expand() {
        toolkitView?.post { toolkitView?.expand() }
    }

    private fun showListUpdatedPill() {
        binding.chipNewActions.isVisible = true
    }

    /**
     * Mavericks calls this on every state change. The list is rebuilt only when both matchData and
     * matchState exist, with an empty list as the third MatchUi argument. The header is rendered
     * after the list update.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.matchData != null && state.matchState != null) {
                val match = state.matchData.match
                val headerData = state.matchData.headerData
                val actions = state.matchState.actions
                val matchUi = MatchUi(match, headerData, listOf(), actions)
                adapter.transformDataAndSubmitList(matchUi, requireContext(), true)
            }
            if (state.matchState != null) {
                handleMatchState(state)
            }

            // Score button listeners and the header are redone on every delivery that has a match.
            // Screen tracking happens only once.
            state.matchData?.match?.let {
                setupScoreButtons()

                if (!didTrackScreen) {
                    val activity = activity
                    if (activity != null) {
                        activity.trackScreenName(
                            activity.getString(
                                R.string.analytics_my_matches_detail,
                                it.homeTeam.name, it.awayTeam.name
                            )
                        )
                    }
                    didTrackScreen = true
                }
                renderMatchDetails(it)

                // The error is cleared before the snackbar shows, so a later invalidate does not
                // repeat it.
                if (state.uiState is UiState.Error) {
                    viewModel.submitAction(UiAction.ClearError)
                    snackbarManager.show(state.uiState.text)
                }
            }
        }
    }

    /**
     * Plus buttons expand the toolkit and open its score view for that side. Minus buttons ask for
     * confirmation, then send MinScore. They do nothing when that side already has 0 goals, but
     * still ask when matchState is null.
     */
    private fun setupScoreButtons() {
        binding.clMyMatchTop.ivHomeScorePlus.setOnClickListener {
            expand()
            val toolkitFragment = childFragmentManager.findFragmentByTag("toolkit")

            if (toolkitFragment != null) {
                (toolkitFragment as Toolkit).onShowScoreView(
                    MatchSide.Home
                )
            }
        }

        binding.clMyMatchTop.ivAwayScorePlus.setOnClickListener {
            expand()
            val toolkitFragment = childFragmentManager.findFragmentByTag("toolkit")

            if (toolkitFragment != null) {
                (toolkitFragment as Toolkit).onShowScoreView(
                    MatchSide.Away
                )
            }
        }

        binding.clMyMatchTop.ivHomeScoreMin.setOnClickListener {
            withState(viewModel) {
                if (it.matchState == null || it.matchState.homeGoals != 0) {
                    showConfirmDialog(R.string.confirm_delete_goal) {
                        viewModel.submitAction(UiAction.MinScore(MatchSide.Home))
                    }
                }
            }
        }

        binding.clMyMatchTop.ivAwayScoreMin.setOnClickListener {
            withState(viewModel) {
                if (it.matchState == null || it.matchState.awayGoals != 0) {
                    showConfirmDialog(R.string.confirm_delete_goal) {
                        viewModel.submitAction(UiAction.MinScore(MatchSide.Away))
                    }
                }
            }
        }
    }

    /**
     * Records an analytics tap, then opens the URL through openCustomTabs.
     */
    internal fun openDwf(url: String) {
        requireContext().trackUIAction(
            "tap",
            getString(R.string.analytics_my_match_open_dwf)
        )
        openCustomTabs(url)
    }

    /**
     * Undoes onResume: stops polling, clears timers and adapter disposables, and unregisters the
     * observer, so no list updates or timers run while paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.submitAction(UiAction.StopPolling)
        timerDisposable.clear()
        adapter.clearDisposables()
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    /**
     * Removes the listeners from the list and stops the looping animation before the view is
     * destroyed, then drops the held view references.
     */
    override fun onDestroyView() {
        rvMatchDetail?.removeRecyclerListener(recyclerListener)
        rvMatchDetail?.clearOnScrollListeners()
        rvMatchDetail = null
        avdLiveAnimation?.stop()

        toolkitView = null
        super.onDestroyView()
    }

    companion object

}
