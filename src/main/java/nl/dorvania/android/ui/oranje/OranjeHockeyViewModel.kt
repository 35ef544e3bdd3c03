/*
 * Builds the Oranje hockey screen state from cached data and keeps it in step with repository
 * refreshes. On creation it starts a long-lived stream that merges teams, category 99 news and
 * upcoming international matches into state, and a separate collector for the international event.
 * It also starts three refresh calls that only write to the repositories, so their data reaches
 * the screen through the merged stream. Each refresh toggles a loading flag, and every flag change
 * recomputes uiState. Any refresh or stream failure records an Error in uiState.
 */
package nl.dorvania.android.ui.oranje

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.properties.Delegates
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.event.EventRepositoryContract
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.result.asResult
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.repositories.news.NewsRepository
import nl.dorvania.android.repositories.oranje.OranjeRepository
import timber.log.Timber

class OranjeHockeyViewModel @AssistedInject constructor(
    @Assisted initialState: OranjeHockeyViewState,
    private val oranjeRepository: OranjeRepository,
    private val newsRepository: NewsRepository,
    private val competitionRepository: CompetitionRepositoryContract,
    private val eventRepository: EventRepositoryContract
) : MavericksViewModel<OranjeHockeyViewState>(initialState) {

    // Every change re-evaluates the overall loading state
    private var isLoadingNews: Boolean by Delegates.observable(false) { _, _, _ -> setLoading() }
    private var isLoadingTeams: Boolean by Delegates.observable(false) { _, _, _ -> setLoading() }
    private var isLoadingUpcomingMatches: Boolean by Delegates.observable(false) { _, _, _ -> setLoading() }

    /**
     * loadData starts collecting before the refreshes begin. Each refresh runs in its own
     * coroutine, so they may finish in any order.
     */
    init {
        loadData()
        updateTeams()
        updateNews()
        updateMatches()
        getEvents()
    }

    /**
     * Data class equality lets distinctUntilChanged drop an emission whose three lists all equal
     * the previous one.
     */
    data class CombinedLoadResult(
        val teams: List<OranjeTeam>,
        val news: List<ContentItemList>,
        val matches: List<PartialMatch>
    )

    /**
     * Null events are filtered out, so this collector never clears an event that is already in
     * state.
     */
    private fun getEvents() {
        viewModelScope.launch {
            eventRepository
                .getInternationalEvent()
                .filterNotNull()
                .collect { event ->
                    setState {
                        copy(event = event)
                    }
                }
        }
    }

    /**
     * Reruns only the three refreshes; the collectors started in init keep running and pick up the
     * new data.
     */
    fun updateAll() {
        updateTeams()
        updateNews()
        updateMatches()
    }

    private fun loadData() {
        viewModelScope.launch {
            // combine waits until each of the three streams has emitted once, then emits again
            // whenever any of them changes.
            combine(
                oranjeRepository.teams.asFlow(),
                newsRepository.getNewsForCategory(99).asFlow(),
                competitionRepository.getUpcomingInternationalMatchesStream()
            ) { teams, news, matches ->
                val newsCutOff = when {
                    // Keeps at most the first two news items. Five items keep indices 0 and 1; one
                    // item is kept as it is.
                    news.size > 2 -> news.subList(0, 2)
                    else -> news
                }
                // A null match list becomes an empty list, so state always receives a list.
                CombinedLoadResult(teams, newsCutOff, matches.orEmpty())
            }
                .distinctUntilChanged()
                .asResult()
                .collect { result ->
                    with (result) {
                        // A success that carries a null value leaves state unchanged.
                        if (isSuccess) getOrNull()?.let {
                            setState {
                                copy(
                                    teams = it.teams.toPersistentList(),
                                    news = it.news.toPersistentList(),
                                    matches = it.matches.toPersistentList()
                                )
                            }
                        }
                        exceptionOrNull()?.let { error ->
                            Timber.e(error, "Failed loading oranje hockey data")
                            setState {
                                copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api)))
                            }
                        }
                    }
                }
        }
    }

    /**
     * Refreshes category 99, the same category loadData reads, so updated news appears through the
     * merged stream.
     */
    private fun updateNews() {
        viewModelScope.launch {
            isLoadingNews = true
            val result = suspendRunCatching {
                newsRepository
                    .updateNewsForCategory(
                        "oranje_hockey",
                        99L
                    )
                    .await()
            }
            // The flag is cleared before any failure is recorded, so setLoading may already have
            // set Idle when the Error is written.
            isLoadingNews = false

            result.onFailure { cause ->
                Timber.e(cause, "Failed updating Oranje News")
                setState {
                    copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
                }
            }
        }
    }

    private fun updateTeams() {
        viewModelScope.launch {
            isLoadingTeams = true
            val result = suspendRunCatching {
                // The Rx call is awaited inside suspendRunCatching, so its error becomes a failed
                // Result instead of being thrown.
                oranjeRepository.updateTeams().await()
            }
            isLoadingTeams = false

            result.onFailure { cause ->
                Timber.e(cause, "Failed updating Oranje Teams")
                setState {
                    copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
                }
            }
        }
    }

    private fun updateMatches() {
        viewModelScope.launch {
            isLoadingUpcomingMatches = true
            val result = suspendRunCatching {
                // This refresh is a suspend call, so no await is needed.
                competitionRepository.updateInternationalUpcomingMatches()
            }
            isLoadingUpcomingMatches = false

            result.onFailure { cause ->
                Timber.e(cause, "Failed updating upcoming matches")
                setState {
                    copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
                }
            }
        }
    }

    /**
     * Each flag change launches a separate coroutine, so concurrent flag changes each evaluate
     * against whatever state is current when they run.
     */
    private fun setLoading() {
        viewModelScope.launch {
            val state = stateFlow.first()
            // Only news loading is held back by an existing Error; teams or matches loading still
            // switch an Error to Loading. With no flag set, uiState becomes Idle, unless an Error
            // is already in state.
            val loading = (state.uiState !is UiState.Error && isLoadingNews) || isLoadingTeams || isLoadingUpcomingMatches
            // Example: with an Error in state and only news loading, loading is false and the
            // Error stays. With an Error in state and teams loading, Loading replaces the Error.
            when {
                loading -> setState { copy(uiState = UiState.Loading) }
                else -> setState { if (uiState is UiState.Error) this else copy(uiState = UiState.Idle) }
            }
        }
    }

    /**
     * Hilt supplies the repositories, and Mavericks passes in the initial state through create.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<OranjeHockeyViewModel, OranjeHockeyViewState> {
        override fun create(state: OranjeHockeyViewState): OranjeHockeyViewModel
    }

    /**
     * The companion delegates view model creation to Hilt's Mavericks factory, which uses the
     * assisted Factory above.
     */
    companion object : MavericksViewModelFactory<OranjeHockeyViewModel, OranjeHockeyViewState> by HiltMavericksViewModelFactory(OranjeHockeyViewModel::class.java)
}
