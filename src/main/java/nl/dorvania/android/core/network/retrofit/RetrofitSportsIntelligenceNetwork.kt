/*
 * Fetches match videos from a caller-supplied URL through a Retrofit client that logs full request
 * and response bodies with the API key masked. The Retrofit proxy is built once at construction,
 * but the OkHttp client is derived inside the call factory for every request.
 */
package nl.dorvania.android.core.network.retrofit

import android.net.Uri
import dagger.Lazy
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.network.models.NetworkMatchVideo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import timber.log.Timber

class RetrofitSportsIntelligenceNetwork(
    okhttp: Lazy<OkHttpClient>,
    networkJson: Json
) {
    private val siApi: RetrofitSportsIntelligenceApi = Retrofit.Builder()
        .baseUrl("https://app.fieldsports.example/")
        .callFactory {
            // newBuilder starts from the shared client's settings and connection pool, and the
            // logging interceptor is added only to this derived client.
            val httpClientBuilder: OkHttpClient.Builder = okhttp.get().newBuilder()

            val logging = HttpLoggingInterceptor { message ->
                // Keeps the API key out of the logged request URL
                Timber.tag("CoreSINetwork").d(message.replace(Regex("api_key=[^&\\s]*"), "api_key=***"))
            }
            // BODY logs headers and bodies; masking only replaces api_key values, so
            // '?api_key=abc&x=1' is logged as '?api_key=***&x=1'.
            logging.level = HttpLoggingInterceptor.Level.BODY
            httpClientBuilder.addInterceptor(logging)

            val newOkhttp = httpClientBuilder.build()

            newOkhttp.newCall(it)
        }
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(RetrofitSportsIntelligenceApi::class.java)

    /**
     * apiTarget replaces the base URL, and the key and poule ids are appended to it as query
     * parameters.
     */
    suspend fun getMatchVideos(apiTarget: Uri, pouleIds: List<Long>, apiKey: String): List<NetworkMatchVideo> {
        return siApi.getMatchVideos(
            url = apiTarget,
            apiKey = apiKey,
            pouleIds = pouleIds,
        )
    }
}
