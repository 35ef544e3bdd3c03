/*
 * Holds the single event id argument for the detail screen and rebuilds it from a Bundle. Building
 * fails when the id is absent.
 */
package nl.dorvania.android.ui.more.events.eventdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class EventDetailFragmentArgs (
    val eventId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(EventDetailFragmentArgs::class.java.classLoader)
            val __eventId : Long
            // getLong returns 0 for a missing key, so containsKey is what tells a real id of 0
            // apart from an absent one.
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return EventDetailFragmentArgs(__eventId)
        }
    }
}
