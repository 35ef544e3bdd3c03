/*
 * Rebuilds the pager screen's navigation argument from a Bundle. fromBundle reads the "action"
 * key, requires CompetitionFinderAction to be Parcelable or Serializable, and rejects a stored
 * null. A Bundle without the key falls back to CompetitionFinderAction.None.
 */
package nl.dorvania.android.ui.competitionfinder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.CompetitionFinderAction

data class CompetitionFinderPagerFragmentArgs(
  val `action`: CompetitionFinderAction = CompetitionFinderAction.None
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CompetitionFinderPagerFragmentArgs {
      // The class loader is set first so that get can unmarshal the app's own action class from
      // the Bundle.
      bundle.classLoader = CompetitionFinderPagerFragmentArgs::class.java.classLoader
      val __action : CompetitionFinderAction?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(CompetitionFinderAction::class.java) ||
            Serializable::class.java.isAssignableFrom(CompetitionFinderAction::class.java)) {
          __action = bundle.get("action") as CompetitionFinderAction?
          if (__action == null) {
            throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CompetitionFinderAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __action = CompetitionFinderAction.None
      }
      return CompetitionFinderPagerFragmentArgs(__action)
    }
  }
}
