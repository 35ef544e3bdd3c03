/*
 * Builds the detail screen state by combining five sources into one StateFlow: the video embed
 * from the store, login status, two consent preferences and the cached user profile. Each emission
 * from any source reruns the transform. The transform personalises EYECONS live embeds and passes
 * the flags to VideoDetailViewState, which picks the screen. updateConsent writes the preferences,
 * and those changes flow back into uiState.
 */
package nl.dorvania.android.ui.video.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract
import nl.dorvania.android.core.data.repository.video.VideoStore
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import org.mobilenativefoundation.store.store5.StoreReadRequest

class VideoDetailViewModel(

  private val profileRepository: ProfileRepositoryContract,
  private val hockeyPreferences: HockeyPreferences,
  videoStore: VideoStore,
  authRepository: AuthRepositoryContract,
  savedStateHandle: SavedStateHandle
): ViewModel() {

  /**
   * Read once at construction; throws if the navigation arguments are missing.
   */
  val args = VideoDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Upstream stays active for 5 seconds after the last collector leaves, and the initial value
   * carries only the video type.
   */
  val uiState: StateFlow<VideoDetailViewState> = combine(
    videoStore.stream(StoreReadRequest.fresh(key = args.videoId)),
    authRepository.isLoggedInStream(),
    hockeyPreferences.didShowVideoConsent,
    hockeyPreferences.didConsentToVideoTerms,
    profileRepository.getUser()
  ) { response, isLoggedIn, didShowConsent, didConsent, user ->
    // Logged in but no profile cached yet: fetch it
    if (isLoggedIn && user == null) {
      profileRepository.updateUser()
    }
    // Null while the store response carries no data, such as during loading or after an error,
    // which leaves embed unset.
    var embed = response.dataOrNull()
    if (embed != null && args.type == VideoType.EYECONS && args.status == VideoStatus.LIVE) {
      // Fills the {{params}} placeholder: didConsent true gives
      // "&email=<email>&commercial=1&type=nologin", and false gives commercial=0.
      embed = embed.replace("{{params}}", if (didConsent) "&email=${user?.email}&commercial=1&type=nologin" else "&email=${user?.email}&commercial=0&type=nologin")
    }

    VideoDetailViewState(
      isLoggedIn = isLoggedIn,
      didShowConsent = didShowConsent,
      didConsent = didConsent,
      user = user,
      videoType = args.type,
      embed = embed
    )
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VideoDetailViewState(videoType = args.type))

  fun updateConsent(consent: Boolean) {
    viewModelScope.launch {
      hockeyPreferences.setDidShowVideoConsent()
      hockeyPreferences.setDidConsentToVideoTerms(consent)
    }
  }
}
