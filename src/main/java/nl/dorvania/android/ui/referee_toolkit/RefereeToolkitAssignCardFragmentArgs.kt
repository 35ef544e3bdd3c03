/*
 * Carries the side number and card type passed when navigating to the card-assigning screen, and
 * rebuilds them from a Bundle. fromBundle throws IllegalArgumentException when either key is
 * absent or when "type" is null.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefereeToolkitAssignCardFragmentArgs(
  val side: Int,
  val type: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefereeToolkitAssignCardFragmentArgs {
      bundle.setClassLoader(RefereeToolkitAssignCardFragmentArgs::class.java.classLoader)
      val __side : Int
      if (bundle.containsKey("side")) {
        __side = bundle.getInt("side")
      } else {
        throw IllegalArgumentException("Required argument \"side\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        // containsKey can be true while the stored string is null, so a present but null "type"
        // gets its own error, separate from a missing one.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return RefereeToolkitAssignCardFragmentArgs(__side, __type)
    }
  }
}
