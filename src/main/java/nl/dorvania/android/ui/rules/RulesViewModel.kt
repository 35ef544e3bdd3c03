/*
 * Runs the rules screen. UI actions pass through a shared flow to one collector that sets the
 * query, refreshes the rules through the repository, or clears the error. Each query change starts
 * observing the repository's rule stream for that query. The results are grouped by type into
 * state. Failures from the refresh or the stream both show as an error UiState.
 */
package nl.dorvania.android.ui.rules

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.rules.RulesRepositoryContract
import nl.dorvania.android.core.result.asResult
import timber.log.Timber

class RulesViewModel(
    initialState: RulesViewState,
    private val rulesRepository: RulesRepositoryContract
) : MavericksViewModel<RulesViewState>(initialState) {

    /**
     * With no replay or buffer, emit suspends until the collector in init takes each action, so
     * actions are handled one at a time in arrival order.
     */
    private val pendingActions = MutableSharedFlow<RulesViewAction>()

    init {
        viewModelScope.launch {
            pendingActions.collect { action ->
                when (action) {
                    is RulesViewAction.Query -> {
                        setState { copy(query = action.query) }
                    }
                    RulesViewAction.Refresh -> updateRules()
                    RulesViewAction.ClearError -> setState { copy(uiState = UiState.Idle) }
                }
            }
        }
        // The first refresh runs in its own coroutine, so it does not wait on the action
        // collector.
        viewModelScope.launch { updateRules() }
        // Re-subscribe to the rules stream whenever the search query changes
        onEach(RulesViewState::query) { observeRules(it) }
    }

    private suspend fun observeRules(query: String) {
        rulesRepository.getRulesStream(query)
            .asResult()
            .collect { result ->
                result
                    .onSuccess { rules ->
                        setState { copy(rules = rules.groupBy { it.type }) }
                    }.onFailure { throwable ->
                        Timber.e(throwable, "Failed fetching results from database")
                        // A stream failure sets the error but keeps the last grouped rules in
                        // state.
                        setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api))) }
                    }
            }
    }

    private suspend fun updateRules() {
        // Loading is set before the repository call, and Idle or Error replaces it once the call
        // returns.
        setState { copy(uiState = UiState.Loading) }

        rulesRepository.updateRules()
            .onSuccess {
                setState { copy(uiState = UiState.Idle) }
            }
            .onFailure { throwable ->
                Timber.e(throwable, "Failed updating rules")
                setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
            }
    }

    fun submitAction(action: RulesViewAction) {
        // Launching lets non-suspending UI code submit actions.
        viewModelScope.launch { pendingActions.emit(action) }
    }

    companion object : MavericksViewModelFactory<RulesViewModel, RulesViewState> by HiltMavericksViewModelFactory(RulesViewModel::class.java)
}
