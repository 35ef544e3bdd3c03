/*
 * Builds the navigation request from the cards list to the card-assigning screen. The companion
 * factory wraps side and type in a private NavDirections whose action id names that route. Its
 * arguments bundle stores them under the "side" and "type" keys that
 * RefereeToolkitAssignCardFragmentArgs.fromBundle reads.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

class RefereeToolkitCardsListFragmentDirections {
  private data class ActionRefereeToolkitCardsListFragmentToRefereeToolkitAssignCardFragment(
    val side: Int,
    val type: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_refereeToolkitCardsListFragment_to_refereeToolkitAssignCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments.
        val result = Bundle()
        result.putInt("side", this.side)
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionRefereeToolkitCardsListFragmentToRefereeToolkitAssignCardFragment(
      side: Int,
      type: String
    ): NavDirections =
        ActionRefereeToolkitCardsListFragmentToRefereeToolkitAssignCardFragment(side, type)
  }
}
