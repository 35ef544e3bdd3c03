/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit turns each method into a
 * request. The device values go to register as form fields, while every other call except
 * refreshSsoToken adds an api_token query parameter. Most calls return RxJava Observable or
 * Single, so nothing is sent until something subscribes. refreshSsoToken instead returns a plain
 * Call against a caller-supplied URL.
 */
package nl.dorvania.android.api

import io.reactivex.Observable
import io.reactivex.Single
import nl.dorvania.android.api.model.ApiTokenResult
import nl.dorvania.android.api.model.ContentItemDetailResult
import nl.dorvania.android.api.model.ContentItemResult
import nl.dorvania.android.api.model.ContentResult
import nl.dorvania.android.api.model.OranjeTeamResult
import nl.dorvania.android.api.model.PostCommentResult
import nl.dorvania.android.api.model.ReactionRequestBody
import nl.dorvania.android.api.model.Reactions
import nl.dorvania.android.api.model.RefreshSsoTokenRequestBody
import nl.dorvania.android.api.model.SsoResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * The four device values travel as a form-encoded body, not as query parameters, and this call
     * carries no api_token.
     */
    @FormUrlEncoded
    @POST("device/register")
    fun register(
        @Field("device_id") device_id : String,
        @Field("device_os") device_os : String,
        @Field("device_name") device_name : String,
        @Field("push_token") push_token : String) : Observable<ApiTokenResult>

    @GET("content/all")
    fun getContent(@Query("api_token") api_token: String) : Observable<ContentResult>

    /**
     * take and skip fill path segments, so take "10" and skip "20" for category "news" requests
     * content/category/news/10/20. Retrofit rejects a null path value with an exception, even
     * though skip is declared nullable.
     */
    @GET("content/category/{category}/{take}/{skip}")
    fun getCategoryList(
        @Path("category") category: String,
        @Path("take") take: String,
        @Path("skip") skip: String?,
        @Query("api_token") api_token: String
    ) : Observable<List<ContentItemResult>>

    /**
     * Same paging scheme as getCategoryList, but here skip must be non-null.
     */
    @GET("content/tag/{tag}/{take}/{skip}")
    fun getItemsForTag(
        @Path("tag") tag: String,
        @Path("take") take: String,
        @Path("skip") skip: String,
        @Query("api_token") api_token: String
    ) : Observable<List<ContentItemResult>>

    @GET("content/detail/{post_id}")
    fun getContentDetail(
        @Path("post_id") post_id: String,
        @Query("api_token") api_token: String
    ) : Observable<ContentItemDetailResult>

    /**
     * The permalink goes out as a URL-encoded query parameter rather than a path segment, so
     * slashes inside it stay intact.
     */
    @GET("content/detail-permalink/")
    fun getContentDetailByUri(
        @Query("permalink") permalink: String,
        @Query("api_token") api_token: String
    ) : Observable<ContentItemDetailResult>

    /**
     * likePost and dislikePost share one path, and only the HTTP method decides whether the like
     * is added (POST) or removed (DELETE).
     */
    @POST("content/like/{post_id}")
    fun likePost(
        @Path("post_id") post_id: String,
        @Query("api_token") api_token: String
    ) : Observable<Any>

    @DELETE("content/like/{post_id}")
    fun dislikePost(
        @Path("post_id") post_id: String,
        @Query("api_token") api_token: String
    ) : Observable<Any>

    /**
     * The comment text goes in the form body, and both ids fill path segments, so a
     * parent_comment_id value is always required.
     */
    @FormUrlEncoded
    @POST("content/comment/{post_id}/{parent_comment_id}")
    fun postComment(
        @Field("comment") comment: String,
        @Path("post_id") post_id: String,
        @Path("parent_comment_id") parent_comment_id: String,
        @Query("api_token") api_token: String
    ) : Observable<PostCommentResult>

    @DELETE("content/comment/{comment_id}")
    fun deleteComment(
        @Path("comment_id") comment_id: String,
        @Query("api_token") api_token: String
    ) : Observable<Void>

    @POST("content/comment/like/{comment_id}")
    fun likeComment(
        @Path("comment_id") comment_id: String,
        @Query("api_token") api_token: String
    ) : Observable<Void>

    @DELETE("content/comment/like/{comment_id}")
    fun unlikeComment(
        @Path("comment_id") comment_id: String,
        @Query("api_token") api_token: String
    ) : Observable<Void>

    /**
     * Single emits exactly one parsed list or one error, with no stream of updates.
     */
    @GET("standenmotor/national/teams/")
    fun getOranjeTeams(@Query("api_token") api_token: String) : Single<List<OranjeTeamResult>>

    /**
     * The Int id is converted to text for the path segment.
     */
    @GET("standenmotor/national/teams/{id}")
    fun getOranjeTeamDetail(
        @Path("id") id: Int,
        @Query("api_token") api_token: String
    ) : Single<OranjeTeamResult>

    @GET("content/reactions")
    fun getReactions(
        @Query("content_type") contentType: String,
        @Query("content_id") contentId: Int,
        @Query("api_token") api_token: String
    ) : Single<Reactions>

    /**
     * The request body is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("content/reaction")
    fun addReaction(
        @Body requestBody: ReactionRequestBody,
        @Query("api_token") api_token: String
    ) : Single<Reactions>

    @POST
    fun refreshSsoToken(
        @Url url: String,
        @Body requestBody: RefreshSsoTokenRequestBody
    ) : Call<SsoResult>
}
