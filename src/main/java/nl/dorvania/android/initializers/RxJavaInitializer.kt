/*
 * Sets global RxJava hooks: how the main-thread scheduler is built, and where undeliverable errors
 * go.
 */
package nl.dorvania.android.initializers

import android.app.Application
import android.os.Looper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class RxJavaInitializer : Initializable {

    override fun init(application: Application) {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler {
            // The true flag posts main-thread work as asynchronous messages, so that work is not
            // held behind the looper's sync barriers.
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }
        val errorHandler: Consumer<Throwable?> = Consumer { t ->
            Timber.e(t, "Error caught in global error handler")
        }
        // Errors that reach RxJava's global handler are logged, not rethrown. Without a handler,
        // RxJava's default is to crash the thread.
        RxJavaPlugins.setErrorHandler(errorHandler)
    }
}
