/*
 * Runs the referee match screen for a single game held in a Mavericks view model. It shows a
 * countdown clock, the period number, scores, card counts and team names and logos, and turns taps
 * into copied ToolkitGame records that go to viewModel.updateGame. Each state change re-enters
 * invalidate, which rebinds the listeners and redraws through updateGame. The clock is derived
 * from elapsedRealtime stamps (timeStarted, timePaused) and timeHalf in seconds. game.state 1
 * means running and 2 means paused by a tap, while 0 marks a stopped or reset half. While running,
 * a one-second ticker redraws the clock and an end-of-half alarm is scheduled; onPause releases
 * both.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import coil3.load
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import nl.dorvania.android.R
import nl.dorvania.android.alarm.AlarmScheduler
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.databinding.FragmentRefereeToolkitBinding
import nl.dorvania.android.db.entities.ToolkitGame
import nl.dorvania.android.db.entities.ToolkitGameCard
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.RxUtils
import nl.dorvania.android.utils.fragment.navigateSafe
import timber.log.Timber

@AndroidEntryPoint
class RefereeToolkitFragment : Hilt_RefereeToolkitFragment(), MavericksView {

    /**
     * Scoped to this fragment; its state.game is null until a game is loaded, and every handler
     * below checks for that.
     */
    private val viewModel: RefereeToolkitViewModel by fragmentViewModel()
    private var binding: FragmentRefereeToolkitBinding by autoCleared()
    /**
     * Alias of binding.chronometer set in onCreateView, so that timer ticks can write the clock
     * text directly.
     */
    private lateinit var chronometer: TextView

    /**
     * Holds the end-of-half alarm scheduling subscriptions added by toggleGameState; onPause hands
     * it to RxUtils.
     */
    private var mSubscriptions = CompositeDisposable()
    /**
     * The single clock ticker; startTimer subscribes only while this is null or disposed, so
     * repeated invalidate calls do not stack tickers.
     */
    private var mTimerSubscription: Disposable? = null
    /**
     * The dialog currently built by showSelectionDialog or showTimePickerDialog; toggleAlert and
     * the time picker look up views inside whichever one was assigned last.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Index into R.array.toolkit_options as read by handleConfirm: 0 starts a new period, 1 a new
     * game, 2 opens the time picker.
     */
    private var mSelectedOption: Int = 0
    /**
     * Set by the spinner listeners only when a pick differs from the half length loaded into the
     * picker; changeTime does nothing while it is false.
     */
    private var mTimeChanged: Boolean = false
    /**
     * Chosen minutes; minutes spinner position p stands for p + 1 minutes, while mChangeSeconds
     * equals the seconds spinner position.
     */
    private var mChangeMinutes: Int = 0
    private var mChangeSeconds: Int = 0

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(activity, "refereetoolkit")
        // canScheduleExactAlarms exists only from API 31, hence the guard; the prompt reappears on
        // every resume while exact alarm access is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkAlarmPermission()
        }
    }

    @RequiresApi(31)
    private fun checkAlarmPermission() {
        // The safe cast means a missing alarm service silently skips the prompt.
        val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.title_alarm_permission)
                .setMessage(R.string.alarm_permission_rationale)
                .setPositiveButton(R.string.allow) { dialog, _ ->
                    dialog.dismiss()
                    // Opens the system settings screen where the user grants exact alarm access to
                    // this app.
                    startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results posted under "result_home_team" by another screen reach this fragment while it
        // is started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "result_home_team",
            this
        ) { _, bundle ->
            val team = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("team", Team::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("team") as? Team
            }

            if (team != null) {
                // A result arriving before a game is loaded is dropped; a missing logo is stored
                // as an empty string, which updateGame treats as no logo.
                withState(viewModel) { state ->
                    if (state.game != null) {
                        viewModel.updateGame(
                            state.game.game.copy(
                                homeTeamId = team.id,
                                homeTeamName = team.name,
                                homeTeamLogo = team.logo ?: ""
                            )
                        )
                    }
                }
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "result_away_team",
            this
        ) { _, bundle ->
            val team = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("team", Team::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("team") as? Team
            }

            if (team != null) {
                withState(viewModel) { state ->
                    if (state.game != null) {
                        // Away picks write visitorTeamId together with awayTeamName and
                        // awayTeamLogo.
                        viewModel.updateGame(
                            state.game.game.copy(
                                visitorTeamId = team.id,
                                awayTeamName = team.name,
                                awayTeamLogo = team.logo ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        binding = FragmentRefereeToolkitBinding.inflate(inflater, container, false)
        chronometer = binding.chronometer

        return binding.root
    }

    /* Lifecycle Methods */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the top app bar follow the navigation graph for its title and up button.
        binding.topAppBar.setupWithNavController(findNavController())
    }

    /**
     * Mavericks calls this on each state change; nothing is bound or drawn until a game exists,
     * and listeners are simply reassigned on every call.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (null == state.game) {
            return@withState
        }

        setupButtons()
        updateGame(state.game.game, state.game.cards)
    }

    private fun updateGame(game: ToolkitGame, cards: List<ToolkitGameCard>) {
        // The clock text is minutes and seconds with zero padding: 754 s gives toMinutes 12 and
        // 754 % 60 = 34, shown as "12:34".
        val timeRemaining = getTimeRemainingInSeconds(game)
        val time = String.format(
            Locale.forLanguageTag("nl"),
            "%02d:%02d", TimeUnit.SECONDS.toMinutes(timeRemaining),
            timeRemaining % 60
        )

        chronometer.text = time
        binding.currentPeriod.text = String.format(getString(R.string.period_num_legacy), game.numHalf)

        binding.scoreHome.text = game.homeGoals.toString()
        binding.scoreVisitor.text = game.visitorGoals.toString()

        // Side 1 is home and side 2 is visitor, the same codes handleCardButton passes on; counts
        // are recomputed on every redraw.
        binding.numCardsHome.text = cards.filter { it.side == 1 }.size.toString()
        binding.numCardsVisitor.text = cards.filter { it.side == 2 }.size.toString()

        binding.nameHomeTeam.text = game.homeTeamName
        binding.nameAwayTeam.text = game.awayTeamName

        // Logos are loaded only when non-empty, so the button keeps its default image until a team
        // with a logo is picked.
        if (game.awayTeamLogo.isNotEmpty()) {
            val iv = binding.btnAddAwayTeam
            iv.load(game.awayTeamLogo)
        }
        if (game.homeTeamLogo.isNotEmpty()) {
            val iv = binding.btnAddHomeTeam
            iv.load(game.homeTeamLogo)
        }

        // startTimer does nothing if a ticker is already live; in every other state the ticker is
        // dropped, so the clock stays at the value computed above.
        if (game.state == 1) {
            startTimer()
        } else {
            RxUtils.unsubscribeIfNotNull(mTimerSubscription)
        }

        // The "started" tag records that the button is already styled as running, so it is
        // restyled only when the running state flips, not on every invalidate.
        if (game.state == 1 && binding.startBtn.tag != "started") {
            // game is started, but UI is not updated
            binding.startBtn.tag = "started" // prevent updates on every tick
            binding.startBtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.orange))
            binding.startBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )
            binding.startBtn.text = resources.getText(R.string.pause)
        } else if (binding.startBtn.tag == "started" && game.state != 1) {
            // game is not started, but UI shows started
            binding.startBtn.tag = null
            binding.startBtn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            binding.startBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
            binding.startBtn.text = resources.getText(R.string.start)
        }
    }

    private fun setupButtons() {
        // The list opens with no item checked, so confirming without picking one runs option 0, a
        // new period.
        binding.changeBtn.setOnClickListener {
            // reset the selection to the first option
            mSelectedOption = 0
            showSelectionDialog()
        }

        binding.startBtn.setOnClickListener {
            toggleGameState()
        }

        // All four score buttons share updateScore, which tells them apart by view id.
        binding.scorePlusHome.setOnClickListener {
            AnalyticsUtil.trackUIAction(activity, "tap", "score-plus")
            updateScore(it)
        }
        binding.scorePlusVisitor.setOnClickListener {
            AnalyticsUtil.trackUIAction(activity, "tap", "score-plus")
            updateScore(it)
        }

        binding.scoreMinHome.setOnClickListener {
            AnalyticsUtil.trackUIAction(activity, "tap", "score-min")
            updateScore(it)
        }
        binding.scoreMinVisitor.setOnClickListener {
            AnalyticsUtil.trackUIAction(activity, "tap", "score-min")
            updateScore(it)
        }

        // Both team buttons open the club finder, and only the ClubFinderAction argument says
        // which side is being chosen.
        binding.btnAddHomeTeam.setOnClickListener {
            AnalyticsUtil.trackUIAction(activity, "tap", "select-team")
            navigateSafe(
                RefereeToolkitFragmentDirections.actionRefereeToolkitFragmentToClubFinderFragment(
                    ClubFinderAction.RefereeToolkitHome
                )
            )
        }
        binding.btnAddAwayTeam.setOnClickListener {
            AnalyticsUtil.trackUIAction(activity, "tap", "select-team")
            navigateSafe(
                RefereeToolkitFragmentDirections.actionRefereeToolkitFragmentToClubFinderFragment(
                    ClubFinderAction.RefereeToolkitAway
                )
            )
        }
        // Card side codes: 1 for home, 2 for away.
        binding.btnCardHomeTeam.setOnClickListener {
            handleCardButton(1)
        }
        binding.btnCardAwayTeam.setOnClickListener {
            handleCardButton(2)
        }
    }

    /**
     * Freezes the clock before leaving for the card list. Unless the game is already in state 2,
     * it cancels the alarm, stamps timePaused with the current time and sets state 2; this
     * includes a game in state 0. Navigation happens even when no game is loaded.
     */
    private fun handleCardButton(side: Int) {
        withState(viewModel) { state ->
            if (state.game != null) {
                if (state.game.game.state != 2) {
                    AlarmScheduler.cancelNotification(requireContext())
                    viewModel.updateGame(
                        state.game.game.copy(timePaused = SystemClock.elapsedRealtime(), state = 2)
                    )
                }
            }
        }
        navigateSafe(
            RefereeToolkitFragmentDirections.actionRefereeToolkitFragmentToRefereeToolkitCardsListFragment(
                side
            )
        )
    }

    private fun updateScore(view: View) {
        val id = view.id
        // Leaves when no game is loaded; otherwise it works on a copy of the current record.
        var game = withState(viewModel) { state -> state.game?.game } ?: return

        game = when (id) {
            R.id.score_plus_home -> game.copy(homeGoals = game.homeGoals + 1)
            R.id.score_plus_visitor -> game.copy(visitorGoals = game.visitorGoals + 1)
            // Minus buttons clamp at zero, so a score of 0 stays 0.
            R.id.score_min_home -> game.copy(homeGoals = max(game.homeGoals - 1, 0))
            R.id.score_min_visitor -> game.copy(visitorGoals = max(game.visitorGoals - 1, 0))
            else -> game
        }
        viewModel.updateGame(game)
    }

    // returns the time remaining of the half, in seconds
    private fun getTimeRemainingInSeconds(game: ToolkitGame): Long {
        // Elapsed time is zero before the first start. With timePaused set it equals timePaused -
        // timeStarted, which freezes the clock: started 100000 ms, paused 160000 ms, now 200000 ms
        // gives 100000 - 40000 = 60000 ms, and with timeHalf 1050 that leaves 990 s, shown as
        // "16:30".
        val now = SystemClock.elapsedRealtime()
        val elapsed = if (game.timeStarted == 0L) {
            0L
        } else {
            if (game.timePaused == 0L) {
                now - game.timeStarted
            } else {
                // rebase the elapsed with the paused vs now
                (now - game.timeStarted) - (now - game.timePaused)
            }
        }
        // toSeconds truncates, so 1999 ms counts as 1 s; a negative result is clamped to 0.
        val timeRemaining = game.timeHalf - TimeUnit.MILLISECONDS.toSeconds(elapsed)
        return if (timeRemaining < 0) 0 else timeRemaining
    }

    /**
     * Keeps the current half length for the new game, falling back to 1050 s (17:30) when no game
     * is loaded.
     */
    private fun createNewGame() {
        // cancel potential notifications
        AlarmScheduler.cancelNotification(requireContext())

        val timeHalf = withState(viewModel) { state ->
            state.game?.game?.timeHalf ?: (1050L)
        }
        viewModel.createNewGame(timeHalf)
    }

    /* Option Selection Dialog */

    private fun showSelectionDialog() {
        // Single-choice list of the three toolkit options; -1 means no item is preselected.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.toolkit_dialog_title))
            .setSingleChoiceItems(R.array.toolkit_options, -1) { _, which ->
                mSelectedOption = which
                // Each pick updates the footer warning text for that option.
                toggleAlert(which)
            }
            .setPositiveButton(R.string.dialog_confirm) { dialog, _ ->
                handleConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        // The dialog is shown before the footer is added, because its listView is reached through
        // the created dialog.
        mDialog = builder.create()
        mDialog?.show()

        // add footer to dialog
        val footer = TextView(requireActivity())
        footer.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // This tag is the key toggleAlert uses to find the footer again.
        footer.tag = "warning"
        val padding =
            requireActivity().resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        footer.setPadding(padding, padding, padding, padding)
        (mDialog?.listView)?.addFooterView(footer)
    }

    /**
     * Closes the option dialog before mDialog is replaced by the picker.
     */
    private fun showTimePickerDialog() {
        mDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        mTimeChanged = false

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.toolkit_dialog_title))
            .setView(R.layout.referee_toolkit_time_picker_dialog)
            .setPositiveButton(R.string.dialog_confirm) { dialog, _ ->
                changeTime()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        mDialog = builder.create()

        // Shown first, because views from setView are created when the dialog shows, and the
        // spinner lookups below need them.
        mDialog!!.show()

        withState(viewModel) { state ->
            if (state.game != null) {
                // Preselects the current half length: 1050 s is 17 minutes at position 16 and 30
                // seconds at position 30. The same values go into mChangeMinutes and
                // mChangeSeconds, so the initial selection callbacks do not count as a change.
                mDialog!!.findViewById<AppCompatSpinner>(R.id.minutes)!!
                    .setSelection(
                        TimeUnit.SECONDS.toMinutes(state.game.game.timeHalf).toInt() - 1
                    )
                mDialog!!.findViewById<AppCompatSpinner>(R.id.seconds)
                    ?.setSelection((state.game.game.timeHalf.toInt() % 60))
                mChangeMinutes = TimeUnit.SECONDS.toMinutes(state.game.game.timeHalf).toInt()
                mChangeSeconds = state.game.game.timeHalf.toInt() % 60
            }
        }

        // Listeners are attached after setSelection; a later callback for the preset position
        // matches the stored values and leaves mTimeChanged false.
        mDialog!!.findViewById<AppCompatSpinner>(R.id.minutes)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Converts the zero-based position to minutes before comparing and storing it.
                    if (position + 1 != mChangeMinutes) mTimeChanged = true
                    mChangeMinutes = position + 1
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        mDialog!!.findViewById<AppCompatSpinner>(R.id.seconds)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    if (position != mChangeSeconds) mTimeChanged = true
                    mChangeSeconds = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * A changed length resets the half: the ticker stops, the stamps are cleared, state goes to 0,
     * and timeHalf becomes minutes * 60 + seconds, so 20 min 15 s gives 1215.
     */
    private fun changeTime() {
        if (mTimeChanged) {
            RxUtils.unsubscribeIfNotNull(mTimerSubscription)
            withState(viewModel) { state ->
                if (state.game != null) {
                    viewModel.updateGame(
                        state.game.game.copy(
                            timeHalf = TimeUnit.MINUTES.toSeconds(mChangeMinutes.toLong())
                                    + mChangeSeconds,
                            timeStarted = 0L,
                            timePaused = 0L,
                            state = 0
                        )
                    )
                }
            }
        }
    }

    /**
     * Options 0 and 1 act at once, while option 2 opens a second dialog whose own confirm applies
     * the change.
     */
    private fun handleConfirm() {
        when (mSelectedOption) {
            0 -> newPeriod()
            1 -> createNewGame()
            2 -> showTimePickerDialog()
        }
    }

    /**
     * Starts the next period by cancelling the alarm, clearing both stamps, incrementing numHalf
     * and stopping the clock; the half length is kept.
     */
    private fun newPeriod() = withState(viewModel) { state ->
        AlarmScheduler.cancelNotification(requireActivity())
        if (state.game != null) {
            viewModel.updateGame(
                state.game.game.copy(
                    timeStarted = 0L,
                    timePaused = 0L,
                    numHalf = state.game.game.numHalf + 1,
                    state = 0
                )
            )
        }
    }

    /**
     * Footer text per option: empty for a new period, R.string.warn_reset for a new game,
     * R.string.warn_time for a time change.
     */
    private fun toggleAlert(which: Int) {
        when (which) {
            0 -> mDialog!!.listView.findViewWithTag<TextView>("warning").text = ""
            1 -> mDialog!!.listView.findViewWithTag<TextView>("warning")
                .text = getString(R.string.warn_reset)

            2 -> mDialog!!.listView.findViewWithTag<TextView>("warning").setText(R.string.warn_time)
        }
    }

    /**
     * On API 31 and later, a tap without exact alarm access only shows the prompt and leaves the
     * game unchanged.
     */
    private fun toggleGameState() {
        val alarmManager =
            requireContext().getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            alarmManager != null && !alarmManager.canScheduleExactAlarms()
        ) {
            checkAlarmPermission()
            return
        }

        withState(viewModel) { state ->
            if (state.game != null) {
                if (state.game.game.state != 1) {
                    // start or resume the half
                    AnalyticsUtil.trackUIAction(activity, "tap", "half-start")
                    // The alarm time is wall-clock milliseconds (Date().time) plus the remaining
                    // seconds, while the game stamps use elapsedRealtime. Scheduling runs on the
                    // io scheduler and its errors are only logged.
                    mSubscriptions.add(
                        AlarmScheduler.scheduleEndOfHalf<Any>(
                            requireContext(),
                            Date().time + TimeUnit.SECONDS.toMillis(
                                getTimeRemainingInSeconds(
                                    state.game.game
                                )
                            )
                        )
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }) { Timber.e(it) }
                    )

                    // A fresh start stamps now. A resume shifts timeStarted forward by the pause
                    // length, so the pause is not counted: started 100000, paused 160000, resumed
                    // at 200000 gives a new start of 140000, and elapsed is still 60000 ms.
                    viewModel.updateGame(
                        state.game.game.copy(
                            timeStarted = (if (state.game.game.timeStarted == 0L) {
                                SystemClock.elapsedRealtime()
                            } else {
                                if (state.game.game.timePaused != 0L) {
                                    state.game.game.timeStarted + (SystemClock.elapsedRealtime() - state.game.game.timePaused)
                                } else {
                                    state.game.game.timeStarted
                                }
                            }),
                            state = 1
                        )
                    )
                } else {
                    // just paused game
                    AnalyticsUtil.trackUIAction(activity, "tap", "half-pause")
                    // Pausing cancels the pending alarm and stamps the pause time that
                    // getTimeRemainingInSeconds freezes on.
                    AlarmScheduler.cancelNotification(requireContext())
                    viewModel.updateGame(
                        state.game.game.copy(timePaused = SystemClock.elapsedRealtime(), state = 2)
                    )
                }
            }
        }
    }

    /**
     * Each tick recomputes the remaining time from view model state rather than counting ticks.
     * The takeUntil predicate uses timeStarted only and completes the stream after the first tick
     * at or below zero. The `!!` assumes a game is still loaded when a tick arrives.
     */
    private fun startTimer() {
        if (mTimerSubscription == null || mTimerSubscription!!.isDisposed) {
            mTimerSubscription =
                mTimerObservable.takeUntil(Predicate { _ ->
                    val timeRemaining = withState(viewModel) { state ->
                        state.game!!.game.timeHalf - TimeUnit.MILLISECONDS.toSeconds(
                            SystemClock.elapsedRealtime() - state.game.game.timeStarted
                        )
                    }
                    timeRemaining <= 0L
                })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            var timeRemaining = withState(viewModel) { state ->
                                state.game!!.game.timeHalf - TimeUnit.MILLISECONDS.toSeconds(
                                    SystemClock.elapsedRealtime() - state.game.game.timeStarted
                                )
                            }
                            // Clamped so the last tick shows "00:00" rather than a negative value.
                            if (timeRemaining < 0) timeRemaining = 0L
                            val time = String.format(
                                Locale.forLanguageTag("nl"),
                                "%02d:%02d", TimeUnit.SECONDS.toMinutes(timeRemaining),
                                timeRemaining % 60
                            )
                            chronometer.text = time
                        },
                        {
                            Timber.e(
                                it,
                                "Failure in timer in %s",
                                RefereeToolkitFragment::class.java.simpleName
                            )
                        },
                        {
                            // When the half runs out, the game is set to state 0 with the current
                            // time stamped as timePaused, which keeps the clock at zero on redraw.
                            withState(viewModel) { state ->
                                if (state.game != null) {
                                    viewModel.updateGame(
                                        state.game.game.copy(
                                            timePaused = SystemClock.elapsedRealtime(),
                                            state = 0
                                        )
                                    )
                                }
                            }
                        }
                    )
        }
    }

    /**
     * Both subscription holders go to RxUtils when leaving the screen; startTimer subscribes again
     * on a later invalidate once the old ticker reports disposed.
     */
    override fun onPause() {
        super.onPause()
        RxUtils.unsubscribeIfNotNull(mSubscriptions)
        RxUtils.unsubscribeIfNotNull(mTimerSubscription)
    }

    companion object {

        /**
         * Shared cold interval: each subscription gets its own ticks, the first one second after
         * subscribing, emitted on RxJava's computation scheduler.
         */
        private val mTimerObservable: Observable<Long> =
            Observable.interval(
                1,
                TimeUnit.SECONDS
            )
    }
}
