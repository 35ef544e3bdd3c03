/*
 * Declares one GET whose full URL comes from the caller; the key and each poule id are added as
 * query parameters.
 */
package nl.dorvania.android.core.network.retrofit

import android.net.Uri
import nl.dorvania.android.core.network.models.NetworkMatchVideo
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

internal interface RetrofitSportsIntelligenceApi {

    @GET
    suspend fun getMatchVideos(
        @Url url: Uri,
        @Query("api_key") apiKey: String,
        @Query("hw_poule_id[]") pouleIds: List<Long>,
    ): List<NetworkMatchVideo>
}
