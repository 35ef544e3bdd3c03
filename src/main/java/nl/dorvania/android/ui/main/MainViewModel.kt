/*
 * Keeps the main screen's MainViewState in a Mavericks view model. At creation it counts a launch
 * and registers the device if no API token is stored. It also copies the stored bottom-nav order
 * and onboarding flag into state from flows collected for its whole lifetime. syncCalendar runs
 * calendar migration and sync and may raise the migration explainer, which clearExplainerMessage
 * lowers and records as shown. The companion supplies the Hilt-backed factory that passes the
 * initial state in.
 */
package nl.dorvania.android.ui.main

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import nl.dorvania.android.core.data.repository.device.DeviceRepositoryContract
import nl.dorvania.android.core.data.repository.event.EventsStore
import nl.dorvania.android.core.data.reviews.ReviewManager
import nl.dorvania.android.utils.CalendarManager

class MainViewModel @AssistedInject constructor(
    @Assisted initialState: MainViewState,
    private val hockeyPreferences: HockeyPreferences,
    private val deviceRepository: DeviceRepositoryContract,
    private val calendarManager: CalendarManager,
    private val preferences: HockeyPreferences,
    private val eventsStore: EventsStore,
    private val reviewManager: ReviewManager,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<MainViewState>(initialState) {

    val shouldAskForReview = reviewManager.shouldRequestReview

    init {
        // Every start counts towards the review prompt. A device without an API token registers
        // here, before the first screen needs one.
        viewModelScope.launch(ioDispatcher) {
            reviewManager.incrementAppLaunchCount()
            // first() reads only the value stored at this moment, so a token saved later in this
            // session does not trigger another registration.
            if (hockeyPreferences.deviceApiToken.first().isEmpty()) {
                deviceRepository.registerDevice()
            }
        }
        // Every emitted order replaces navOrder, so the state follows later changes to the stored
        // order.
        hockeyPreferences.bottomNavOrder.onEach { order ->
            setState { copy(navOrder = order) }
        }.launchIn(viewModelScope)
        hockeyPreferences.onBoarding.onEach { onBoarding ->
            setState { copy(shouldShowOnBoarding = onBoarding.shouldShowOnBoarding()) }
        }.launchIn(viewModelScope)
    }

    /**
     * Blocks the calling thread until the flow emits its first value, then returns that value.
     */
    fun getBottomNavOrderBlocking(): BottomNavOrderModel = runBlocking {
        hockeyPreferences.bottomNavOrder.first()
    }

    fun setDidAskForReview() {
        viewModelScope.launch {
            reviewManager.setDidAskForReview()
        }
    }

    /**
     * Runs the one-time my-matches calendar migration, then the automatic sync. The explainer is
     * shown once, when this start is the one that migrates a selected my-matches calendar.
     */
    fun syncCalendar() {
        viewModelScope.launch(ioDispatcher) {
            // Read before the migration call so it reflects the state from before this start. For
            // example, with the migrated flag false and a stored id of 42 it is true, while an id
            // of -1 makes it false.
            val needsMigration = !preferences.didMigrateMyMatchesCalendar.first() &&
                preferences.myMatchesCalendarId.first() != -1L
            calendarManager.migrateEventIdsForMyMatches()
            if (needsMigration && !preferences.didShowCalendarMigrationMessage.first()) {
                setState { copy(showCalendarMigrationExplainer = true) }
            }
            calendarManager.autoSync()
        }
    }

    fun clearExplainerMessage() {
        // The state is cleared at once; the shown flag is persisted afterwards in a coroutine.
        setState { copy(showCalendarMigrationExplainer = false) }
        viewModelScope.launch {
            preferences.setDidShowCalendarMigrationMessage()
        }
    }

    companion object : MavericksViewModelFactory<MainViewModel, MainViewState> by hiltMavericksViewModelFactory()
}
