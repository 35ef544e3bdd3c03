/*
 * Builds the navigation action from the teams screen to the player detail screen, carrying the
 * chosen player id in a Bundle under the key playerId.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class OranjeTeamsComposeFragmentDirections private constructor() {
  private data class ActionOranjeTeamsComposeFragmentToPlayerDetailComposeFragment(
    public val playerId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_oranjeTeamsComposeFragment_to_playerDetailComposeFragment

    /**
     * Every read builds a new Bundle, so changing one returned bundle leaves this action and later
     * reads unchanged.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playerId", this.playerId)
        return result
      }
  }

  public companion object {
    public fun actionOranjeTeamsComposeFragmentToPlayerDetailComposeFragment(playerId: Int):
        NavDirections =
        ActionOranjeTeamsComposeFragmentToPlayerDetailComposeFragment(playerId)
  }
}
