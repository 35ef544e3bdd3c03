/*
 * Settings screen that links the user's favourite teams and their own matches to a device
 * calendar. A switch toggle, either from an adapter row or the my-matches switch, opens a
 * confirmation dialog. Confirming either disables sync or requests both calendar permissions and
 * then submits a UiAction to the view model. The view model's state flows back through invalidate,
 * which redraws the sync section, the switch and the team list. When the state carries candidate
 * calendars, invalidate also opens a picker. selectedTeam links a row toggle to that later picker,
 * so each cancel path clears it and reloads the adapter.
 */
package nl.dorvania.android.ui.settings.calendar

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.databinding.FragmentSettingsCalendarBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.SnackbarUtils
import nl.dorvania.android.utils.viewBinding
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class CalendarSyncFragment :
    Hilt_CalendarSyncFragment(R.layout.fragment_settings_calendar),
    MavericksView {

    private val binding by viewBinding(FragmentSettingsCalendarBinding::bind)
    internal val viewModel: CalendarSyncViewModel by fragmentViewModel()

    /**
     * Built in onCreate, before onViewCreated attaches it in setupRecyclerView; touching it before
     * onCreate throws, since it is lateinit.
     */
    internal lateinit var adapter: CalendarSyncAdapter

    /**
     * Team from the most recent row toggle. The favourites picker in invalidate reads it when a
     * calendar is chosen, and while it is null a choice there submits nothing.
     */
    internal var selectedTeam: Team? = null

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Lazy, so the builder first runs when a permission is requested, not at construction; both
     * calendar permissions are asked for in a single request.
     */
    private val permissionsRequest by lazy {
        permissionsBuilder(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        ).build()
    }

    /**
     * Kept as one instance so it can be detached and reattached around programmatic isChecked
     * changes, which keeps those changes from re-entering handleMyMatchSwitch and opening another
     * dialog.
     */
    private val globalNotificationsChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            handleMyMatchSwitch(buttonView, isChecked)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter calls this with the row's team and the switch's new checked state.
        adapter = CalendarSyncAdapter(defaultDispatcher) { team, isChecked ->
            selectedTeam = team

            // Turning sync on: confirm, then request permissions, then load calendars for
            // favourites; the result comes back as calendarsFavorites in invalidate, where the
            // picker finishes the job using selectedTeam.
            if (isChecked) {
                AnalyticsUtil.trackUIAction(context, "tap", "calendar-sync-favo-on")
                // cancelable(false) means the dialog can only close through a button, so a
                // dismissal always goes through a path that either acts or resets.
                MaterialDialog(requireContext())
                    .title(res = R.string.title_sync_calendar)
                    .message(res = R.string.content_sync_calendar)
                    .positiveButton(R.string.add) { dialog ->
                        withState(viewModel) { state ->
                            checkPermission(
                                CalendarTarget.Favorites,
                                UiAction.LoadCalendars(CalendarTarget.Favorites)
                            )
                        }
                        dialog.dismiss()
                    }
                    .negativeButton(R.string.cancel) { dialog ->
                        adapter.reloadData()
                        // Cleared so a picker opened later cannot enable sync for the team the
                        // user just backed out of.
                        selectedTeam = null
                        dialog.dismiss()
                    }
                    .lifecycleOwner(viewLifecycleOwner)
                    .cancelable(false)
                    .show()
            } else {
                AnalyticsUtil.trackUIAction(context, "tap", "calendar-sync-favo-off")
                // Turning sync off passes the team straight to the view model, so this path does
                // not depend on selectedTeam.
                MaterialDialog(requireContext())
                    .title(res = R.string.title_sync_calendar)
                    .message(res = R.string.content_disable_sync_calendar)
                    .positiveButton(R.string.action_delete_calendar) { dialog ->
                        viewModel.disableSyncTeamWithCalendar(team)
                        dialog.dismiss()
                    }
                    .negativeButton(R.string.cancel) { dialog ->
                        adapter.reloadData()
                        selectedTeam = null
                        dialog.dismiss()
                    }
                    .lifecycleOwner(viewLifecycleOwner)
                    .cancelable(false)
                    .show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        binding.topAppBar.setupWithNavController(
            findNavController()
        )

        // invalidate disables this button while state.syncInProgress is true, so a second Sync
        // cannot be submitted during a run.
        binding.bSync.setOnClickListener {
            viewModel.submitAction(UiAction.Sync)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(activity, "settings-calendar-sync")
    }

    private fun setupRecyclerView() {
        binding.rvSyncSettings.setHasFixedSize(false)

        // Setup Layout Manager
        binding.rvSyncSettings.layoutManager = LinearLayoutManager(activity)

        // Setup adapter
        binding.rvSyncSettings.adapter = adapter
    }

    private fun checkPermission(target: CalendarTarget, action: UiAction) {
        // The action is submitted only when every requested permission is granted; on any denial
        // nothing is sent to the view model.
        permissionsRequest.send { result ->
            if (result.allGranted()) {
                viewModel.submitAction(action)
            }
        }
    }

    /**
     * Handler for the my-matches switch; isChecked is the state the user just moved the switch to.
     */
    private fun handleMyMatchSwitch(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            AnalyticsUtil.trackUIAction(requireContext(), "tap", "calendar-sync-mymatches-on")
            MaterialDialog(requireContext())
                .title(R.string.title_sync_calendar)
                .message(R.string.content_sync_calendar)
                .positiveButton(R.string.add) { dialog ->
                    withState(viewModel) { state ->
                        if (state.myMatchesCalendarId != -1L) {
                            checkPermission(
                                CalendarTarget.MyMatches,
                                UiAction.EnableSyncForMyMatches(
                                    state.myMatchesCalendarId,
                                    state.myMatchesCalendarName
                                )
                            )
                        } else {
                            checkPermission(
                                CalendarTarget.MyMatches,
                                UiAction.LoadCalendars(CalendarTarget.MyMatches)
                            )
                        }
                        dialog.dismiss()
                    }
                }
                .negativeButton(R.string.cancel) { dialog ->
                    adapter.reloadData()
                    selectedTeam = null
                    // Temporarily remove the listener
                    buttonView.setOnCheckedChangeListener(null)

                    // Toggle the switch back to its original state
                    buttonView.isChecked = !buttonView.isChecked

                    // Reattach the listener
                    buttonView.setOnCheckedChangeListener(globalNotificationsChangeListener)
                    dialog.dismiss()
                }
                .lifecycleOwner(viewLifecycleOwner)
                .cancelable(false)
                .show()
        } else {
            AnalyticsUtil.trackUIAction(requireContext(), "tap", "calendar-sync-mymatches-off")
            MaterialDialog(requireContext())
                .title(R.string.title_sync_calendar)
                .message(R.string.content_disable_sync_calendar)
                .positiveButton(R.string.action_delete_calendar) { dialog ->
                    viewModel.disableMyMatchesCalendarSync()
                    dialog.dismiss()
                }
                .negativeButton(R.string.cancel) { dialog ->
                    // Temporarily remove the listener
                    buttonView.setOnCheckedChangeListener(null)

                    // Toggle the switch back to its original state
                    buttonView.isChecked = !buttonView.isChecked

                    // Reattach the listener
                    buttonView.setOnCheckedChangeListener(globalNotificationsChangeListener)

                    adapter.reloadData()
                    selectedTeam = null
                    dialog.dismiss()
                }
                .lifecycleOwner(viewLifecycleOwner)
                .cancelable(false)
                .show()
        }
    }

    /**
     * Mavericks calls this on each state change, and the whole screen, including any picker
     * dialog, is derived from the state at that moment.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        binding.bSync.isEnabled = !state.syncInProgress
        // The sync section is hidden when no sync has happened yet, or when nothing is linked: no
        // my-matches calendar and every favourite has calendarId <= 0. For example, ids [0, 5]
        // leave it shown. An empty favourites list makes all() true, so with no my-matches
        // calendar the section is hidden.
        val shouldHideSync = state.lastCalendarSync == null ||
            (
                state.myMatchesCalendarId == -1L &&
                    state.favorites.all {
                        it.calendarId <= 0
                    }
                )

        binding.clSync.isVisible = !shouldHideSync

        state.lastCalendarSync?.let {
            // Formatted with abbreviated weekday and month names in Dutch and a 24-hour time,
            // whatever the device language. When lastCalendarSync is null, the previous text is
            // left unchanged.
            binding.tvLastSync.text = getString(
                R.string.last_calendar_sync,
                it.format(
                    DateTimeFormatter
                        .ofPattern("EE dd MMM HH:mm")
                        .withLocale(Locale.forLanguageTag("nl"))
                )
            )
        }

        binding.apply {
            // Detached first so setting isChecked from state cannot trigger the dialog. It is
            // reattached only in the logged-in branch; when logged out the card is hidden and the
            // switch keeps no listener.
            sSyncMyMatches.setOnCheckedChangeListener(null)
            if (state.isLoggedIn) {
                cvMyMatches.isVisible = true
                sSyncMyMatches.isChecked = state.myMatchesCalendarId != -1L
                // Skips the toggle animation, so a state-driven change appears instantly rather
                // than looking like a user tap.
                sSyncMyMatches.jumpDrawablesToCurrentState()
                sSyncMyMatches.setOnCheckedChangeListener(globalNotificationsChangeListener)

                // The calendar label is shown only once a my-matches calendar name is stored.
                tvCalendarName.isVisible = state.myMatchesCalendarName.isNotEmpty()
                tvCalendarName.text = getString(
                    R.string.calender,
                    state.myMatchesCalendarName
                )
            } else {
                cvMyMatches.isVisible = false
            }
        }

        // The adapter gets the full favourites list on every invalidate, including after a cancel.
        adapter.determineCornersAndSubmitList(state.favorites)

        // Only the empty case sets the intro text; otherwise tvIntro keeps whatever text it
        // already has.
        if (state.favorites.isEmpty()) {
            binding.tvIntro.text = getString(R.string.no_teams_in_motor)
        }

        // A non-null list is the result of LoadCalendars for favourites. ClearCalendarList is
        // submitted before the picker opens, so the next invalidate does not see the list and open
        // the picker again. An empty list instead shows a snackbar that no writable calendar
        // exists.
        state.calendarsFavorites?.also { calendars ->
            if (calendars.isNotEmpty()) {
                viewModel.submitAction(UiAction.ClearCalendarList)
                MaterialDialog(requireContext())
                    .title(R.string.title_pick_calendar)
                    .listItems(
                        items = calendars.map { it.calendarName }
                    ) { _, index, _ ->
                        selectedTeam?.let {
                            viewModel.submitAction(
                                UiAction.EnableSyncForTeam(
                                    it,
                                    calendars[index].calendarId,
                                    calendars[index].calendarName
                                )
                            )
                        }
                    }
                    .cancelable(false)
                    .negativeButton(R.string.cancel) { dialog ->
                        adapter.reloadData()
                        selectedTeam = null
                        dialog.dismiss()
                    }
                    .positiveButton(R.string.title_pick_calendar)
                    .lifecycleOwner(viewLifecycleOwner)
                    .show()
            } else {
                SnackbarUtils.showSnackbar(
                    binding.root,
                    getString(R.string.err_no_writable_calendar),
                    Snackbar.LENGTH_LONG
                )
            }
        }

        // Same flow for my matches, but the choice needs no selectedTeam, since the id and name
        // are the only inputs to EnableSyncForMyMatches.
        state.calendarsMyMatches?.also { calendars ->
            if (calendars.isNotEmpty()) {
                viewModel.submitAction(UiAction.ClearCalendarList)
                MaterialDialog(requireContext())
                    .title(R.string.title_pick_calendar)
                    .listItems(
                        items = calendars.map { it.calendarName }
                    ) { _, index, _ ->
                        viewModel.submitAction(
                            UiAction.EnableSyncForMyMatches(
                                calendars[index].calendarId,
                                calendars[index].calendarName
                            )
                        )
                    }
                    .cancelable(false)
                    .negativeButton(R.string.cancel) { dialog ->
                        adapter.reloadData()
                        selectedTeam = null
                        dialog.dismiss()
                    }
                    .positiveButton(R.string.title_pick_calendar)
                    .lifecycleOwner(viewLifecycleOwner)
                    .show()
            } else {
                SnackbarUtils.showSnackbar(
                    binding.root,
                    getString(R.string.err_no_writable_calendar),
                    Snackbar.LENGTH_LONG
                )
            }
        }
    }
}
