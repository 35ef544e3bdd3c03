// Stand-in for Firebase Analytics ktx, written for this app, with only the members the app calls.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analyticsInstance
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
