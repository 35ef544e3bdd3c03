/*
 * Runs a single sign-on flow in a Mavericks view model whose state holds auth data and a UI
 * result. startAuth fetches auth state from the repository and stores it.
 * onAuthorizationCodeReceived exchanges a code and state for a token, then sets uiState to Success
 * or Error. Repository failures are logged through Timber.
 */
package nl.dorvania.android.ui.sso

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import timber.log.Timber

class SSOViewModel @AssistedInject constructor(
    @Assisted initialState: SSOViewState,
    private val authRepository: AuthRepositoryContract
) : MavericksViewModel<SSOViewState>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SSOViewModel, SSOViewState> {
        override fun create(initialState: SSOViewState): SSOViewModel
    }

    /**
     * The companion lets Mavericks build this view model through the Hilt assisted Factory above.
     */
    companion object : MavericksViewModelFactory<SSOViewModel, SSOViewState> by hiltMavericksViewModelFactory()

    fun startAuth() {
        viewModelScope.launch {
            val result = authRepository.getAuth()
            if (result.isSuccess) {
                val state = result.getOrThrow()
                setState { copy(authState = state) }
            }

            // A failed getAuth leaves authState untouched and is only logged.
            result.exceptionOrNull()?.let {
                Timber.e(it, "Error getting auth")
            }
        }
    }

    fun onAuthorizationCodeReceived(authCode: String?, state: String?) {
        // If either value is null, the repository is never called and uiState becomes Error.
        if (authCode != null && state != null) {
            viewModelScope.launch {
                val result = authRepository.getToken(authCode, state)
                if (result.isSuccess) {
                    setState { copy(uiState = Success) }
                }

                result.exceptionOrNull()?.let {
                    Timber.e(it, "Error getting token")
                    setState { copy(uiState = Error) }
                }
            }
        } else {
            setState { copy(uiState = Error) }
        }
    }
}
