// Stand-in for Firebase Remote Config, written for this app, with only the members the app calls.
// Nothing is fetched: values are the defaults set through setDefaultsAsync (by the app or a test);
// a key without a default reads as "", as in the SDK.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig internal constructor() {
    @Volatile
    private var defaults: Map<String, Any> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Task(null)

    /** Replaces the defaults, as the SDK does. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = HashMap(defaults)
        return Task(null)
    }

    /** Succeeds with false: no newly fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun getString(key: String): String = defaults[key]?.toString() ?: ""
}

internal val remoteConfigInstance = FirebaseRemoteConfig()

class FirebaseRemoteConfigSettings internal constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
