// Stand-in for Firebase Remote Config, written for this app, with only the members the app calls.
package com.google.firebase.remoteconfig.internal

object ConfigFetchHandler {
    /** Twelve hours. */
    const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L
}
