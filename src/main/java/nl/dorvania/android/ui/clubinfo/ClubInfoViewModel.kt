/*
 * Drives the club-info screen by first asking the repository to refresh one club, then collecting
 * the repository's stored-club stream and copying each emission into ClubInfoViewState. The
 * initial state is built from the fragment's navigation arguments, so the federation reference id
 * is fixed before init runs. Every later state change comes from the single coroutine launched in
 * init.
 */
package nl.dorvania.android.ui.clubinfo

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.club.ClubRepositoryContract
import nl.dorvania.android.core.result.asResult
import timber.log.Timber

class ClubInfoViewModel @AssistedInject constructor(
  @Assisted initialState: ClubInfoViewState,
  private val clubRepository: ClubRepositoryContract
) : MavericksViewModel<ClubInfoViewState>(initialState) {

  /**
   * Hilt supplies the repository through the assisted constructor, while Mavericks supplies the
   * initial state from initialState below.
   */
  companion object :
    MavericksViewModelFactory<ClubInfoViewModel, ClubInfoViewState>
    by HiltMavericksViewModelFactory<ClubInfoViewModel, ClubInfoViewState>(ClubInfoViewModel::class.java) {

    override fun initialState(viewModelContext: ViewModelContext): ClubInfoViewState {
      // The cast assumes the view model is obtained from a fragment, and any other
      // ViewModelContext throws ClassCastException here.
      val fragment = (viewModelContext as FragmentViewModelContext).fragment<Fragment>()
      val args: ClubInfoFragmentArgs =
        ClubInfoFragmentArgs.fromBundle(fragment.requireArguments())
      return ClubInfoViewState(federationReferenceId = args.federationReferenceId)
    }
  }

  init {
    // The stream is collected once the refresh has returned, so a club that the refresh has just
    // stored shows; the stream's first emission then replaces the refresh's uiState.
    viewModelScope.launch {
      setState { copy(uiState = UiState.Loading) }
      // A failed refresh does not end the coroutine. The error state is set, and the stream is
      // still collected afterwards, so a club that was already stored can still appear.
      clubRepository.updateClub(stateFlow.first().federationReferenceId)
        .onSuccess {
          setState { copy(uiState = UiState.Idle) }
        }
        .onFailure { exception ->
          Timber.e(exception, "Failed updating club")
          setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))) }
        }

      clubRepository.getClubStream(stateFlow.first().federationReferenceId)
        .asResult()
        .collect { result ->
          result
            .onSuccess { club ->
              setState { copy(uiState = UiState.Idle, club = club) }
            }
            .onFailure { exception ->
              Timber.e(
                exception,
                "Failed fetching club (${stateFlow.first().federationReferenceId}) from database"
              )
              setState { copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api))) }
            }
        }
    }
  }
}
