/*
 * Sends Firebase Analytics events for screen views, UI actions, categorised events and logins, and
 * sets user properties. Each method that takes an activity or context first refreshes the
 * "isLoggedIn" user property from PrefUtils, so the event that follows carries the current login
 * state. A null activity or context makes the call do nothing. The two top-level extensions at the
 * end forward to the object, so Kotlin callers can call them directly on an activity or context.
 */
package nl.dorvania.android.utils

import android.app.Activity
import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import timber.log.Timber

object AnalyticsUtil {

    /**
     * Created once, when the object is first used, and shared by every method.
     */
    private val analytics = Firebase.analytics

    @JvmStatic
    fun trackScreenName(activity: Activity?, screenName: String) {
        activity?.apply {
            analytics.setUserProperty("isLoggedIn", isLoggedIn(activity))
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }
            Timber.d("V/FA SETTING CURRENT SCREEN NAME TO $activity, $screenName, $analytics")
        }
    }

    @JvmStatic
    fun trackUIAction(context: Context?, action: String, label: String) {
        context?.apply {
            analytics.setUserProperty("isLoggedIn", isLoggedIn(this))
            analytics.logEvent("ui_action") {
                param("action", action)
                param("label", label)
            }
        }
    }

    @JvmStatic
    fun trackEvent(context: Context?, category: String, action: String, label: String) {
        context?.apply {
            analytics.setUserProperty("isLoggedIn", isLoggedIn(this))
            // The category string itself becomes the Firebase event name, so it has to meet
            // Firebase's rules for event names.
            analytics.logEvent(category) {
                param("action", action)
                param("label", label)
            }
        }
    }

    @JvmStatic
    fun trackLoggedIn(context: Context?) {
        context?.apply {
            analytics.setUserProperty("isLoggedIn", isLoggedIn(this))
            analytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
                param(FirebaseAnalytics.Param.SUCCESS, 1L)
            }
        }
    }

    /**
     * Maps the stored login flag to the string that setUserProperty takes: a logged-in user gives
     * "true", otherwise "false".
     */
    private fun isLoggedIn(context: Context) =
        when (PrefUtils.isLoggedIn(context)) {
            true -> "true"
            false -> "false"
        }

    @JvmStatic
    fun trackFirstNavItem(navItem: String?) {
        // Unlike the other methods, this one needs no context and does not refresh "isLoggedIn".
        analytics.setUserProperty("firstVisibleNavItem", navItem)
    }
}

fun Activity.trackScreenName(screenName: String) = AnalyticsUtil.trackScreenName(this, screenName)

fun Context.trackUIAction(action: String, label: String) = AnalyticsUtil.trackUIAction(this, action, label)
