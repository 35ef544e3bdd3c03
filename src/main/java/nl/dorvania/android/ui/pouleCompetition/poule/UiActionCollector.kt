/*
 * Dispatches UI actions to the view model: each action either changes state through updateState or
 * calls a view model method. Refresh reads the current view type and reloads through the matching
 * update method. ChangePoule stores the new selection and marks loading only when it differs from
 * the stored one. Current values come from stateFlow.first() and are read again at each use, not
 * cached.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

class UiActionCollector(private val viewModel: PouleViewModel) : FlowCollector<UiAction> {
    override suspend fun emit(value: UiAction) {
        when (value) {
            UiAction.ClearError -> viewModel.updateState { state ->
                state.copy(uiState = UiState.Idle)
            }
            UiAction.Refresh -> refresh()
            is UiAction.ChangePoule -> changePoule(value)
            is UiAction.AddFavorite -> viewModel.addFavorite(value.teamId)
            is UiAction.AddFavoriteCompetition -> value.competitionId?.let {
                viewModel.addFavoriteCompetition(it)
            }
            is UiAction.DeleteFavorite -> value.favoriteId?.let {
                viewModel.deleteFavorite(it, value.teamId)
            }
        }
    }

    private suspend fun refresh() {
        // The ids needed by the current view type must already be set: a null pouleId for Poule,
        // or a null competitionId for either competition type, throws NullPointerException at the
        // !! operator.
        when (viewModel.stateFlow.first().viewType) {
            PouleCompetitionViewType.Poule -> viewModel.updatePoule(
                pouleId = viewModel.stateFlow.first().pouleId!!,
                teamId = viewModel.stateFlow.first().teamId
            )

            PouleCompetitionViewType.NationalCompetition -> viewModel.updateNationalCompetition(
                competitionId = viewModel.stateFlow.first().competitionId!!
            )

            PouleCompetitionViewType.InternationalCompetition -> viewModel.updateInternationalCompetition(
                competitionId = viewModel.stateFlow.first().competitionId!!,
                teamId = viewModel.stateFlow.first().teamId
            )
        }
    }

    // Loading is only shown when the selection actually changes.
    private suspend fun changePoule(value: UiAction.ChangePoule) {
        // For non-international competitions the chosen id is stored as pouleId; for international
        // ones the same value.pouleId is stored as competitionId instead.
        if (viewModel.stateFlow.first().competitionType !== CompetitionType.International) {
            val currentPouleId = viewModel.stateFlow.first().pouleId
            // Example: a current pouleId of 5 and a new one of 5 gives no loading; a new id of 7,
            // or no current id at all, sets loading.
            val isLoading = currentPouleId == null || value.pouleId != currentPouleId
            viewModel.updateState { state ->
                state.copy(
                    pouleId = value.pouleId,
                    uiState = UiState.setLoading(isLoading)
                )
            }
        } else {
            val currentCompetitionId = viewModel.stateFlow.first().competitionId
            // The same rule applies to competitionId, so choosing the competition that is already
            // shown only stores it again and sets loading off.
            val isLoading = currentCompetitionId == null || value.pouleId != currentCompetitionId
            viewModel.updateState { state ->
                state.copy(
                    competitionId = value.pouleId,
                    uiState = UiState.setLoading(isLoading)
                )
            }
        }
    }
}
