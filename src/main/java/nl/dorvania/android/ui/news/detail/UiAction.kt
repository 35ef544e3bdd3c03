/*
 * Lists the events the news detail screen can send; since the class is sealed, a when over
 * UiAction can cover all nine subtypes without an else branch.
 */
package nl.dorvania.android.ui.news.detail

sealed class UiAction {
    data object LoadArticle : UiAction()
    data object Update : UiAction()
    data class AddReaction(val reaction: String) : UiAction()
    data class LikePost(val likes: Int) : UiAction()
    data class UnLikePost(val likes: Int) : UiAction()
    data class LikeComment(val commentId: Int, val likes: Int) : UiAction()
    data class UnLikeComment(val commentId: Int, val likes: Int) : UiAction()
    data class PostComment(val postId: Int, val reaction: String, val parentCommentId: String) : UiAction()
    data class DeleteComment(val commentId: Int) : UiAction()
}
