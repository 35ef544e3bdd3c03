/*
 * Returns whatever client OKHttpSingleton gives for the given context, and creates none itself.
 */
package nl.dorvania.android.api

import android.content.Context
import okhttp3.OkHttpClient

class HttpModule {
    /**
     * @return the OKHttpClient
     */
    fun provideOkHttpClient(context: Context): OkHttpClient {
        return OKHttpSingleton.getOkHttpClient(context)
    }
}
