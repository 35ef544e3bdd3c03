/*
 * Backs the calendar sync settings screen by keeping its state in step with stored preferences and
 * running calendar syncs on request. Three coroutines started in init copy preference and favorite
 * data into the view state whenever that data changes. UI requests arrive through submitAction, go
 * into a shared flow and are handled one at a time by a single collector. Saving a team's or My
 * Matches' calendar choice writes preferences first and then runs a full sync, so the state
 * observers pick up the new choice on their own. Disabling a sync skips the queue and calls the
 * calendar manager directly.
 */
package nl.dorvania.android.ui.settings.calendar

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.TeamCalendarSync
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.TeamCalendarInfo
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.utils.CalendarManager
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import timber.log.Timber

class CalendarSyncViewModel @AssistedInject constructor(
    @Assisted initialState: CalendarSyncViewState,
    private val calendarManager: CalendarManager,
    private val favoriteRepository: FavoriteRepositoryContract,
    private val hockeyPreferences: HockeyPreferences
) : MavericksViewModel<CalendarSyncViewState>(initialState) {

    /**
     * Has no replay and no buffer, so emit suspends until the single collector takes the action,
     * and an action emitted before that collector subscribes is dropped.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    /**
     * Emits from a new coroutine so that UI callers never suspend while a previous action is still
     * being handled.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    init {
        // Get all favorite teams
        viewModelScope.launch {
            // Re-runs whenever either favorites or sync settings change. Favorites without a team
            // are dropped. A team with no stored sync entry gets calendarId -1 and an empty name:
            // with an entry for team 5 on calendar 3, team 5 maps to 3 and team 7 maps to -1.
            favoriteRepository.getFavoritesStream().combine(hockeyPreferences.favoriteTeamIdsForCalendarSync) { favorites, sync ->
                Timber.d("SYNC ENABLED: $sync")
                favorites.map { favorite ->
                    favorite.team?.let { team ->
                        val sync = sync.firstOrNull { it.teamId == team.id }
                        TeamCalendarInfo(
                            team = team,
                            calendarId = sync?.calendarId ?: -1,
                            calendarName = sync?.calendarName ?: ""
                        )
                    }
                }.filterNotNull()
            }.distinctUntilChanged().collect { favorites ->
                setState { copy(favorites = favorites) }
            }
        }
        viewModelScope.launch {
            // The state update runs inside the combine transform, and collect() only keeps it
            // running. Nothing is written until all three preferences have emitted once.
            combine(
                hockeyPreferences.myMatchesCalendarId,
                hockeyPreferences.myMatchesCalendarName,
                hockeyPreferences.isLoggedIn
            ) { id, name, loggedIn ->
                setState {
                    copy(
                        isLoggedIn = loggedIn,
                        myMatchesCalendarId = id,
                        myMatchesCalendarName = name
                    )
                }
            }.collect()
        }

        viewModelScope.launch {
            // Null timestamps are skipped, so lastCalendarSync keeps its previous value.
            hockeyPreferences.lastCalendarSync.filterNotNull().distinctUntilChanged().collect { lastSynced ->
                setState {
                    // Converts the stored instant using the device time zone that applies when
                    // each value arrives.
                    copy(lastCalendarSync = LocalDateTime.ofInstant(lastSynced, ZoneId.systemDefault()))
                }
            }
        }

        // Each action is handled to completion before the next one starts, so a long sync holds
        // back any later action, including a calendar list load.
        pendingActions.onEach { action ->
            when (action) {
                is UiAction.EnableSyncForMyMatches -> syncMyMatchesWithCalendar(action)
                is UiAction.EnableSyncForTeam -> syncTeamWithCalendar(action)
                is UiAction.LoadCalendars -> loadCalendars(action.target)
                // Clears both picker lists, whichever target loaded them.
                UiAction.ClearCalendarList -> setState { copy(calendarsMyMatches = null, calendarsFavorites = null) }
                UiAction.Sync -> sync()
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun sync() {
        // The flag is cleared only after calendarManager.sync() returns normally.
        setState { copy(syncInProgress = true) }
        calendarManager.sync()
        setState { copy(syncInProgress = false) }
    }

    private suspend fun syncMyMatchesWithCalendar(action: UiAction.EnableSyncForMyMatches) {
        // Both preferences are written before the sync so that it runs against the newly chosen
        // calendar.
        hockeyPreferences.setMyMatchesCalendarId(action.calendarId)
        hockeyPreferences.setMyMatchesCalendarName(action.calendarName)
        setState { copy(syncInProgress = true) }
        calendarManager.sync()
        setState { copy(syncInProgress = false) }
    }

    private suspend fun syncTeamWithCalendar(action: UiAction.EnableSyncForTeam) {
        // Takes a single snapshot of the stored settings rather than observing them.
        val currentSettings = hockeyPreferences.favoriteTeamIdsForCalendarSync.first()
        val teamSetting =
            TeamCalendarSync(action.team.id, action.team.hockeyType == HockeyType.International, action.calendarId, action.calendarName)
        // Any entry already stored for this team is replaced by the new one.
        val modifiedSettings = currentSettings.toMutableSet().apply {
            removeAll { it.teamId == teamSetting.teamId }
            add(teamSetting)
        }
        Timber.d("SYNC SETTING FOR PREFS: $modifiedSettings")
        // Writing this list also triggers the favorites observer in init, which refreshes the
        // per-team calendar names in the state.
        hockeyPreferences.setFavoriteTeamIdsToSync(modifiedSettings.toList())
        setState { copy(syncInProgress = true) }
        calendarManager.sync()
        setState { copy(syncInProgress = false) }
    }

    /**
     * Runs outside the action queue, so it can overlap a queued sync and does not set syncInProgress.
     */
    fun disableMyMatchesCalendarSync() {
        viewModelScope.launch {
            calendarManager.disableMyMatchesSync()
        }
    }

    fun disableSyncTeamWithCalendar(team: Team) {
        viewModelScope.launch {
            // Passes the same team id and International flag that syncTeamWithCalendar stores for
            // the team.
            calendarManager.disableSync(team.id, team.hockeyType == HockeyType.International)
        }
    }

    private suspend fun loadCalendars(target: CalendarTarget) {
        val calendars = calendarManager.getWritableCalendars()
        // Any target other than Favorites fills the My Matches list.
        if (target == CalendarTarget.Favorites) {
            setState { copy(calendarsFavorites = calendars) }
        } else {
            setState { copy(calendarsMyMatches = calendars) }
        }
    }

    /**
     * Lets Mavericks build this view model through Hilt, with the initial state supplied as the
     * assisted argument.
     */
    companion object : MavericksViewModelFactory<CalendarSyncViewModel, CalendarSyncViewState> by HiltMavericksViewModelFactory(CalendarSyncViewModel::class.java)
}
