// Stand-in for Google Maps (play-services-maps), written for this app, with only the members the app calls.
package com.google.android.gms.maps.model

import android.content.Context

data class LatLng(val latitude: Double, val longitude: Double)

/**
 * Each setter drops its argument and returns this, while the real MarkerOptions stores the
 * position, title and icon.
 */
class MarkerOptions {
    fun position(latLng: LatLng) = this

    fun title(title: String?) = this

    fun icon(icon: BitmapDescriptor?) = this
}

class Marker internal constructor() {
    fun showInfoWindow() {}
}

class MapStyleOptions private constructor() {
    companion object {
        /** The style is not read, as nothing is drawn. */
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) = MapStyleOptions()
    }
}

class BitmapDescriptor internal constructor()

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor()
}
