/*
 * Holds the navigation arguments for the player detail screen, namely the required player id, and
 * rebuilds them from a Bundle through fromBundle.
 */
package nl.dorvania.android.ui.oranje.teams.players

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerDetailFragmentArgs(

    val playerId: Int

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerDetailFragmentArgs {
            bundle.setClassLoader(PlayerDetailFragmentArgs::class.java.classLoader)
            // Checked up front since getInt alone would quietly return 0 for a missing key.
            if (!bundle.containsKey("playerId")) {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            return PlayerDetailFragmentArgs(bundle.getInt("playerId"))
        }
    }

}
