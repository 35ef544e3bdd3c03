/*
 * Holds the single side number passed when navigating to the cards list and rebuilds it from a
 * Bundle. fromBundle throws IllegalArgumentException if "side" is absent, because the argument has
 * no default value.
 */
package nl.dorvania.android.ui.referee_toolkit

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefereeToolkitCardsListFragmentArgs(
  val side: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefereeToolkitCardsListFragmentArgs {
      bundle.setClassLoader(RefereeToolkitCardsListFragmentArgs::class.java.classLoader)
      val __side : Int
      if (bundle.containsKey("side")) {
        __side = bundle.getInt("side")
      } else {
        throw IllegalArgumentException("Required argument \"side\" is missing and does not have an android:defaultValue")
      }
      return RefereeToolkitCardsListFragmentArgs(__side)
    }
  }
}
