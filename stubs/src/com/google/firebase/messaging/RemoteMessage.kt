// Stand-in for Firebase Cloud Messaging, written for this app, with only the members the app calls.
package com.google.firebase.messaging

class RemoteMessage internal constructor(val data: Map<String, String>) {
    /** Builds a message, as a test delivering a push does; [to] is not used here. */
    class Builder(to: String) {
        private val data = HashMap<String, String>()

        fun addData(key: String, value: String) = apply { data[key] = value }

        fun setData(data: Map<String, String>) = apply { this.data.clear(); this.data.putAll(data) }

        fun build() = RemoteMessage(HashMap(data))
    }
}
