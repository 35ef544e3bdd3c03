// Stand-in for Firebase Cloud Messaging, written for this app, with only the members the app calls.
// A plain Service: nothing is delivered by itself; a test calls onNewToken/onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
