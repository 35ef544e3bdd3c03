/*
 * Carries the single required navigation argument favoriteId and rebuilds it from a Bundle,
 * throwing when the key is absent.
 */
package nl.dorvania.android.ui.settings.pushsettings.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class PushDetailSettingsFragmentArgs(
    val favoriteId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PushDetailSettingsFragmentArgs {
            bundle.classLoader = PushDetailSettingsFragmentArgs::class.java.classLoader
            val __favoriteId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look like a real id.
            if (bundle.containsKey("favoriteId")) {
                __favoriteId = bundle.getLong("favoriteId")
            } else {
                throw IllegalArgumentException("Required argument \"favoriteId\" is missing and does not have an android:defaultValue")
            }
            return PushDetailSettingsFragmentArgs(__favoriteId)
        }
    }
}
