/*
 * Builds the navigation request from the club-info screen to the club-detail screen, carrying a
 * federation reference id and a ClubFinderAction that defaults to None. The public companion
 * factory returns a private data class, which supplies the action id and packs both values into a
 * new Bundle on each read of arguments.
 */
package nl.dorvania.android.ui.clubinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.ClubFinderAction

class ClubInfoFragmentDirections private constructor() {
  private data class ActionClubInfoFragmentToClubDetailFragment(
    public val federationReferenceId: String,
    public val action: ClubFinderAction = ClubFinderAction.None
  ) : NavDirections {
    public override val actionId: Int = R.id.action_clubInfoFragment_to_clubDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("federationReferenceId", this.federationReferenceId)
        // ClubFinderAction is stored as Parcelable when its class implements that interface, and
        // otherwise as Serializable. If it implements neither, the "action" key is left out of the
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionClubInfoFragmentToClubDetailFragment(federationReferenceId: String,
        action: ClubFinderAction = ClubFinderAction.None): NavDirections =
        ActionClubInfoFragmentToClubDetailFragment(federationReferenceId, action)
  }
}
