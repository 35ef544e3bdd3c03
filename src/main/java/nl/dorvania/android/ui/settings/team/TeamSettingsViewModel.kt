/*
 * Runs the team settings screen. It keeps the user's favorites and a loading or error status in a
 * Mavericks state, and changes them through a favorites repository. On creation it starts a
 * refresh and subscribes to the repository's stream, so the list in state follows whatever is
 * stored. User actions pass through a shared flow to one collector. Each handler sets Loading
 * first, then Idle or an Error holding a string resource.
 */
package nl.dorvania.android.ui.settings.team

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.result.asResult
import timber.log.Timber

class TeamSettingsViewModel @AssistedInject constructor(
    @Assisted initialState: TeamSettingsViewState,
    private val favoriteRepository: FavoriteRepositoryContract
) : MavericksViewModel<TeamSettingsViewState>(initialState) {

    /**
     * With no replay and no buffer, an emit suspends until the collector in init takes the action.
     * Because that collector awaits each handler, actions run one at a time in submission order.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        // This sets Loading before the stream subscription starts. Stream results only replace the
        // list, so the status stays Loading until the refresh finishes or fails.
        updateFavorites()
        getFavorites()

        pendingActions
            .onEach { action ->
                when (action) {
                    is UiAction.DeleteFavorite -> deleteFavorite(action.id, action.teamId)
                    is UiAction.UpdateOrder -> updateOrder(action.favorites)
                    UiAction.ClearError -> setState { copy(uiState = UiState.Idle) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Emitting from a new coroutine means the caller never waits while an earlier action is still
     * being handled.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    private fun getFavorites() {
        favoriteRepository.getFavoritesStream()
            .asResult()
            .onEach { result ->
                result.onSuccess { favorites ->
                    setState { copy(favorites = favorites) }
                }.onFailure {
                    Timber.e(it, "Failed fetching favorites from database")
                    setState {
                        copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api)))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateFavorites() {
        setState { copy(uiState = UiState.Loading) }

        viewModelScope.launch {
            favoriteRepository.updateFavorites().onSuccess {
                setState { copy(uiState = UiState.Idle) }
            }.onFailure {
                Timber.e(it, "Failed updating favorites")
                setState {
                    copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
                }
            }
        }
    }

    private suspend fun updateOrder(favorites: List<Favorite>) {
        // The new order is shown at once, before the repository confirms it; the failure branch
        // undoes this.
        setState { copy(uiState = UiState.Loading, favorites = favorites) }

        favoriteRepository.updateOrder(favorites).onSuccess {
            favoriteRepository.updateFavorites()

            setState { copy(uiState = UiState.Idle) }
        }.onFailure {
            Timber.e(it, "Failed updating favorite order")
            // Restore the stored order after a failed reorder
            val freshFavorites = favoriteRepository.getFavoritesStream().first()
            setState {
                copy(
                    uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)),
                    favorites = freshFavorites
                )
            }
        }
    }

    /**
     * teamId may be null and is passed on to the repository unchanged.
     */
    private suspend fun deleteFavorite(id: Long, teamId: Long?) {
        setState { copy(uiState = UiState.Loading) }

        favoriteRepository.deleteFavorite(id, teamId).onSuccess {
            setState { copy(uiState = UiState.Idle) }
        }.onFailure {
            Timber.e(it, "Failed deleting favorite")
            setState {
                copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<TeamSettingsViewModel, TeamSettingsViewState> {
        override fun create(initialState: TeamSettingsViewState): TeamSettingsViewModel
    }

    /**
     * This lets Mavericks build the view model through Hilt, which supplies the repository and
     * passes the initial state to Factory.create.
     */
    companion object : MavericksViewModelFactory<TeamSettingsViewModel, TeamSettingsViewState> by HiltMavericksViewModelFactory(TeamSettingsViewModel::class.java)
}
