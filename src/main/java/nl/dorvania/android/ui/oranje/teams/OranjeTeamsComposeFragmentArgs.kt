/*
 * Rebuilds the teams fragment's navigation arguments from a Bundle, where selectedTeamId is
 * required and has no default.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OranjeTeamsComposeFragmentArgs(
  public val selectedTeamId: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OranjeTeamsComposeFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(OranjeTeamsComposeFragmentArgs::class.java.classLoader)
      val selectedTeamId: Int
      // Checking containsKey first matters because getInt returns 0 for a missing key, which would
      // otherwise pass as a team id; a missing key throws IllegalArgumentException instead.
      if (bundle.containsKey("selectedTeamId")) {
        selectedTeamId = bundle.getInt("selectedTeamId")
      } else {
        throw IllegalArgumentException("Required argument \"selectedTeamId\" is missing and does not have an android:defaultValue")
      }
      return OranjeTeamsComposeFragmentArgs(selectedTeamId)
    }
  }
}
