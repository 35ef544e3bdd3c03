// Stand-in for Firebase Crashlytics, written for this app, with only the members the app calls.
// Records nothing, and never reports a crash of the previous run.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {}

    fun recordException(throwable: Throwable) {}

    fun setCustomKey(key: String, value: Boolean) {}

    fun setCustomKey(key: String, value: Int) {}

    fun didCrashOnPreviousExecution(): Boolean = false

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
