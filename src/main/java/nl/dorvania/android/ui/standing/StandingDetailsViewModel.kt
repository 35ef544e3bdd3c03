/*
 * Builds the standing details screen state from one of three repository streams, chosen by the
 * view type in the navigation arguments. Arguments are read from the saved state first, and then
 * init launches one observer in viewModelScope that collects until the ViewModel is cleared. Every
 * observer writes title and standings into one MutableStateFlow, exposed read-only as uiState. The
 * competition streams pass through asResult, so failures reach an onFailure branch that only logs
 * them.
 */
package nl.dorvania.android.ui.standing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.poule.PouleRepositoryContract
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.core.result.asResult
import timber.log.Timber

class StandingDetailsViewModel(
    private val pouleRepository: PouleRepositoryContract,
    private val competitionRepository: CompetitionRepositoryContract,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * This is declared before init, and initializers run in declaration order, so args is ready
     * when init reads the view type.
     */
    val args = StandingDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        when (args.viewType) {
            PouleCompetitionViewType.Poule -> observePoule()
            PouleCompetitionViewType.NationalCompetition -> observeNationalCompetition()
            PouleCompetitionViewType.InternationalCompetition -> observeInternationalCompetition()
        }
    }

    private fun observePoule() {
        viewModelScope.launch {
            pouleRepository
                .getPouleStream(args.pouleOrCompetitionId, args.teamId)
                .distinctUntilChanged()
                .collect { model ->
                    _uiState.update {
                        // A missing team gives an empty title, and copy leaves any other fields
                        // untouched.
                        it.copy(
                            title = model.team?.name.orEmpty(),
                            standings = model.standings
                        )
                    }
                }
        }
    }

    /**
     * The competition stream is filtered by the team from the arguments, and distinctUntilChanged
     * skips emissions equal to the previous one.
     */
    private fun observeInternationalCompetition() {
        viewModelScope.launch {
            competitionRepository
                .getCompetitionStream(
                    competitionType = CompetitionType.International,
                    competitionId = args.pouleOrCompetitionId,
                    teamId = args.teamId
                )
                .distinctUntilChanged()
                .asResult()
                .collect { model ->
                    model.onSuccess { data ->
                        _uiState.update {
                            it.copy(
                                title = data.competition?.name.orEmpty(),
                                standings = data.standings
                            )
                        }
                    }

                    // Only a log entry is written, so uiState keeps whatever it last showed.
                    model.onFailure {
                        Timber.e(it, "Failed fetching competition from database")
                    }
                }
        }
    }

    /**
     * Standings are sorted by the index of their poule in model.poules, and the sort is stable.
     * With poules [A, B] and standings [B1, A1, B2], the order becomes [A1, B1, B2]. A standing
     * whose poule is not in the list gets index -1 and sorts first.
     */
    private fun observeNationalCompetition() {
        viewModelScope.launch {
            // filterNotNull drops null details, so the sort and the state update only see a loaded
            // model.
            competitionRepository
                .getNationalCompetitionDetailStream(args.pouleOrCompetitionId)
                .filterNotNull()
                .distinctUntilChanged()
                .map { model ->
                    // Order standings by the position of their poule in the poule list
                    model.copy(
                        standings = model.standings.sortedWith(
                            compareBy { standing ->
                                model.poules.indexOfFirst { it.id == standing.pouleOrCompetitionId }
                            },
                        )
                    )
                }
                .asResult()
                .collect { model ->
                    model.onSuccess { data ->
                        _uiState.update {
                            it.copy(
                                title = data.competition?.name.orEmpty(),
                                standings = data.standings
                            )
                        }
                    }

                    // Here too a failure is only logged, and the earlier standings stay on screen.
                    model.onFailure {
                        Timber.e(it, "Failed fetching competition from database")
                    }
                }
        }
    }
}
