/*
 * Fetches news feeds, article details, reactions and comments from ApiService and sends likes,
 * reactions and comments back, exposing each as an RxJava Single, Completable or Observable for
 * NewsDataSource.Remote. Every method builds its request with the token read from PrefUtils. On an
 * error that ApiUtil classes as unauthorized, it calls refreshToken and repeats the identical
 * request with the token that refreshToken emits. Other errors are passed on unchanged. The class
 * keeps no state of its own beyond the injected service and context.
 */
package nl.dorvania.android.repositories.news.remote

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nl.dorvania.android.api.ApiService
import nl.dorvania.android.api.model.ContentItemDetailResult
import nl.dorvania.android.api.model.ContentItemResult
import nl.dorvania.android.api.model.ContentResult
import nl.dorvania.android.api.model.PostCommentResult
import nl.dorvania.android.api.model.ReactionRequestBody
import nl.dorvania.android.api.model.Reactions
import nl.dorvania.android.repositories.news.NewsDataSource
import nl.dorvania.android.utils.ApiUtil
import nl.dorvania.android.utils.PrefUtils
import nl.dorvania.android.utils.refreshToken

/**
 * Each request that fails as unauthorized refreshes the API token and is then retried once with the new token.
 */
class NewsRemoteDataSource(private val apiService: ApiService, private val context: Context) : NewsDataSource.Remote {

    override fun updateNewsFeed(): Single<ContentResult> {
        // The stored token is read when this method is called, not when the Single is subscribed,
        // so a Single built now and subscribed later still sends the token read at build time.
        return apiService.getContent(PrefUtils.getApiToken(context))
                .singleOrError()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        // refreshToken is only called inside this error branch, so no refresh
                        // happens unless the first call failed as unauthorized. The retried chain
                        // is not wrapped again, so a second unauthorized error reaches the
                        // subscriber unchanged.
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.getContent(it).singleOrError() }
                    } else {
                        // Non-auth errors such as network or server failures are re-emitted
                        // unchanged rather than swallowed.
                        Single.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun updateNewsArticle(articleId: Int): Single<ContentItemDetailResult> {
        // The Int id is sent as its decimal string, so 42 becomes "42". singleOrError makes an
        // empty response stream fail with NoSuchElementException and a stream with more than one
        // item fail with IllegalArgumentException.
        return apiService.getContentDetail(articleId.toString(), PrefUtils.getApiToken(context))
                .singleOrError()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.getContentDetail(articleId.toString(), it).singleOrError() }
                    } else {
                        Single.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())

    }

    override fun updateNewsArticleByUri(articleUri: String): Single<ContentItemDetailResult> {
        return apiService.getContentDetailByUri(articleUri, PrefUtils.getApiToken(context))
                .singleOrError()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        // The retry reuses the captured articleUri unchanged, so both attempts ask
                        // for the same article and differ only in the token.
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.getContentDetailByUri(articleUri, it).singleOrError() }
                    } else {
                        Single.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun updateReactions(itemId: Int, type: String): Single<Reactions> {
        // getReactions already yields a Single, so only the refreshToken stream in the retry needs
        // singleOrError to match the Single type that onErrorResumeNext expects here.
        return apiService.getReactions(type, itemId, PrefUtils.getApiToken(context))
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.getReactions(type, itemId, it) }
                    } else {
                        Single.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun addReaction(body: ReactionRequestBody): Single<Reactions> {
        // Unlike the read methods, this chain has no subscribeOn, so the request is subscribed on
        // whatever thread the caller subscribes from.
        return apiService.addReaction(body, PrefUtils.getApiToken(context))
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.addReaction(body, it) }
                    } else {
                        Single.error(throwable)
                    }
                }
    }

    override fun likeArticle(articleId: Int): Completable {
        return apiService.likePost(articleId.toString(), PrefUtils.getApiToken(context))
                .ignoreElements()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        // flatMapCompletable runs the repeated like request for the token that
                        // refreshToken emits and completes when that request completes.
                        refreshToken(apiService, context).flatMapCompletable { apiService.likePost(articleId.toString(), it).ignoreElements() }
                    } else {
                        Completable.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }


    override fun likeComment(commentId: Int): Completable {
        return apiService.likeComment(commentId.toString(), PrefUtils.getApiToken(context))
                .ignoreElements()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).flatMapCompletable { apiService.likeComment(commentId.toString(), it).ignoreElements() }
                    } else {
                        Completable.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun unLikeComment(commentId: Int): Completable {
        return apiService.unlikeComment(commentId.toString(), PrefUtils.getApiToken(context))
                .ignoreElements()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        // Unliking a comment calls unlikeComment, whereas unliking an article
                        // (below) calls dislikePost.
                        refreshToken(apiService, context).flatMapCompletable { apiService.unlikeComment(commentId.toString(), it).ignoreElements() }
                    } else {
                        Completable.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun unLikeArticle(articleId: Int): Completable {
        return apiService.dislikePost(articleId.toString(), PrefUtils.getApiToken(context))
                .ignoreElements()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).flatMapCompletable { apiService.dislikePost(articleId.toString(), it).ignoreElements() }
                    } else {
                        Completable.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun updateNewsForCategory(categoryName: String): Single<List<ContentItemResult>> {
        // The literal arguments "100" and "0" are passed unchanged on both the first attempt and
        // the retry, so the retried request matches the original apart from the token.
        return apiService.getCategoryList(categoryName, "100", "0", PrefUtils.getApiToken(context))
                .singleOrError()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.getCategoryList(categoryName, "100", "0", it).singleOrError() }
                    } else {
                        Single.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())

    }

    override fun updateNewsForTag(tagEncoded: String): Single<List<ContentItemResult>> {
        // tagEncoded is forwarded exactly as received, with no encoding or decoding done here.
        return apiService.getItemsForTag(tagEncoded, "100", "0", PrefUtils.getApiToken(context))
                .singleOrError()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        refreshToken(apiService, context).singleOrError().flatMap { apiService.getItemsForTag(tagEncoded, "100", "0", it).singleOrError() }
                    } else {
                        Single.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())

    }

    override fun postComment(itemId: Int, reaction: String, parentCommentId: String): Observable<PostCommentResult> {
        // The result stays an Observable, so every item the service emits reaches the caller
        // without a single-item check.
        return apiService.postComment(reaction, itemId.toString(), parentCommentId, PrefUtils.getApiToken(context))
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        // Here refreshToken is not converted to a Single, so the repeated
                        // postComment is flatMapped directly and runs once for each token that
                        // refreshToken emits.
                        refreshToken(apiService, context).flatMap { apiService.postComment(reaction, itemId.toString(), parentCommentId, it) }
                    } else {
                        // The explicit type argument lets Kotlin infer the same Observable type
                        // for both branches of the if.
                        Observable.error<PostCommentResult>(throwable)
                    }
                }
    }

    override fun deleteComment(commentId: Int): Completable {
        // The id is sent as a string, and the response body is dropped by ignoreElements, so
        // completion means the delete call returned without error.
        return apiService.deleteComment(commentId.toString(), PrefUtils.getApiToken(context))
                .ignoreElements()
                .onErrorResumeNext { throwable: Throwable ->
                    if (ApiUtil.isUnauthorizedException(throwable)) {
                        // The repeated delete sends the same commentId with the token that
                        // refreshToken emits, and its outcome reaches the caller directly.
                        refreshToken(apiService, context).flatMapCompletable { apiService.deleteComment(commentId.toString(), it).ignoreElements() }
                    } else {
                        Completable.error(throwable)
                    }
                }
    }
}
