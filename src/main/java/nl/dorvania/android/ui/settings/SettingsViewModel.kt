/*
 * A Mavericks view model for a settings screen. At construction it reads the stored theme once,
 * streams the show-my-hockey flag into state, and follows login status to publish the current user
 * or null. When a login is seen, it also refreshes the profile and reports Loading, Idle or Error
 * through uiState; a 404 from that refresh clears stored users and logs out. The public methods
 * write preferences or sign out inside viewModelScope, and theme and logout also set state
 * directly.
 */
package nl.dorvania.android.ui.settings

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract
import nl.dorvania.android.core.data.repository.user_preferences.UserPreferencesRepositoryContract
import retrofit2.HttpException
import timber.log.Timber

class SettingsViewModel @AssistedInject constructor(
    @Assisted initialState: SettingsViewState,
    private val profileRepository: ProfileRepositoryContract,
    private val userPreferences: UserPreferencesRepositoryContract,
    private val authRepository: AuthRepositoryContract,
    private val hockeyPreferences: HockeyPreferences
) : MavericksViewModel<SettingsViewState>(initialState) {

    private val disposables = CompositeDisposable()

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SettingsViewModel, SettingsViewState> {
        override fun create(initialState: SettingsViewState): SettingsViewModel
    }

    init {
        viewModelScope.launch {
            // first() takes a single value, so later theme changes reach state only through
            // setTheme.
            val theme = hockeyPreferences.theme.first()
            setState { copy(currentTheme = theme) }
        }

        viewModelScope.launch {
            // This collect does not end by itself, so it keeps state in step with the preference
            // until viewModelScope is cancelled.
            userPreferences.getShowMyHockey().collect { showMyHockey ->
                setState { copy(showMyHockey = showMyHockey) }
            }
        }

        getUserInfo()
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logOut()
            setState { copy(user = null) }
        }
    }

    fun setTheme(theme: String) {
        viewModelScope.launch {
            hockeyPreferences.setTheme(theme)
            setState { copy(currentTheme = theme) }
        }
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            // distinctUntilChanged lets a repeated true, as in true then true, trigger only one
            // refresh. onEach suspends the stream until updateUser returns, so the user flow
            // starts after the refresh.
            authRepository.isLoggedInStream()
                .distinctUntilChanged()
                .onEach { isLoggedIn ->
                    if (isLoggedIn) {
                        updateUser()
                    }
                }
                .flatMapLatest { isLoggedIn ->
                    if (isLoggedIn) {
                        // flatMapLatest cancels the previous getUser collection whenever login
                        // status changes, so a user from an earlier session is not published after
                        // logout.
                        profileRepository.getUser()
                    } else {
                        // When logged out, null clears the user in state.
                        flowOf(null)
                    }
                }
                .collect { user ->
                    setState { copy(user = user) }
                }
        }
    }

    private suspend fun updateUser() {
        setState { copy(uiState = UiState.Loading) }
        val result = profileRepository.updateUser()
        // On failure uiState is not set back to Idle here; the Error set below replaces Loading.
        if (result.isSuccess) {
            setState { copy(uiState = UiState.Idle) }
        }

        result.exceptionOrNull()?.let { throwable ->
            if (throwable !is HttpException || throwable.code() != 404) {
                Timber.e(throwable, "failed fetching user")
                setState {
                    copy(
                        uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))
                    )
                }
            } else {
                // The account no longer exists on the server: drop local data and sign out
                Timber.e(throwable, "User not found, logging out")
                // Stored users are cleared before logOut is called.
                profileRepository.clearAllUsers()
                authRepository.logOut()
                setState {
                    copy(
                        uiState = UiState.Error(UiText.StringResource(R.string.user_not_found))
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setShowMyHockey(showMyHockey: Boolean) {
        viewModelScope.launch {
            // State is not set here; the getShowMyHockey collector started in init carries the new
            // value into state.
            userPreferences.setShowMyHockey(showMyHockey)
        }
    }

    /**
     * This companion lets Mavericks build the view model through Hilt with the assisted Factory.
     */
    companion object : MavericksViewModelFactory<SettingsViewModel, SettingsViewState> by HiltMavericksViewModelFactory(SettingsViewModel::class.java)
}
