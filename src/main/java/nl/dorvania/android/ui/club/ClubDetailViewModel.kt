/*
 * Drives a club detail screen in Mavericks by keeping one ClubDetailViewState in step with the
 * club's repositories. Creating the view model starts three coroutines. One refreshes the club
 * through the club repository. One combines the stored club, its teams and the favorite club ids
 * into state. One handles actions that arrive through submitAction. Each write-style operation
 * sets uiState to Loading and then to Idle or Error. The companion builds the first state from the
 * fragment's navigation arguments, and Hilt fills in the repositories through the assisted
 * factory.
 */
package nl.dorvania.android.ui.club

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.club.ClubRepositoryContract
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.result.asResult
import retrofit2.HttpException
import timber.log.Timber

class ClubDetailViewModel @AssistedInject constructor(
    @Assisted initialState: ClubDetailViewState,
    private val clubRepository: ClubRepositoryContract,
    private val favoriteRepository: FavoriteRepositoryContract,
) : MavericksViewModel<ClubDetailViewState>(initialState) {

    /**
     * With no replay and no buffer, an action emitted while nothing collects is dropped, and an
     * emit suspends until the collector below takes the value.
     */
    private val pendingActions: MutableSharedFlow<UiAction> = MutableSharedFlow()

    init {
        // Refresh the club through the repository.
        viewModelScope.launch {
            // The id only ever comes from the initial state, so reading the first state value here
            // gives the same id that later reads see.
            val federationReferenceId = stateFlow.first().federationReferenceId
            updateClub(federationReferenceId)
        }

        // Keep an eye on the Club's state in the database and update the state whenever the
        // club has been updated.
        viewModelScope.launch {
            val federationReferenceId = stateFlow.first().federationReferenceId
            observeClub(federationReferenceId)
        }

        // Action handler
        viewModelScope.launch {
            // Actions run one at a time. Refresh and DeleteFavoriteClub suspend, so the loop waits
            // for them to finish. AddFavorite and AddFavoriteClub launch their own coroutines, so
            // they return at once and can overlap with later actions.
            pendingActions.collect {
                when (it) {
                    // Clears a shown error or loading state without changing any data.
                    ClearError -> setState { copy(uiState = UiState.Idle) }
                    Refresh -> {
                        val federationReferenceId = stateFlow.first().federationReferenceId
                        updateClub(federationReferenceId)
                    }
                    is AddFavorite -> addFavorite(it.team)
                    is AddFavoriteClub -> addFavoriteClub(it.federationReferenceId)
                    is DeleteFavoriteClub -> deleteFavorite(it.favoriteId)
                }
            }
        }
    }

    suspend fun deleteFavorite(favoriteId: Long) {
        setState { copy(uiState = UiState.Loading) }

        // On success only uiState changes; the favorite id in state is updated through the
        // favorite stream in observeClub.
        favoriteRepository.deleteFavorite(favoriteId, null).onSuccess {
            setState { copy(uiState = UiState.Idle) }
        }.onFailure { throwable ->
            Timber.e(throwable, "Failed deleting favorite with favoriteId: $favoriteId")
            setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
        }
    }

    fun addFavorite(team: Team) {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }

            // The flag is true only for International teams.
            favoriteRepository.addFavoriteTeam(team.id, team.hockeyType == HockeyType.International)
                .onSuccess {
                    setState { copy(uiState = UiState.Idle, teamAddedToFavorites = true) }
                }.onFailure { throwable ->
                    if (throwable is HttpException && throwable.code() == 409) {
                        setState { copy(uiState = UiState.Idle, teamAddedToFavorites = true) }
                    } else {
                        Timber.e(throwable, "Failed adding favorite")
                        setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.err_add_team_to_motor))) }
                    }
                }
        }
    }

    fun addFavoriteClub(federationReferenceId: String) {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }

            favoriteRepository.addFavoriteClub(federationReferenceId)
                .onSuccess {
                    // teamAddedToFavorites is set to false here, so the state tells a club add
                    // apart from a team add.
                    setState { copy(uiState = UiState.Idle, teamAddedToFavorites = false) }
                }.onFailure { throwable ->
                    if (throwable is HttpException && throwable.code() == 409) {
                        setState { copy(uiState = UiState.Idle, teamAddedToFavorites = false) }
                    } else {
                        Timber.e(throwable, "Failed adding favorite club")
                        setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.err_add_team_to_motor))) }
                    }
                }
        }
    }

    /**
     * The emit runs in its own coroutine, so callers never suspend, even while the action loop is
     * busy.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch { pendingActions.emit(action) }
    }

    private suspend fun observeClub(federationReferenceId: String) {
        // combine emits nothing until both streams have emitted once. After that it emits again
        // whenever either stream changes.
        combine(
            clubRepository.getClubWithTeamsStream(federationReferenceId),
            favoriteRepository.getFavoriteClubIdStream()) { clubWithTeams, favoriteClubIds ->
                clubWithTeams to favoriteClubIds
            }
            .asResult()
            .collect {
                if(it.isSuccess) {
                    val (clubWithTeams, favoriteClubIds) = it.getOrThrow()
                    val club = clubWithTeams.first
                    // groupBy only creates keys for hockey types that have at least one team. The
                    // sorted map then orders those types by order(), and the tabs follow that
                    // order. order() repeats (Company and International), so ties are broken by
                    // the enum order; otherwise the map would keep one key and drop the other's teams.
                    val teamsByType = clubWithTeams.second.groupBy { it.hockeyType }.toSortedMap(compareBy<HockeyType> { it.order() }.thenBy { it.ordinal })

                    setState {
                        // favoriteId stays null when no favorite entry has this club's id, and the
                        // screen reads that as the club not being a favorite.
                        val favoriteClubId = favoriteClubIds.firstOrNull { it.clubId == federationReferenceId }
                        // Program is always the last tab. For example, teams of two hockey types
                        // give three tabs.
                        val tabs = teamsByType.keys.map { Tab.Hockey(it) } + Tab.Program
                        copy(club = club, favoriteId = favoriteClubId?.favoriteId, teams = teamsByType, tabs = tabs)
                    }
                }
                // A failure only sets an error; the club, teams and tabs already in state are
                // kept.
                if(it.isFailure) {
                    Timber.e(it.exceptionOrNull(), "Failed fetching club ($federationReferenceId) from database")
                    setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api))) }
                }
            }
    }

    /**
     * The value of the result is not used here. The club that is shown arrives through
     * observeClub's stream once the repository has stored it.
     */
    suspend fun updateClub(federationReferenceId: String) {
        setState { copy(uiState = UiState.Loading) }

        clubRepository.updateClub(federationReferenceId)
            .onSuccess {
                setState { copy(uiState = UiState.Idle) }
            }.onFailure { throwable ->
                Timber.e(throwable, "Failed updating club")
                setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
            }
    }

    /**
     * Lets Hilt inject the repositories while Mavericks passes in the state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ClubDetailViewModel, ClubDetailViewState> {
        override fun create(state: ClubDetailViewState): ClubDetailViewModel
    }

    companion object : MavericksViewModelFactory<ClubDetailViewModel, ClubDetailViewState> by HiltMavericksViewModelFactory(ClubDetailViewModel::class.java) {
        /**
         * The cast requires a fragment-scoped context; any other ViewModelContext throws a
         * ClassCastException here.
         */
        override fun initialState(viewModelContext: ViewModelContext): ClubDetailViewState? {
            val fragment = (viewModelContext as FragmentViewModelContext).fragment
            val arguments = ClubDetailFragmentArgs.fromBundle(fragment.requireArguments())
            return ClubDetailViewState(federationReferenceId = arguments.federationReferenceId)
        }
    }
}
