/*
 * Declares the two sides of news data access as nested interfaces with no shared state. Remote
 * operations return RxJava Single, Completable or Observable results for feeds, categories, tags,
 * articles, reactions, likes and comments. Local takes the same result types to store them:
 * ContentResult, ContentItemResult lists, ContentItemDetailResult and Reactions. It also exposes
 * Flowable streams of stored entities. A caller can therefore fetch through Remote, hand the
 * result to the matching Local update, and observe the stored data through a Local getter.
 */
package nl.dorvania.android.repositories.news

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import nl.dorvania.android.api.model.ContentItemDetailResult
import nl.dorvania.android.api.model.ContentItemResult
import nl.dorvania.android.api.model.ContentResult
import nl.dorvania.android.api.model.PostCommentResult
import nl.dorvania.android.api.model.ReactionRequestBody
import nl.dorvania.android.api.model.Reactions
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItemAndComments
import nl.dorvania.android.db.entities.ContentItemFeed
import nl.dorvania.android.db.entities.ContentItemList

interface NewsDataSource {
    /**
     * Like, unlike and delete calls complete with no payload, while reaction calls emit the
     * resulting Reactions.
     */
    interface Remote {
        fun updateNewsFeed(): Single<ContentResult>
        fun updateNewsForCategory(category: String): Single<List<ContentItemResult>>
        fun updateNewsForTag(tag: String): Single<List<ContentItemResult>>
        fun updateNewsArticle(articleId: Int): Single<ContentItemDetailResult>
        fun updateNewsArticleByUri(uri: String): Single<ContentItemDetailResult>
        fun updateReactions(articleId: Int, type: String): Single<Reactions>
        fun addReaction(body: ReactionRequestBody): Single<Reactions>
        fun likeArticle(articleId: Int): Completable
        fun unLikeArticle(articleId: Int): Completable
        fun postComment(id: Int, name: String, comment: String) : Observable<PostCommentResult>
        fun deleteComment(commentId: Int): Completable
        fun likeComment(commentId: Int): Completable
        fun unLikeComment(commentId: Int): Completable
    }

    interface Local {
        fun updateFeedContent(content: ContentResult)
        /**
         * Category items are keyed by a numeric id, whereas tag items are keyed by the tag string
         * together with a category name.
         */
        fun updateItemContent(items: List<ContentItemResult>, categoryId: Long)
        fun updateItemContentForTag(items: List<ContentItemResult>, tag: String, category: String)
        fun updateNewsArticle(detail: ContentItemDetailResult)
        fun getFeedItems() : Flowable<List<ContentItemFeed>>
        fun getListItemsForCategory(categoryId: Long) : Flowable<List<ContentItemList>>
        fun getListItemsForTag(tag: String) : Flowable<List<ContentItemList>>
        /**
         * Article lookups emit lists, so subscribers must cope with an empty list or with several
         * entries.
         */
        fun getNewsArticle(articleId: Int) : Flowable<List<ContentItemAndComments>>
        fun getNewsArticleByUri(uri: String) : Flowable<List<ContentItemAndComments>>
        fun getCategories() : Flowable<List<ContentCategory>>
        fun updateArticleReactions(articleId: Int, reactions: Reactions)
        fun setArticleLiked(articleId: Int, liked: Boolean, count: Int) : Int
        fun setCommentLiked(articleId: Int, liked: Boolean, count: Int) : Int
        fun deleteComment(commentId: Int)
    }
}
