/*
 * Rebuilds the club-info screen's one required argument from a navigation Bundle. It throws
 * IllegalArgumentException when the key is absent or its value is null, so callers always get a
 * non-null federationReferenceId.
 */
package nl.dorvania.android.ui.clubinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClubInfoFragmentArgs(
  val federationReferenceId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClubInfoFragmentArgs {
      // The class loader is set before any value is read, so values in the bundle resolve against
      // this module's classes.
      bundle.classLoader = ClubInfoFragmentArgs::class.java.classLoader
      val __federationReferenceId : String?
      if (bundle.containsKey("federationReferenceId")) {
        __federationReferenceId = bundle.getString("federationReferenceId")
        if (__federationReferenceId == null) {
          throw IllegalArgumentException("Argument \"federationReferenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"federationReferenceId\" is missing and does not have an android:defaultValue")
      }
      return ClubInfoFragmentArgs(__federationReferenceId)
    }
  }
}
