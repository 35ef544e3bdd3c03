/*
 * Immutable holder of a loading flag, a selected image string and a FeedImage list; its defaults
 * describe an idle, empty state.
 */
package nl.dorvania.android.ui.feed.background

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import nl.dorvania.android.core.model.FeedImage

data class UiState(
    val loading: Boolean = false,
    val selectedImage: String = "",
    val backgroundImages: PersistentList<FeedImage> = persistentListOf(),
)
