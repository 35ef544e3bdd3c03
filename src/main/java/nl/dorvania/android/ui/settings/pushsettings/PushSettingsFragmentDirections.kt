/*
 * Builds the navigation action from the push settings list to the detail screen, passing
 * favoriteId as a Long argument in a Bundle.
 */
package nl.dorvania.android.ui.settings.pushsettings

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

public class PushSettingsFragmentDirections private constructor() {
  private data class ActionPushSettingsFragmentToPushDetailSettingsFragment(
    public val favoriteId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_pushSettingsFragment_to_pushDetailSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key favoriteId is the argument name the destination reads.
        result.putLong("favoriteId", this.favoriteId)
        return result
      }
  }

  public companion object {
    public fun actionPushSettingsFragmentToPushDetailSettingsFragment(favoriteId: Long):
        NavDirections =
        ActionPushSettingsFragmentToPushDetailSettingsFragment(favoriteId)
  }
}
