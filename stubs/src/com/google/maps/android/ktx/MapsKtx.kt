// Stand-in for Maps Android KTX, written for this app, with only the members the app calls.
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

/**
 * Never suspends; the library waits for getMapAsync's callback.
 */
suspend fun SupportMapFragment.awaitMap(): GoogleMap = map
