/*
 * Immutable video-list state: live videos, VODs, category set, selected filter and a private
 * loading flag.
 */
package nl.dorvania.android.ui.video

import nl.dorvania.android.core.model.Video

data class ViewState(
    val liveVideos: List<Video> = emptyList(),
    val categories: Set<String> = emptySet(),
    val filter: List<String> = emptyList(),
    val vods: List<Video> = emptyList(),
    private val isLoading: Boolean = false
)
