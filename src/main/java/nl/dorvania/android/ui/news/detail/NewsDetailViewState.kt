/*
 * Holds the Mavericks state for one news article screen: the article id and URI are required,
 * while login, contents, comments, loading and comment-posting fields start null, empty, idle or
 * false.
 */
package nl.dorvania.android.ui.news.detail

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.db.entities.ContentItemAndComments

data class NewsDetailViewState(
    val articleId: Int,
    val articleUri: String,
    val userIsLoggedIn: Boolean = false,
    val reloadArticle: Boolean = false,
    val articleContents: ContentItemAndComments? = null,
    val comments: List<Comment> = emptyList(),
    val uiState: UiState = UiState.Idle,
    val postingComment: Boolean = false,
    val commentPosted: Boolean = false
) : MavericksState
