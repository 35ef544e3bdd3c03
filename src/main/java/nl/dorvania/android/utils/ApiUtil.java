/*
 * Builds Retrofit API services on the app's shared OkHttp client, and offers helpers for spotting
 * 401 errors and hashing text to SHA-1 hex. createService adds signing, ID-token, authentication
 * and logging layers to a copy of the singleton client and sets up Moshi with the string, boolean
 * and date adapters. It then stores the new service in a static holder that every authenticator it
 * creates also receives. Each call overwrites that holder.
 */
package nl.dorvania.android.utils;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import nl.melvono.hockey.core.datastore.HockeyPreferences;
import nl.dorvania.android.api.AccessTokenAuthenticator;
import nl.dorvania.android.api.ApiService;
import nl.dorvania.android.api.ApiServiceHolder;
import nl.dorvania.android.api.IDTokenInterceptor;
import nl.dorvania.android.api.OKHttpSingleton;
import nl.dorvania.android.api.SignatureInterceptor;
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract;
import nl.dorvania.android.di.PrefsModule;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import timber.log.Timber;

public class ApiUtil {
    /**
     * One holder is shared across calls: every AccessTokenAuthenticator gets this same object, and
     * it is filled at the end of createService.
     */
    private static final ApiServiceHolder apiServiceHolder = new ApiServiceHolder();

    public static <S> S createService(Class<S> serviceClass, String baseUrl, Context context, HockeyPreferences hockeyPreferences, ProfileRepositoryContract profileRepository, PrefsModule legacyPrefs) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message));
        logging.level(HttpLoggingInterceptor.Level.BODY);

        // newBuilder keeps the singleton's settings and connection pool while adding these layers.
        // The logger goes last, so it records requests as the earlier interceptors left them.
        OkHttpClient httpClient = OKHttpSingleton.getOkHttpClient(context).newBuilder()
                .addInterceptor(new SignatureInterceptor(PrefUtils.getUuid(context)))
                .addInterceptor(new IDTokenInterceptor(hockeyPreferences))
                .authenticator(
                        new AccessTokenAuthenticator(profileRepository, apiServiceHolder, hockeyPreferences, legacyPrefs)
                )
                .addInterceptor(logging)
                .build();

        Moshi moshi = new Moshi.Builder()
                .add(new EnsuresStringAdapter())
                .add(new EnsuresBooleanAdapter())
                .add(new OffsetDateTimeJsonAdapter())
                .build();

        S serviceImpl = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .build()
                .create(serviceClass);

        // The cast requires serviceClass to produce an ApiService; any other interface type throws
        // ClassCastException here.
        apiServiceHolder.setApiService((ApiService) serviceImpl);

        return serviceImpl;
    }

    public static boolean isUnauthorizedException(Throwable throwable) {
        // False for null and for any non-Retrofit error; true only for an HTTP 401 response.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    public static String sha1(String message) {
        String sha1 = "";

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(message.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();

            for (byte b : digest) {
                // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair:
                // byte 0x0a gives 266, "10a", then "0a"; byte -1 gives 511, "1ff", then "ff". The
                // 20-byte digest becomes 40 lowercase characters.
                hexString.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }

            sha1 = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            // On failure the empty string set above is returned instead of throwing.
            Timber.e(e, "Failed generating SHA1 hash");
        }

        return sha1;
    }
}
