/*
 * Rebuilds the player detail screen's navigation arguments from a Bundle by reading the required
 * integer playerId, and fails when that key is absent.
 */
package nl.dorvania.android.ui.oranje.teams.players

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerDetailComposeFragmentArgs(
  val playerId: Int
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerDetailComposeFragmentArgs {
      bundle.classLoader = PlayerDetailComposeFragmentArgs::class.java.classLoader
      val __playerId : Int
      // The key is checked first because getInt alone would quietly return 0 for a missing
      // playerId.
      if (bundle.containsKey("playerId")) {
        __playerId = bundle.getInt("playerId")
      } else {
        throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
      }
      return PlayerDetailComposeFragmentArgs(__playerId)
    }
  }
}
