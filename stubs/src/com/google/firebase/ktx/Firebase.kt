// Stand-in for Firebase (firebase-common-ktx), written for this app, with only the members the app calls.
package com.google.firebase.ktx

/** Receiver of the older Firebase ktx service extensions (analytics, crashlytics, remote config). */
object Firebase
