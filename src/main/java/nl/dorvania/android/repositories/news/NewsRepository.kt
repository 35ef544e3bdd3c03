/*
 * Serves news content to the app, with every read method returning a Flowable straight from the
 * local source, while update methods fetch from the remote source and write the result into local
 * storage, so observers of the local streams pick up fresh data. Like and unlike calls change
 * local state before the remote request and roll it back on error. Comment posting touches only
 * the remote source, and comment deletion reaches local storage only after the remote delete
 * succeeds.
 */
package nl.dorvania.android.repositories.news

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import nl.dorvania.android.api.model.PostCommentResult
import nl.dorvania.android.api.model.ReactionRequestBody
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItemAndComments
import nl.dorvania.android.db.entities.ContentItemFeed
import nl.dorvania.android.db.entities.ContentItemList
import timber.log.Timber

class NewsRepository(
  private val local: NewsDataSource.Local,
  private val remote: NewsDataSource.Remote
) {

  fun getNewsFeed(): Flowable<Pair<List<ContentCategory>, List<ContentItemFeed>>> {
    // combineLatest pairs the latest emission of each source, so a result appears once both have
    // emitted and again whenever either emits.
    return Flowable.combineLatest(local.getCategories(), local.getFeedItems(),
      BiFunction { categories, items ->
        Pair(categories, items)
      })
  }

  fun getNewsForCategory(categoryId: Long): Flowable<List<ContentItemList>> {
    return local.getListItemsForCategory(categoryId)
  }

  fun getNewsForTag(tagEncoded: String): Flowable<List<ContentItemList>> {
    return local.getListItemsForTag(tagEncoded)
  }

  fun getNewsArticle(articleId: Int): Flowable<List<ContentItemAndComments>> {
    return local.getNewsArticle(articleId)
  }

  fun getNewsArticleByUri(articleUri: String): Flowable<List<ContentItemAndComments>> {
    return local.getNewsArticleByUri(articleUri)
  }

  /**
   * The local write happens inside map and its return value is dropped by ignoreElement; if the
   * remote call fails, nothing is written and the error reaches the caller.
   */
  fun updateNewsFeed(): Completable = remote.updateNewsFeed()
    .map { content -> local.updateFeedContent(content) }
    .ignoreElement()

  fun updateNewsForCategory(categoryName: String, categoryId: Long): Completable =
    remote.updateNewsForCategory(categoryName)
      .map { content -> local.updateItemContent(content, categoryId) }
      .ignoreElement()

  fun updateNewsForTag(tagEncoded: String, tag: String): Completable =
    remote.updateNewsForTag(tagEncoded)
      .map { content -> local.updateItemContentForTag(content, tagEncoded, tag) }
      .ignoreElement()

  fun updateNewsArticle(articleId: Int): Completable = remote.updateNewsArticle(articleId)
    .doOnSuccess { result -> local.updateNewsArticle(result) }
    .ignoreElement()

  /**
   * Stores the article and then emits its postId, so a caller that knows only the URI can continue
   * with the numeric id.
   */
  fun updateNewsArticleByUri(articleUri: String): Single<Int> =
    remote.updateNewsArticleByUri(articleUri)
      .doOnSuccess { result -> local.updateNewsArticle(result) }
      .map { it.postId }

  /**
   * The error is logged and still propagated; reactions are stored under the postId argument, not
   * an id from the response.
   */
  fun updateReactions(postId: Int, type: String): Completable =
    remote.updateReactions(postId, type)
      .doOnError { e ->
        Timber.e(e, "FAILED REACTIONS")
      }
      .doOnSuccess { reactions -> local.updateArticleReactions(postId, reactions) }
      .ignoreElement()

  /**
   * The local like is written before the remote request starts. With likeCount 4 the article shows
   * liked with 5 at once, and an error resets it to unliked with 4.
   */
  fun likeNewsArticle(articleId: Int, likeCount: Int): Completable =
    remote.likeArticle(articleId)
      .startWith(Completable.fromAction {
        local.setArticleLiked(articleId, true, likeCount + 1)
      })
      .doOnError { local.setArticleLiked(articleId, false, likeCount) }

  /**
   * With likeCount 5 the article shows unliked with 4, and is restored to liked with 5 if the
   * remote call fails.
   */
  fun unLikeNewsArticle(articleId: Int, likeCount: Int): Completable =
    remote.unLikeArticle(articleId)
      .startWith(Completable.fromAction {
        local.setArticleLiked(articleId, false, likeCount - 1)
      })
      .doOnError { local.setArticleLiked(articleId, true, likeCount) }

  fun likeComment(commentId: Int, likeCount: Int): Completable =
    remote.likeComment(commentId)
      .startWith(Completable.fromAction {
        local.setCommentLiked(commentId, true, likeCount + 1)
      })
      .doOnError { local.setCommentLiked(commentId, false, likeCount) }

  fun addReaction(postId: Int, reaction: String): Completable =
    remote.addReaction(ReactionRequestBody(postId, "post", reaction))
      .doOnError { e ->
        Timber.e(e, "FAILED ADDING REACTION")
      }
      .doOnSuccess { reactions -> local.updateArticleReactions(postId, reactions) }
      .ignoreElement()

  /**
   * Follows the same rollback pattern as likeComment, with the count lowered by one and restored
   * on error.
   */
  fun unLikeComment(commentId: Int, likeCount: Int): Completable =
    remote.unLikeComment(commentId)
      .startWith(Completable.fromAction {
        local.setCommentLiked(commentId, false, likeCount - 1)
      })
      .doOnError { local.setCommentLiked(commentId, true, likeCount) }

  /**
   * singleOrError fails if the remote source ends without a value; nothing is written locally.
   */
  fun postComment(postId: Int, reaction: String, parentCommentId: String): Single<PostCommentResult> {
    return remote.postComment(postId, reaction, parentCommentId)
      .singleOrError()
  }

  /**
   * A failed remote delete leaves the local comment in place.
   */
  fun deleteComment(commentId: Int): Completable {
    return remote.deleteComment(commentId)
      .doOnComplete { local.deleteComment(commentId) }
  }

}
