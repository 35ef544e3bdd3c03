/*
 * Keeps the my-matches state in step with login: each change to logged in triggers a repository
 * refresh and a new subscription to the stored matches stream. Screen actions pass through a
 * shared flow to a collector started in init. Both the refresh and the observation write the one
 * uiState field, while only the stream fills the program and result lists.
 */
package nl.dorvania.android.ui.matchcenter.mymatches

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.result.asResult
import timber.log.Timber

class MyMatchesViewModel @AssistedInject constructor(
    @Assisted initialState: MyMatchesViewState,
    private val myMatchRepository: MyMatchRepositoryContract,
    authRepository: AuthRepositoryContract,
) : MavericksViewModel<MyMatchesViewState>(initialState) {

    private var observeMatchJob : Job? = null
    /**
     * With no replay or buffer, emit suspends until the collector started in init takes the
     * action, so submitAction emits inside a launched coroutine.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        // distinctUntilChanged stops a repeated true from re-running the update and
        // re-subscribing; a switch to false only records the flag.
        authRepository.isLoggedInStream().distinctUntilChanged().onEach { isLoggedIn ->
            if (isLoggedIn) {
                updateMyMatches()
                observeMyMatches()
            }
            setState {
                copy(isLoggedIn = isLoggedIn)
            }
        }.launchIn(viewModelScope)

        pendingActions.onEach { action ->
            when (action) {
                UiAction.Refresh -> updateMyMatches()
                UiAction.ClearError -> setState {
                    copy(uiState = UiState.Idle)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    private fun observeMyMatches() {
        // Cancelling any earlier collection keeps a second login from leaving two collectors
        // writing the same state.
        observeMatchJob?.cancel()

        observeMatchJob = viewModelScope.launch {
            myMatchRepository.getMyMatchesStream().asResult()
                .collect { result ->
                    result.onSuccess { data ->
                        setState {
                            // The stream pairs the program (first) with the results (second).
                            copy(matchesProgram = data.first, matchesResult = data.second)
                        }
                    }
                    // Stream failures show the error_api message, which differs from the
                    // generic_api_error message used when the update fails.
                    result.exceptionOrNull()?.let { e ->
                        Timber.e(e, "Failed fetching my matches from database")
                        setState {
                            copy(
                                uiState = UiState.Error(UiText.StringResource(R.string.error_api)),
                            )
                        }
                    }
                }
        }
    }

    /**
     * Returns the launched Job; uiState goes to Loading, then to Idle on success or to Error with
     * generic_api_error when the repository update fails.
     */
    private fun updateMyMatches() = viewModelScope.launch {
        setState {
            copy(uiState = UiState.Loading)
        }

        myMatchRepository.updateMyMatches()
            .onSuccess {
                setState {
                    copy(uiState = UiState.Idle)
                }
            }.exceptionOrNull()?.let { e ->
                Timber.e(e, "Failed updating my matches")
                setState {
                    copy(
                        uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)),
                    )
                }
            }
    }

    /**
     * Lets Mavericks build this view model through Hilt, which supplies the repositories while the
     * initial state arrives as the assisted argument.
     */
    companion object : MavericksViewModelFactory<MyMatchesViewModel, MyMatchesViewState> by HiltMavericksViewModelFactory(MyMatchesViewModel::class.java)
}
