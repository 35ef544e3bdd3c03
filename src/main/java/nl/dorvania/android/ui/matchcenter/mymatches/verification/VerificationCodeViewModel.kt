/*
 * Adds a match from a verification code through the repository and publishes progress in
 * VerificationViewState. submitAction emits actions into a shared flow, and the collector started
 * in init routes each one to addMatch or clearError. addMatch sets uiState to Loading, then either
 * Idle with done set, or an Error built from the server's message or a string resource.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.verification

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class VerificationCodeViewModel(
    initialState: VerificationViewState,
    private val myMatchRepository: MyMatchRepositoryContract,
) : MavericksViewModel<VerificationViewState>(initialState) {

    /**
     * With no buffer, emit suspends until the init collector takes the action, so actions are
     * handled one at a time in order.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        pendingActions.onEach { action ->
            when (action) {
                is UiAction.AddMatch -> addMatch(verificationCode = action.verificationCode)
                UiAction.ClearError -> clearError()
            }
        }.launchIn(viewModelScope)
    }

    fun submitAction(action: UiAction) {
        // Launched because emit can suspend while an earlier action is still being processed.
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    private fun clearError() = setState { copy(uiState = UiState.Idle) }

    private suspend fun addMatch(verificationCode: String) {
        setState { copy(uiState = UiState.Loading) }
        myMatchRepository.addMatch(verificationCode).onSuccess {
            setState { copy(uiState = UiState.Idle, done = true) }
        }.onFailure {
            Timber.e(it, "Failed adding my match")
            if (it is HttpException) {
                try {
                    // A missing body falls back to an empty JSON object, while a body that is not
                    // valid JSON makes JSONObject throw and reaches the catch.
                    val body = it.response()?.errorBody()?.string() ?: "{}"
                    val message = JSONObject(body).optString("message")
                    setState { copy(uiState = UiState.Error(UiText.DynamicString(message))) }
                } catch (e: Throwable) {
                    // Reached when the body cannot be read or parsed: a 404 maps to
                    // match_not_found, and any other status to the generic error.
                    val nonSpecificMessage = when (it.code()) {
                        404 -> R.string.match_not_found
                        else -> R.string.generic_api_error
                    }
                    setState { copy(uiState = UiState.Error(UiText.StringResource(nonSpecificMessage))) }
                }
            } else {
                setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
            }
        }
    }

    companion object : MavericksViewModelFactory<VerificationCodeViewModel, VerificationViewState> by HiltMavericksViewModelFactory(VerificationCodeViewModel::class.java)
}
