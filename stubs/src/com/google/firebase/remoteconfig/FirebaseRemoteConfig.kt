// Stand-in for Firebase Remote Config, written for this app, with only the members the app calls.
// fetchAndActivate activates the values the stand-in backend holds: the plain file stubs/remote-config.json (on the
// class path); a key without a value reads as "", as in the SDK.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FirebaseRemoteConfig internal constructor() {
    /**
     * The settings are dropped, so no minimum fetch interval ever holds back a fetch, unlike the
     * SDK.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Task(null)

    @Volatile
    private var active: Map<String, String> = emptyMap()

    /** Succeeds with true when values other than the active ones were activated. */
    fun fetchAndActivate(): Task<Boolean> {
        // Without the file on the class path, no values are active afterwards.
        val fetched = javaClass.getResource("/stubs/remote-config.json")?.readText()
            ?.let { Json.parseToJsonElement(it).jsonObject.mapValues { (_, v) -> v.jsonPrimitive.content } }.orEmpty()
        return Task((fetched != active).also { active = fetched })
    }

    fun getString(key: String): String = active[key] ?: ""
}

internal val remoteConfigInstance = FirebaseRemoteConfig()

class FirebaseRemoteConfigSettings internal constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
