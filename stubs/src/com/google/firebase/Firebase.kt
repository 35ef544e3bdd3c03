// Stand-in for Firebase (firebase-common), written for this app, with only the members the app calls.
package com.google.firebase

/** Receiver of the Firebase service extensions (analytics). */
object Firebase
