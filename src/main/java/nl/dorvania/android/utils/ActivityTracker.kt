/*
 * Tracks the foreground activity by storing it on resume and clearing it on pause, ignoring every
 * other lifecycle callback.
 */
package nl.dorvania.android.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by HockeyApp. Holds the activity that is in the foreground (resumed), or null while
 * none is.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps the current value when a pause arrives for some other activity,
        // for example one that paused after another had already resumed.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
