/*
 * Declares one GET whose full URL and Authorization header come from each caller, emitting one
 * parsed VideoResult.
 */
package nl.dorvania.android.api

import android.net.Uri
import io.reactivex.Single
import nl.dorvania.android.api.model.VideoResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface EyeconsApiService {

    @GET()
    fun getVideos(
        @Url uri: Uri,
        @Header("Authorization") token: String
    ): Single<VideoResult>

}
