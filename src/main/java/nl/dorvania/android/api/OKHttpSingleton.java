/*
 * Lazily builds one shared OkHttpClient with 20-second connect and read timeouts, the
 * LocalApiInterceptor, and a disk cache under the app cache directory. The first call builds the
 * client and later calls return the same one, so the context passed on later calls is ignored.
 */
package nl.dorvania.android.api;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import nl.dorvania.android.core.network.interceptors.LocalApiInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OKHttpSingleton {
    private static OkHttpClient client;

    public static OkHttpClient getOkHttpClient(Context context) {
        if (client == null) {
            var builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new LocalApiInterceptor());

            // Uses the application context's cache directory; when that is null, the client is
            // built without a cache.
            var cacheDir = context.getApplicationContext().getCacheDir();
            if(cacheDir != null) {
                var httpCacheDirectory = new File(cacheDir, "HttpResponseCache");
                if (!httpCacheDirectory.exists()) {
                    httpCacheDirectory.mkdirs();
                }
                // The cache limit is 25 * 1024 * 1024 = 26,214,400 bytes.
                Cache cache = new Cache(httpCacheDirectory, 25 * 1024 * 1024);
                builder.cache(cache);
            }

            client = builder.build();
        }
        return client;
    }
}
