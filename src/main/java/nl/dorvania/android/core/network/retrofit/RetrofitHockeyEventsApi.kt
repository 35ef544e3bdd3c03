/*
 * Declares the events service; its paths have no leading slash, so they resolve beneath the base
 * URL's path.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.network.models.NetworkEvent
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RetrofitHockeyEventsApi {

    @GET("events")
    suspend fun getEvents(): NetworkResponse<List<NetworkEvent>>

    @GET("events/{id}")
    suspend fun getEvent(@Path("id") id: Long): NetworkEvent
}
