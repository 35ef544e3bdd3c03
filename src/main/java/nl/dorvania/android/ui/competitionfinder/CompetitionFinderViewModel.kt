/*
 * Backs a competition search screen by syncing competitions from the remote source, streaming
 * those that match the current query into international and national lists, and adding favorites.
 * UI events go through submitAction into a shared flow, and one collector started in init handles
 * them one at a time. A query change restarts the stream collection. Refresh and favorite requests
 * move uiState through Loading to Idle or Error. observeJob holds the running collection, and each
 * new collection cancels the previous one first.
 */
package nl.dorvania.android.ui.competitionfinder

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.result.asResult
import retrofit2.HttpException
import timber.log.Timber

class CompetitionFinderViewModel @AssistedInject constructor(
    @Assisted initialState: CompetitionFinderViewState,
    private val competitionRepository: CompetitionRepositoryContract,
    private val defaultDispatcher: CoroutineDispatcher,
    private val favoriteRepository: FavoriteRepositoryContract,
) : MavericksViewModel<CompetitionFinderViewState>(initialState) {
    /**
     * It has no replay or buffer, so an action emitted while nobody collects is dropped, and emit
     * suspends until the collector in init takes the action.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    private var observeJob: Job? = null

    init {
        // Each new query replaces the stream collection with one for that query.
        onEach(CompetitionFinderViewState::query) { observeCompetitions(it) }

        // Starts a remote refresh as soon as the view model exists, which shows Loading until both
        // updates finish.
        updateCompetitions()

        // Near immediate results from what is in the database
        viewModelScope.launch {
            // Reads the query held in the first state emission, so locally stored results show
            // without waiting for a refresh.
            val query = stateFlow.first().query
            observeCompetitions(query)
        }

        viewModelScope.launch {
            pendingActions.collect { action ->
                when (action) {
                    UiAction.Refresh -> updateCompetitions()
                    UiAction.ClearError -> setState { copy(uiState = UiState.Idle) }
                    is UiAction.Search -> setState { copy(query = action.query) }
                    is UiAction.AddFavorite -> addFavorite(action.competition)
                }
            }
        }
    }

    /**
     * Emits inside its own coroutine, so plain UI callbacks can call this without suspending.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    private fun addFavorite(competition: Competition) {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }

            // The type picks the flag, so a National competition is sent with isInternational
            // false.
            favoriteRepository.addFavoriteCompetition(
                competitionId = competition.id,
                isInternational = competition.competitionType == CompetitionType.International
            ).onSuccess {
                setState { copy(uiState = UiState.Idle, competitionAddedToFavorites = true) }
            }.onFailure { e ->
                // A conflict means the competition is already a favorite
                if (e is HttpException && e.code() == 409) {
                    // Sets the same state as success, so the screen reacts the same way whether
                    // the favorite was new or already existed.
                    setState { copy(uiState = UiState.Idle, competitionAddedToFavorites = true) }
                } else {
                    Timber.e(e, "Failed adding favorite competition")
                    setState {
                        copy(
                            uiState = UiState.Error(
                                UiText.StringResource(R.string.err_add_competition_to_motor)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeCompetitions(query: String) {
        // Stops the previous query's collection so its late results cannot overwrite the lists for
        // the newer query.
        observeJob?.cancel()
        observeJob = viewModelScope.launch(defaultDispatcher) {
            competitionRepository.getCompetitionsStream(query).asResult().collect { result ->
                result.onSuccess { competitions ->
                    val competitionsByType = competitions.groupBy { it.competitionType }
                    // Each type gets an empty list when it has no match. For example, two
                    // International and zero National results set national to empty rather than
                    // keeping the old list.
                    setState {
                        copy(
                            international = competitionsByType[CompetitionType.International]
                                ?: emptyList(),
                            national = competitionsByType[CompetitionType.National]
                                ?: emptyList()
                        )
                    }
                }
                // A failed emission sets only the error and keeps the lists from the last success.
                result.onFailure { e ->
                    Timber.e(e, "Failed fetching competitions from database")
                    setState {
                        copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api)))
                    }
                }
            }
        }
    }

    private fun updateCompetitions() {
        setState { copy(uiState = UiState.Loading) }
        viewModelScope.launch {
            // coroutineScope waits for both updates to run in parallel. The results come back in
            // order, international first and then national.
            val results = coroutineScope {
                awaitAll(
                    async { competitionRepository.updateInternationalCompetitions() },
                    async { competitionRepository.updateNationalCompetitions() }
                )
            }
            // Error is shown only when both updates fail. If the international update fails and
            // the national one succeeds, the state goes to Idle and the failure is not logged.
            if (results.all { it.isFailure }) {
                results.filter { it.isFailure }.forEach { failure ->
                    Timber.e(failure.exceptionOrNull(), "Failed updating competition finder")
                }
                setState {
                    copy(
                        uiState = UiState.Error(
                            UiText.StringResource(R.string.generic_api_error)
                        )
                    )
                }
                return@launch
            }
            setState { copy(uiState = UiState.Idle) }
        }
    }

    /**
     * Lets Hilt create the view model with the initial state that Mavericks supplies, while the
     * repositories and dispatcher are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: CompetitionFinderViewState): CompetitionFinderViewModel
    }

    /**
     * Hands Mavericks view model creation to the Hilt factory, which uses the Factory above.
     */
    companion object :
        MavericksViewModelFactory<CompetitionFinderViewModel, CompetitionFinderViewState> by HiltMavericksViewModelFactory(
            CompetitionFinderViewModel::class.java
        )
}
