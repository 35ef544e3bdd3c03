/*
 * Returns a new Android Geocoder for the given context on each call.
 */
package nl.dorvania.android.di

import android.content.Context
import android.location.Geocoder

object GeoCoderModule {

    fun providesGeoCoder(context: Context): Geocoder {
        return Geocoder(context)
    }
}
