/*
 * Builds the navigation action from this pager to the player detail screen, carrying the chosen
 * player id. The private constructor leaves the companion factory as the only way to get one, and
 * arguments packs playerId into a fresh Bundle on each read.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

class OranjeTeamsPagerFragmentDirections private constructor() {
  private data class ActionOranjeTeamsPagerFragment2ToPlayerDetailFragment(
    public val playerId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_oranjeTeamsPagerFragment2_to_playerDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playerId", this.playerId)
        return result
      }
  }

  public companion object {
    public fun actionOranjeTeamsPagerFragment2ToPlayerDetailFragment(playerId: Int): NavDirections =
        ActionOranjeTeamsPagerFragment2ToPlayerDetailFragment(playerId)
  }
}
