/*
 * Builds the navigation actions that leave the referee toolkit screen. Each action pairs a fixed
 * action id with its arguments. Because the constructor and both action classes are private, the
 * companion functions are the only way to create these actions. The arguments are packed into a
 * new Bundle each time they are read.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.ClubFinderAction

class RefereeToolkitFragmentDirections private constructor() {
  public companion object {
    public fun actionRefereeToolkitFragmentToClubFinderFragment(action: ClubFinderAction): NavDirections = ActionRefereeToolkitFragmentToClubFinderFragment(action)

    /**
     * The side value is passed through as it is, with no range check.
     */
    public fun actionRefereeToolkitFragmentToRefereeToolkitCardsListFragment(side: Int): NavDirections = ActionRefereeToolkitFragmentToRefereeToolkitCardsListFragment(side)
  }

  /**
   * The ClubFinderAction.None default applies only when no value is given, and the companion
   * function always passes one.
   */
  private data class ActionRefereeToolkitFragmentToClubFinderFragment(
    private val action: ClubFinderAction = ClubFinderAction.None
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_refereeToolkitFragment_to_clubFinderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("unchecked")
      get() {
        val result = Bundle()
        // The storage method is chosen at runtime from ClubFinderAction's class. If that class is
        // Parcelable, the action is stored as a Parcelable; failing that, if it is Serializable,
        // it is stored as a Serializable. If neither holds, the Bundle is returned without an
        // "action" key.
        if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        return result
      }
  }

  private data class ActionRefereeToolkitFragmentToRefereeToolkitCardsListFragment(
    private val side: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_refereeToolkitFragment_to_refereeToolkitCardsListFragment

    public override val arguments: Bundle
      @SuppressWarnings("unchecked")
      get() {
        val result = Bundle()
        // The side is stored as an Int under the "side" key, the only argument this action
        // carries.
        result.putInt("side", this.side)
        return result
      }
  }
}
