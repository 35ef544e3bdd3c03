// Stand-in for Google Maps (play-services-maps), written for this app, with only the members the app calls.
// The map views are empty views with no tiles; a map is handed out at once and draws nothing.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {
    var mapType: Int = MAP_TYPE_NORMAL

    fun clear() {}

    /**
     * Always true; the real call returns false when the style cannot be applied.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean = true

    fun addMarker(options: MarkerOptions): Marker? = Marker()

    fun moveCamera(update: CameraUpdate) {}

    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap()

    fun onCreate(savedInstanceState: Bundle?) {}

    /**
     * Calls back at once and synchronously, while the real MapView hands the map over later on the
     * main thread.
     */
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)
}

class SupportMapFragment : Fragment() {
    internal val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}

object MapsInitializer {
    /** 0 is success. */
    @JvmStatic
    fun initialize(context: Context): Int = 0
}

class CameraUpdate internal constructor()

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate()
}
