/*
 * Drives the club finder screen, holding a search query, lists of regular clubs, business clubs
 * and international teams, a loading/idle/error status and a favorite-added flag in Mavericks
 * state. At start it refreshes clubs and international teams from the repositories and observes
 * the stored lists for the current query; later query changes start new observations. UiAction
 * values from submitAction pass through a shared flow to one collector that applies them in
 * arrival order.
 */
package nl.dorvania.android.ui.clubfinder

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.club.ClubRepositoryContract
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.data.repository.team.TeamRepositoryContract
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.result.asResult
import retrofit2.HttpException
import timber.log.Timber

class ClubFinderViewModel @AssistedInject constructor(
    @Assisted initialState: ClubFinderViewState,
    private val clubRepository: ClubRepositoryContract,
    private val teamRepository: TeamRepositoryContract,
    private val favoriteRepository: FavoriteRepositoryContract,
) : MavericksViewModel<ClubFinderViewState>(initialState) {

    /**
     * Has no replay or buffer, so each emit suspends until the collector started in init receives
     * it.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        onEach(ClubFinderViewState::query) {
            observeClubs(it)
        }

        viewModelScope.launch {
            updateClubs()
        }

        // Observes the query held at startup; the job is kept so the first Search can cancel it,
        // leaving the query-driven observation as the source of list updates.
        val initialObservation = viewModelScope.launch {
            val query = stateFlow.first().query
            observeClubs(query)
        }

        viewModelScope.launch {
            // Actions are handled one at a time, so a Refresh holds back later actions until both
            // updates finish.
            pendingActions.collect {
                when (it) {
                    is UiAction.Search -> {
                        initialObservation.cancel()
                        setState { copy(query = it.query) }
                    }
                    UiAction.ClearError -> setState { copy(uiState = UiState.Idle) }
                    UiAction.Refresh -> updateClubs()
                    is UiAction.AddFavorite -> addFavorite(it.team)
                    is UiAction.AddFavoriteClub -> addFavoriteClub(it.club.federationReferenceId)
                }
            }
        }
    }

    private suspend fun updateClubs() {
        setState { copy(uiState = UiState.Loading) }
        // Runs both remote updates in parallel and waits for both; each yields a Result, so a
        // failure arrives here as a value.
        val result = coroutineScope {
            awaitAll(
                async { clubRepository.updateClubs() },
                async { teamRepository.updateInternationalTeams() }
            )
        }

        when {
            // One success is enough: if clubs fail but teams succeed, state becomes Idle and the
            // club failure is not logged. Only when both fail are the errors logged and a generic
            // error shown.
            result.any { it.isSuccess } -> {
                setState { copy(uiState = UiState.Idle) }
            }
            else -> {
                result.filter { it.isFailure }.onEach {
                    Timber.e(it.exceptionOrNull(), "Failed updating club finder")
                }
                setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
            }
        }
    }

    private suspend fun observeClubs(query: String) {
        // Runs until the calling coroutine is cancelled; combine re-runs the block with the latest
        // clubs and teams whenever either stream emits.
        clubRepository.getClubsStream(query)
            .combine(teamRepository.getInternationalTeamsStream()) { clubs, teams ->
                val groupedClubs = clubs.groupBy { it.type }
                // Keeps only the Regular and Business groups, each defaulting to an empty list, so
                // clubs of any other type are dropped.
                Pair(
                    mapOf(
                        ClubResourceType.Regular to (groupedClubs[ClubResourceType.Regular] ?: emptyList()),
                        ClubResourceType.Business to (groupedClubs[ClubResourceType.Business] ?: emptyList()),
                    ),
                    teams
                )
            }
            .asResult()
            .collect { result ->
                result.onSuccess {
                    setState {
                        // Replaces all three lists at once; a null team list becomes empty.
                        copy(
                            clubs = it.first[ClubResourceType.Regular] ?: emptyList(),
                            companies = it.first[ClubResourceType.Business] ?: emptyList(),
                            international = it.second ?: emptyList()
                        )
                    }
                }

                result.onFailure {
                    Timber.e(it, "Failed fetching results from database")
                    // A read failure sets an error status but leaves the lists already in state
                    // unchanged.
                    setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api))) }
                }
            }
    }

    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    private fun addFavorite(team: Team) {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }
            // The second argument is true only for teams whose hockey type is International.
            favoriteRepository.addFavoriteTeam(team.id, team.hockeyType == HockeyType.International)
                .onSuccess {
                    setState { copy(uiState = UiState.Idle, teamAddedToFavorites = true) }
                }.onFailure {
                    // An HTTP 409 Conflict is handled like success and sets the same added flag;
                    // any other failure is logged and shown as an error.
                    if (it is HttpException && it.code() == 409) {
                        setState { copy(uiState = UiState.Idle, teamAddedToFavorites = true) }
                    } else {
                        Timber.e(it, "Failed adding favorite")
                        setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.err_add_team_to_motor))) }
                    }
                }
        }
    }

    private fun addFavoriteClub(federationReferenceId: String) {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }
            favoriteRepository.addFavoriteClub(federationReferenceId).onSuccess {
                setState { copy(uiState = UiState.Idle, teamAddedToFavorites = true) }
            }.onFailure {
                // Same 409 handling as addFavorite, reusing the teamAddedToFavorites flag and the
                // same error text.
                if (it is HttpException && it.code() == 409) {
                    setState { copy(uiState = UiState.Idle, teamAddedToFavorites = true) }
                } else {
                    Timber.e(it, "Failed adding favorite club")
                    setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.err_add_team_to_motor))) }
                }
            }
        }
    }

    /**
     * Lets Mavericks build this view model through Hilt, which supplies the repositories while
     * Mavericks passes the assisted initial state.
     */
    companion object : MavericksViewModelFactory<ClubFinderViewModel, ClubFinderViewState> by HiltMavericksViewModelFactory(ClubFinderViewModel::class.java)
}
