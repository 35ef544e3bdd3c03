/*
 * Declares the main backend's HTTP API: each suspend method is one call, and Retrofit builds the
 * implementation at runtime from the annotations. Methods that return a body type decode it with
 * the converter of the Retrofit instance that creates this interface and throw an HttpException on
 * a non-2xx status. Methods returning Response<Unit> or Response<Void> do not throw on a non-2xx
 * status, so callers must check it. Paths start with '/', so they resolve against the host root of
 * the base URL and drop any path in it. The three SSO methods take a full @Url and so do not use
 * the base URL.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.network.models.NetworkAddFavorite
import nl.dorvania.android.core.network.models.NetworkAddMatchAction
import nl.dorvania.android.core.network.models.NetworkAddMyMatch
import nl.dorvania.android.core.network.models.NetworkClub
import nl.dorvania.android.core.network.models.NetworkClubMatches
import nl.dorvania.android.core.network.models.NetworkFavorite
import nl.dorvania.android.core.network.models.NetworkFeed
import nl.dorvania.android.core.network.models.NetworkFeedBackgrounds
import nl.dorvania.android.core.network.models.NetworkFeedElement
import nl.dorvania.android.core.network.models.NetworkInternationalCompetition
import nl.dorvania.android.core.network.models.NetworkInternationalCompetitionTeam
import nl.dorvania.android.core.network.models.NetworkMatch
import nl.dorvania.android.core.network.models.NetworkMatchAction
import nl.dorvania.android.core.network.models.NetworkNationalCompetition
import nl.dorvania.android.core.network.models.NetworkNotificationTeamSettings
import nl.dorvania.android.core.network.models.NetworkOAuthConfiguration
import nl.dorvania.android.core.network.models.NetworkPartialClub
import nl.dorvania.android.core.network.models.NetworkPartialMatch
import nl.dorvania.android.core.network.models.NetworkPouleTeam
import nl.dorvania.android.core.network.models.NetworkRefreshSsoTokenRequest
import nl.dorvania.android.core.network.models.NetworkRegisterDevice
import nl.dorvania.android.core.network.models.NetworkRules
import nl.dorvania.android.core.network.models.NetworkSsoTokenRequest
import nl.dorvania.android.core.network.models.NetworkSsoTokenResult
import nl.dorvania.android.core.network.models.NetworkTeam
import nl.dorvania.android.core.network.models.NetworkToken
import nl.dorvania.android.core.network.models.NetworkUpdateFavoriteOrder
import nl.dorvania.android.core.network.models.NetworkUpdateNotificationSettings
import nl.dorvania.android.core.network.models.NetworkUser
import nl.dorvania.android.core.network.models.NetworkVideo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface RetrofitHockeyApi {
    @GET("/clubs")
    suspend fun getClubs(): NetworkResponse<List<NetworkPartialClub>>

    /**
     * clubId is a String and is URL-encoded into the path segment as given.
     */
    @GET("/clubs/{id}")
    suspend fun getClub(@Path("id") clubId: String): NetworkResponse<NetworkClub>

    /**
     * The date string is sent as given; its format is not checked here. A null date sends no date
     * parameter.
     */
    @GET("/clubs/{id}/matches")
    suspend fun getMatchesForClub(
        @Path("id") clubId: String,
        @Query("date") date: String?,
    ): NetworkResponse<NetworkClubMatches>

    @GET("/clubs/international")
    suspend fun getInternationalTeams(): NetworkResponse<List<NetworkTeam>>

    @GET("/competitions/national")
    suspend fun getNationalCompetitions(): NetworkResponse<List<NetworkNationalCompetition>>

    /**
     * The national and international competition lookups use separate path prefixes, so an id is
     * only valid with the method that matches its competition kind.
     */
    @GET("/competitions/national/{competition_id}")
    suspend fun getNationalCompetition(@Path("competition_id") competitionId: Long): NetworkResponse<NetworkNationalCompetition>

    @GET("/competitions/international")
    suspend fun getInternationalCompetitions(): NetworkResponse<List<NetworkInternationalCompetition>>

    @GET("/competitions/international/{competition_id}")
    suspend fun getInternationalCompetition(@Path("competition_id") competitionId: Long): NetworkResponse<NetworkInternationalCompetition>

    /**
     * Both ids fill separate path segments, for example competition 4 and team 9 give
     * /competitions/international/4/team/9.
     */
    @GET("/competitions/international/{competition_id}/team/{team_id}")
    suspend fun getCompetitionTeam(@Path("competition_id") competitionId: Long, @Path("team_id") teamId: Long): NetworkResponse<NetworkInternationalCompetitionTeam>

    /**
     * Returns NetworkToken directly rather than a NetworkResponse wrapper, so a non-2xx status
     * throws instead of producing a value.
     */
    @POST("/device/register")
    suspend fun registerDevice(@Body device: NetworkRegisterDevice): NetworkToken

    /**
     * Uses GET and returns only the Response, so a failed logout is seen through its status code,
     * not as an exception.
     */
    @GET("/device/logout")
    suspend fun logout(): Response<Unit>

    @GET("/user")
    suspend fun getUser(): NetworkResponse<NetworkUser>

    @GET("/my-feed")
    suspend fun getFeed(): NetworkResponse<NetworkFeed>

    @GET("/my-feed/backgrounds")
    suspend fun getFeedBackgrounds(): NetworkResponse<NetworkFeedBackgrounds>

    /**
     * The body is form-encoded with a single answer_id field rather than converted by the
     * converter, and the response is decoded as a single FeedPoll.
     */
    @FormUrlEncoded
    @POST("/my-feed/polls/{poll_id}")
    suspend fun registerPollVote(@Path("poll_id") pollId: Int, @Field("answer_id") answerId: Int): NetworkResponse<NetworkFeedElement.FeedPoll>

    @GET("/matches/{match_id}")
    suspend fun getMatch(@Path("match_id") matchId: Long): NetworkResponse<NetworkMatch>

    /**
     * International matches use their own path, so the same numeric id can refer to a different
     * match than getMatch would return.
     */
    @GET("/matches/international/{match_id}")
    suspend fun getInternationalMatch(@Path("match_id") matchId: Long): NetworkResponse<NetworkMatch>

    @POST("/matches/{match_id}/subscribe")
    suspend fun subscribeToMatch(@Path("match_id") matchId: Long): Response<Unit>

    @GET("/favorites")
    suspend fun getFavorites(): NetworkResponse<List<NetworkFavorite>>

    @GET("/my-matches")
    suspend fun getMyMatches(): NetworkResponse<List<NetworkPartialMatch>>

    /**
     * This method and the next two send the same NetworkAddFavorite body; only the path decides
     * whether a team, club or competition favorite is created.
     */
    @POST("/favorites/team")
    suspend fun addFavorite(@Body request: NetworkAddFavorite): NetworkResponse<NetworkFavorite>

    @POST("/favorites/club")
    suspend fun addFavoriteClub(@Body request: NetworkAddFavorite): NetworkResponse<NetworkFavorite>

    @POST("/favorites/competition")
    suspend fun addFavoriteCompetition(@Body request: NetworkAddFavorite): NetworkResponse<NetworkFavorite>

    @POST("/my-matches")
    suspend fun addMyMatch(@Body request: NetworkAddMyMatch): NetworkResponse<NetworkMatch>

    /**
     * Response<Void> means no body is decoded; success is judged only from the status code.
     */
    @DELETE("/favorites/{favorite_id}")
    suspend fun deleteFavorite(@Path("favorite_id") favoriteId: Long): Response<Void>

    @GET("/rules")
    suspend fun getRules(): NetworkResponse<NetworkRules>

    @GET("/videos")
    suspend fun getVideos(): NetworkResponse<List<NetworkVideo>>

    /**
     * Returns the raw ResponseBody, which the caller must read and close to release the
     * connection.
     */
    @GET("/videos/embed/{video_id}")
    suspend fun getVideo(@Path("video_id") videoId: Long): ResponseBody

    @GET("/notifications")
    suspend fun getNotificationSettings(): NetworkResponse<List<NetworkNotificationTeamSettings>>

    @PATCH("/favorites")
    suspend fun updateFavoriteOrder(@Body request: NetworkUpdateFavoriteOrder): Response<Unit>

    /**
     * The favorite id selects which favorite's settings are replaced by the posted body.
     */
    @POST("/notifications/{favorite_id}")
    suspend fun updateNotificationSettings(
        @Path("favorite_id") favoriteId: Long,
        @Body settings: NetworkUpdateNotificationSettings
    ): Response<Unit>

    @GET("/poules/{poule_id}/teams/{team_id}")
    suspend fun getPoule(@Path("poule_id") pouleId: Long, @Path("team_id") teamId: Long): NetworkResponse<NetworkPouleTeam>

    /**
     * Actions are created with POST on the collection and edited with PUT or removed with DELETE
     * on /actions/{action_id}.
     */
    @DELETE("/matches/{match_id}/actions/{action_id}")
    suspend fun sendDeleteMatchAction(@Path("match_id") matchId: Long, @Path("action_id") actionId: Long): Response<Unit>

    @POST("/matches/{match_id}/actions")
    suspend fun sendMatchAction(@Path("match_id") matchId: Long, @Body action: NetworkAddMatchAction): NetworkResponse<NetworkMatchAction>

    @PUT("/matches/{match_id}/actions/{action_id}")
    suspend fun sendMatchEditAction(@Path("match_id") matchId: Long, @Path("action_id") actionId: Long, @Body action: NetworkAddMatchAction): NetworkResponse<NetworkMatchAction>

    /**
     * Shootouts follow the same create and edit pattern as actions on their own path and reuse
     * NetworkAddMatchAction as the body.
     */
    @POST("/matches/{match_id}/shootouts")
    suspend fun sendMatchShootOut(@Path("match_id") matchId: Long, @Body action: NetworkAddMatchAction): NetworkResponse<NetworkMatchAction>

    @PUT("/matches/{match_id}/shootouts/{action_id}")
    suspend fun sendMatchEditShootOut(@Path("match_id") matchId: Long, @Path("action_id") actionId: Long, @Body action: NetworkAddMatchAction): NetworkResponse<NetworkMatchAction>

    /**
     * Both toggles send a PATCH with no body, and the path alone decides whether notifications are
     * enabled or disabled.
     */
    @PATCH("/notifications/disable")
    suspend fun disableAllNotifications(): Response<Unit>

    @PATCH("/notifications/enable")
    suspend fun enableAllNotifications(): Response<Unit>

    @POST("/matches/{match_id}/submit")
    suspend fun submitMatchToDwf(@Path("match_id") matchId: Long): NetworkResponse<NetworkMatchAction>

    /**
     * Retrofit repeats the parameter once per list element, so ids [3, 7] become
     * team_id[]=3&team_id[]=7, and an empty list sends no team parameter.
     */
    @GET("/matches/international/team")
    suspend fun getMatchesForInternationalTeams(
        @Query("team_id[]") teamIds: List<Long>
    ): NetworkResponse<List<NetworkMatch>>

    @GET("/matches/team")
    suspend fun getMatchesForNationalTeams(
        @Query("team_id[]") teamIds: List<Long>
    ): NetworkResponse<List<NetworkMatch>>

    @GET("/matches/international/upcoming")
    suspend fun getUpcomingInternationalMatches(): NetworkResponse<List<NetworkPartialMatch>>

    /**
     * The full configuration URL replaces the base URL, and the result is decoded directly without
     * the NetworkResponse wrapper.
     */
    @GET
    suspend fun getOAuthConfiguration(@Url configurationUrl: String): NetworkOAuthConfiguration

    /**
     * The request body is posted to the caller's token URL, and the token result is decoded
     * directly, so a non-2xx status throws.
     */
    @POST
    suspend fun getSsoToken(
        @Url tokenUrl: String,
        @Body request: NetworkSsoTokenRequest
    ): NetworkSsoTokenResult

    /**
     * Uses the same URL handling as getSsoToken but sends a refresh request body.
     */
    @POST
    suspend fun refreshSsoToken(
        @Url tokenUrl: String,
        @Body request: NetworkRefreshSsoTokenRequest
    ): NetworkSsoTokenResult
}
