// Stand-in for Google Mobile Ads, written for this app, with only the members the app calls.
package com.google.android.gms.ads.initialization

/**
 * Has no members, unlike the real one, which reports each adapter's status.
 */
interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
