/*
 * Application class that Hilt fills with preferences, an activity tracker, a worker factory, an
 * HTTP call factory and app initializers. On create it applies the stored theme, registers the
 * tracker, obtains Firebase Analytics and runs the initializers. It also supplies the app-wide
 * Coil image loader and the WorkManager configuration. Injected fields are set during
 * super.onCreate(), so they are used only after it.
 */
package nl.dorvania.android

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.svg.SvgDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.initializers.AppInitializers
import nl.dorvania.android.utils.ActivityTracker
import okhttp3.Call

@HiltAndroidApp
class HockeyApp : Hilt_HockeyApp(), Configuration.Provider, SingletonImageLoader.Factory {
    @Inject
    lateinit var preferences: HockeyPreferences

    @Inject
    lateinit var activityTracker: ActivityTracker

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var okHttpCallFactory: Call.Factory

    @Inject
    lateinit var initializer: AppInitializers

    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()

        // Reads only the first emitted theme in a coroutine on the main thread, so onCreate
        // returns without waiting and the night mode is set shortly afterwards.
        MainScope().launch {
            val theme = preferences.theme.first()
            // Any other stored value matches no branch and leaves the night mode unchanged.
            when (theme) {
                "theme-system" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                "theme-light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                "theme-dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        registerActivityLifecycleCallbacks(activityTracker)

        // Firebase setup
        analytics = Firebase.analytics
        initializer.init(this)
    }

    override fun newImageLoader(context: Context) = ImageLoader.Builder(this)
        .components {
            // Registered for Coil's Uri type, so image downloads go through the injected call
            // factory rather than a separate client.
            add(OkHttpNetworkFetcherFactory(okHttpCallFactory), Uri::class)
            add(SvgDecoder.Factory())
        }
        .build()

    override fun getWorkManagerConfiguration() = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()
}
