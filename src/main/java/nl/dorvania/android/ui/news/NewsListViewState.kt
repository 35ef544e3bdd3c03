/*
 * Holds the immutable Mavericks state of the news list screen: news items grouped by category,
 * videos, loading progress, a network-error flag and the login status.
 */
package nl.dorvania.android.ui.news

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItem

data class NewsListViewState(
    val networkError: Boolean = false,
    val newsContent: Map<ContentCategory, List<ContentItem>> = emptyMap(),
    val videos: List<Video> = emptyList(),
    val loadingState: LoadingState = Idle,
    val isLoggedIn: Boolean = false
) : MavericksState
