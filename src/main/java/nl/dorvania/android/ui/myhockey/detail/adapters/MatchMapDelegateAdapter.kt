/*
 * Shows the match location as a marker on an embedded map, together with an announcement and a
 * route button. Each holder starts its MapView once in init and requests the map asynchronously,
 * so bind and onMapReady can arrive in either order. Each of them stores its half of the state
 * (mapItem or map) and calls setMapLocation, which only draws once both are set. clearView empties
 * the map and sets its type to none, and setMapLocation turns the normal type back on.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import nl.dorvania.android.R
import nl.dorvania.android.databinding.RecyclerRowMatchMapBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter
import nl.dorvania.android.utils.isDarkThemeOn

/**
 * onRouteClick may be null; when it is set, a tap on the route button passes it the item's address
 * and coordinates.
 */
class MatchMapDelegateAdapter(val onRouteClick: ((String, LatLng) -> Unit)?) :
        DelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): MatchMapHolder =
            RecyclerRowMatchMapBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                MatchMapHolder(it)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchMapHolder).bind(item as MatchDetailAdapter.DataItem.Map)
    }

    inner class MatchMapHolder(binding: RecyclerRowMatchMapBinding) :
            RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {

        private val mapView = binding.mvMatchLocation
        private val routeButton = binding.bPlanRoute
        private val announcementView = binding.announcement
        private var map: GoogleMap? = null
        private var mapItem: MatchDetailAdapter.DataItem.Map? = null

        init {
            // Passing null gives the MapView no saved state to restore. Doing this in init sets
            // the view up once per holder, not once per bind.
            mapView.onCreate(null)
            mapView.getMapAsync(this)
        }

        fun bind(item: MatchDetailAdapter.DataItem.Map) {
            mapItem = item
            announcementView.bind(item.announcement)
            setMapLocation()
            routeButton.setOnClickListener { onRouteClick?.invoke(item.address, item.latLng) }
        }

        fun clearView() {
            map?.run {
                clear()
                mapType = GoogleMap.MAP_TYPE_NONE
            }
        }

        override fun onMapReady(googleMap: GoogleMap) {
            // Stores the map, applies the dark style from a raw resource when the dark theme is
            // on, and then draws any item that was bound earlier.
            MapsInitializer.initialize(itemView.context)
            map = googleMap
            if (itemView.context.isDarkThemeOn()) {
                map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(itemView.context,
                        R.raw.maps_dark_json))
            }
            setMapLocation()
        }

        private fun setMapLocation() {
            // Returns until both the map and an item are present, so whichever of bind or
            // onMapReady comes second does the drawing.
            if (map == null || mapItem == null) {
                return
            }
            map?.run {
                addMarker(MarkerOptions().apply {
                    position(mapItem!!.latLng)
                    title(mapItem!!.facility)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                })?.showInfoWindow()
                mapType = GoogleMap.MAP_TYPE_NORMAL
                // Centres the camera on the marker at zoom level 14.
                moveCamera(CameraUpdateFactory.newLatLngZoom(mapItem!!.latLng, 14f))
            }
        }
    }
}
