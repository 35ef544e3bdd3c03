/*
 * Timber tree that sends only error-level logs that carry a throwable to Crashlytics. Verbose,
 * debug, info, warn and assert messages are dropped, and so are messages without a throwable.
 */
package nl.dorvania.android.utils

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class CrashlyticsReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        if (t == null) {
            return
        }

        if (priority == Log.ERROR) {
            // The message is logged before the exception is recorded, so it is attached to that
            // report.
            Firebase.crashlytics.log(message)
            Firebase.crashlytics.recordException(t)
        }
    }
}
