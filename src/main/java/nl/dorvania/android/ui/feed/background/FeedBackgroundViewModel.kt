/*
 * Holds the state for picking a feed background image. A private state flow carries the loading
 * flag and the fetched image list, and it is combined with two preference flows into the public
 * uiState. updateImages fills the list from the repository. The two setters write to preferences,
 * and the combined flow then reflects those writes.
 */
package nl.dorvania.android.ui.feed.background

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.feed.FeedRepositoryContract
import nl.dorvania.android.core.model.FeedImage

class FeedBackgroundViewModel @Inject constructor(
    private val hockeyPreferences: HockeyPreferences,
    private val feedRepository: FeedRepositoryContract
): ViewModel() {
    private val _uiState = MutableStateFlow(UiState())

    /**
     * The generated image path is used as both FeedImage arguments and appended to the fetched
     * list. toSet drops it if an equal FeedImage is already present, so a fetched list [a, b] plus
     * b stays [a, b]. A null personal preference becomes an empty selectedImage.
     */
    val uiState = combine(
        _uiState,
        userCreatedBackgroundImage(),
        personalBackgroundImage()
    ) { currentState, generatedSocialBackgroundImages, personalBackgroundImage ->

        currentState.copy(
            backgroundImages = if(generatedSocialBackgroundImages != null)
                currentState.backgroundImages.plus(FeedImage(generatedSocialBackgroundImages, generatedSocialBackgroundImages)).toSet().toPersistentList()
            else
                currentState.backgroundImages,
            selectedImage = personalBackgroundImage ?: ""
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        UiState()
    )

    /**
     * A null preference maps to null, so no generated image is appended.
     */
    private fun userCreatedBackgroundImage() = hockeyPreferences.personalGeneratedFeedBackground.map { ref -> ref?.let { feedRepository.getGeneratedImagePath(it) } }
    // A value without a path separator is a bare file name of a generated image
    private fun personalBackgroundImage() = hockeyPreferences.personalFeedBackground.map { ref -> if (ref != null && !ref.contains("/")) feedRepository.getGeneratedImagePath(ref) else ref }

    /**
     * loading is raised before the fetch starts, so observers see loading during it.
     */
    fun updateImages() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(loading = true)
            }
            val result = feedRepository.getFeedBackgroundImages()
            // loading is cleared whether the fetch succeeds or fails. A failure replaces any
            // earlier images with an empty list.
            _uiState.update {
                it.copy(
                    loading = false,
                    backgroundImages = if(result.exceptionOrNull() == null)
                        result.getOrNull()!!.toPersistentList()
                    else
                        persistentListOf()
                )
            }
        }
    }

    /**
     * Nothing updates _uiState here; the new value reaches uiState only through the preference
     * flow that userCreatedBackgroundImage reads.
     */
    fun setGeneratedImage(filename: String) {
        viewModelScope.launch {
            hockeyPreferences.setUserGeneratedFeedImage(filename)
        }
    }

    /**
     * As with setGeneratedImage, the change shows up in selectedImage through the
     * personalFeedBackground flow.
     */
    fun setPersonalFeedImage(uri: String) {
        viewModelScope.launch {
            hockeyPreferences.setPersonalFeedBackground(uri)
        }
    }
}
