/*
 * Backs the score-options screen. It merges the stored score view options with a standing shown as
 * a preview row into one state flow, and writes the user's toggles back to preferences. At
 * construction the navigation arguments pick the source of the standing: for a poule, the team's
 * own standing is looked up in the poule stream; otherwise a fixed sample standing is built. The
 * toggle methods read the current options from the state and save a changed copy. The screen
 * changes only when the preferences flow emits that saved value again.
 */
package nl.dorvania.android.ui.scoreoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.ScoreViewOption
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.data.repository.poule.PouleRepositoryContract
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.core.model.data.StandingChange

class ScoreOptionsViewModel(
    private val hockeyPreferences: HockeyPreferences,
    private val pouleRepository: PouleRepositoryContract,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * Both fields start null, so the toggle methods do nothing until a collector has filled in the
     * options.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * viewType picks the data source in init, while pouleOrCompetitionId and teamId feed the poule
     * lookup.
     */
    val args = ScoreOptionsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        when(args.viewType) {
            PouleCompetitionViewType.Poule -> {
                getDataForPoule()
            }
            PouleCompetitionViewType.NationalCompetition,
            PouleCompetitionViewType.InternationalCompetition -> {
                getDataForCompetition()
            }
        }
    }

    private fun getDataForPoule() {
        viewModelScope.launch {
            // combine emits once both flows have emitted, and again whenever either one changes,
            // rebuilding the whole state each time.
            combine(
                hockeyPreferences.scoreOptions,
                pouleRepository.getPouleStream(
                    pouleId = args.pouleOrCompetitionId,
                    teamId = args.teamId)
            ) { options, poule ->
                UiState(
                    options = options,
                    // The team's own standing, filled with sample values for the preview
                    standing = poule.standings.firstOrNull {
                        // If no standing matches teamId, standing stays null and the preview gets
                        // no row. A match keeps its team and rank but has its counts replaced.
                        it.team.id == args.teamId
                    }?.copy(
                        wins = 1,
                        draws = 1,
                        losses = 1,
                        goalsFor = 1,
                        goalsAgainst = 1,
                        points = 1,
                        change = StandingChange.Up
                    )
                )
            }.collect{ dataState ->
                _uiState.update {
                    // The new state fully replaces the old one rather than being merged into it.
                    dataState
                }
            }
        }
    }

    private fun getDataForCompetition() {
        viewModelScope.launch {
            // This collection runs for as long as viewModelScope is active, re-emitting on every
            // change to the stored options.
            hockeyPreferences.scoreOptions.collect { options ->
                _uiState.update {
                    // Only options vary here; the standing is the same sample on every emission.
                    UiState(
                        options = options,
                        // Sample standing used to preview the score options
                        standing = Standing(
                            pouleOrCompetitionId = 0,
                            competitionType = CompetitionType.National,
                            team = BasicTeamInfo(
                                id = 1,
                                name = "Clubnaam H1",
                                shortName = "H1",
                                logo = null,
                            ),
                            draws = 1,
                            goalsAgainst = 1,
                            goalsFor = 1,
                            losses = 1,
                            penalties = 0,
                            played = 1,
                            points = 1,
                            pouleName = "",
                            pouleId = 0,
                            rank = 1,
                            rankChange = 0,
                            rankDatePrevious = null,
                            rankDateCurrent = null,
                            change = StandingChange.Up,
                            wins = 1
                        )
                    )
                }
            }
        }
    }

    /**
     * Flips the enabled flag of the given option and saves the list with the entry in the same
     * position. For example, [A, B on, C] becomes [A, B off, C].
     */
    fun updateViewOption(option: ScoreViewOption) {
        viewModelScope.launch {
            uiState.value.options?.let { viewOptions ->
                val updatedOptions = ArrayList(viewOptions.scoreOptions)
                // The option must equal an entry in the current list; otherwise indexOf returns -1
                // and the assignment below throws.
                val currentIndex = updatedOptions.indexOf(option)
                updatedOptions[currentIndex] = option.copy(
                    enabled = !option.enabled
                )

                hockeyPreferences.updateScoreOptions(
                    viewOptions.copy(
                        scoreOptions = updatedOptions.toImmutableList()
                    )
                )
            }
        }
    }

    /**
     * Flips showTeamLogo based on the most recently emitted options.
     */
    fun toggleLogoVisibility() {
        viewModelScope.launch {
            uiState.value.options?.let { viewOptions ->
                hockeyPreferences.updateScoreOptions(
                    viewOptions.copy(
                        showTeamLogo = !viewOptions.showTeamLogo
                    )
                )
            }
        }
    }

    /**
     * Flips showShortTeamName in the same way.
     */
    fun toggleShowShortTeamName() {
        viewModelScope.launch {
            uiState.value.options?.let { viewOptions ->
                hockeyPreferences.updateScoreOptions(
                    viewOptions.copy(
                        showShortTeamName = !viewOptions.showShortTeamName
                    )
                )
            }
        }
    }
}
