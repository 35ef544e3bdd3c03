/*
 * Loads push notification settings per favorite from the notification repository on start, then
 * turns UI actions into repository updates. submitAction emits each action into a shared flow, and
 * one collector started in init handles them in order, so each favorite update reads the state the
 * previous one left. Each update sets Loading first, then on success writes the changed list into
 * state with Idle, or sets an Error with a generic API message. Turning all notifications on or
 * off reloads the full settings afterwards instead of patching state.
 */
package nl.dorvania.android.ui.settings.pushsettings

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.notifications.NotificationRepositoryContract
import nl.dorvania.android.core.model.NotificationInfo
import timber.log.Timber

class PushSettingsViewModel @AssistedInject constructor(
    @Assisted initialState: PushSettingsViewState,
    private val notificationRepository: NotificationRepositoryContract
) : MavericksViewModel<PushSettingsViewState>(initialState) {

    /**
     * With no replay or buffer, emit suspends until the collector takes the action. Actions are
     * handled one at a time inside the collector, so each favorite update starts from the state
     * the one before it left.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        // The fetch runs in its own coroutine, so the collector below starts at once; an action
        // handled before the fetch finishes works on whatever settings the state held then.
        updateSettings()

        pendingActions.onEach { action ->
            when (action) {
                is UiAction.ToggleAllNotifications -> toggleNotifications(action.enable)
                is UiAction.UpdateNotificationForFavorite -> updateNotificationsForFavorite(action.favoriteId, action.item)
                is UiAction.ToggleAllForFavorite -> updateAllForFavorite(action.favoriteId, action.enabled)
            }
        }
            .launchIn(viewModelScope)
    }

    private suspend fun updateAllForFavorite(favoriteId: Long, enabled: Boolean) {
        // An unknown favoriteId ends the call without a repository request and without touching
        // uiState.
        val settings = awaitState().settings.find { it.favoriteId == favoriteId } ?: return
        val newSettings = settings.notifications.map { it.copy(active = enabled) }

        updateSettingsForFavorite(favoriteId, newSettings)
    }

    private suspend fun updateNotificationsForFavorite(favoriteId: Long, item: NotificationInfo) {
        // first throws NoSuchElementException when no favorite has this id. Only the entry whose
        // id equals item.id takes item.active; for example, with ids 3, 5 and 7 and item.id 5,
        // entries 3 and 7 keep their current flags.
        val settings = awaitState().settings.first { it.favoriteId == favoriteId }
        val settingsForFavorite = settings.notifications.map { notificationForFavorite ->
            if (notificationForFavorite.id == item.id) notificationForFavorite.copy(active = item.active)
            else notificationForFavorite
        }

        updateSettingsForFavorite(favoriteId, settingsForFavorite)
    }

    private suspend fun updateSettingsForFavorite(
        favoriteId: Long,
        settingsForFavorite: List<NotificationInfo>
    ) {
        setState { copy(uiState = UiState.Loading) }

        notificationRepository
            .updateNotificationsForFavorite(favoriteId, settingsForFavorite)
            .onSuccess {
                // State is read again after the repository call, so the merge changes only this
                // favorite's list on top of the latest settings; with favorites 1 and 2, an update
                // for 2 leaves 1's list as it is.
                val settings = stateFlow.first().settings
                setState {
                    copy(settings = settings.map { setting ->
                        if (setting.favoriteId == favoriteId) setting.copy(
                            notifications = settingsForFavorite
                        )
                        else setting
                    }, uiState = UiState.Idle)
                }
            }
            .onFailure { error ->
                Timber.e(error, "Failed fetching notification settings")
                setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
            }
    }

    private fun updateSettings() {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }

            notificationRepository
                .getNotificationSettings()
                .onSuccess { notifications ->
                    setState { copy(uiState = UiState.Idle, settings = notifications) }
                }
                .onFailure { error ->
                    Timber.e(error, "Failed fetching notification settings")
                    setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
                }
        }
    }

    private suspend fun toggleNotifications(enable: Boolean) {
        setState { copy(uiState = UiState.Loading) }

        notificationRepository
            .toggleAllNotifications(enable)
            .onSuccess { updateSettings() }
            .onFailure {
                setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
            }
    }

    fun submitAction(action: UiAction) {
        // emit suspends until the collector takes the action, so it runs in a new coroutine and
        // the caller returns at once.
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    /**
     * Lets Mavericks create this view model through Hilt, which supplies the repository while the
     * initial state arrives as the assisted argument.
     */
    companion object : MavericksViewModelFactory<PushSettingsViewModel, PushSettingsViewState> by HiltMavericksViewModelFactory(PushSettingsViewModel::class.java)
}
