/*
 * Builds a Retrofit client for the events backend once, at construction, and exposes its two calls
 * as plain suspend functions. getEvents unwraps the list from the NetworkResponse wrapper, while
 * getEvent returns the event decoded without a wrapper.
 */
package nl.dorvania.android.core.network.retrofit

import dagger.Lazy
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.network.models.NetworkEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitHockeyEventsNetwork(
    private val okhttp: Lazy<OkHttpClient>,
    networkJson: Json
) {

    private val eventApi = Retrofit.Builder()
        .baseUrl("https://app-events.fieldsports.example/")
        .callFactory {
            // This runs for every request, so the Lazy client is first created when the first
            // request is made, not when this class is constructed.
            okhttp.get().newCall(it)
        }
        .addConverterFactory(
            networkJson.asConverterFactory("application/json".toMediaType())
        )
        .build().create(RetrofitHockeyEventsApi::class.java)


    suspend fun getEvents(): List<NetworkEvent> {
        return eventApi.getEvents().data
    }

    suspend fun getEvent(id: Long): NetworkEvent {
        return eventApi.getEvent(id)
    }
}
