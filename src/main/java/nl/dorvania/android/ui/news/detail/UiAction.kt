package nl.dorvania.android.ui.news.detail

sealed class UiAction {
    data object LoadArticle : UiAction()
    data object Update : UiAction()
    data class AddReaction(val reaction: String) : UiAction()
    /**
     * Equality, hashing and toString depend only on likes. Only this class can set it, so
     * instances outside compare equal while likes stays 0.
     */
    class LikePost protected constructor() : UiAction() {
        var likes: Int = 0
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LikePost) return false
            return likes == other.likes
        }

        override fun hashCode(): Int = likes

        override fun toString(): String = "LikePost(likes=$likes)"
    }
    data class UnLikePost(val likes: Int) : UiAction()
    data class LikeComment(val commentId: Int, val likes: Int) : UiAction()
    data class UnLikeComment(val commentId: Int, val likes: Int) : UiAction()
    data class PostComment(val postId: Int, val reaction: String, val parentCommentId: String) : UiAction()
    data class DeleteComment(val commentId: Int) : UiAction()
}
