/*
 * Typed navigation arguments for the shoot-out screen, carrying one required matchId. They can be
 * built from a Bundle or a SavedStateHandle, and both paths throw IllegalArgumentException when
 * the key is absent.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShootOutsFragmentArgs(
  val matchId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle): ShootOutsFragmentArgs {
      // The bundle's class loader is set before any read, so unparcelling resolves classes from
      // this app.
      bundle.classLoader = ShootOutsFragmentArgs::class.java.classLoader
      val __matchId : Long
      // The key is checked first because getLong returns 0 for a missing key, which would hide an
      // absent argument.
      if (bundle.containsKey("matchId")) {
        __matchId = bundle.getLong("matchId")
      } else {
        throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
      }
      return ShootOutsFragmentArgs(__matchId)
    }

    @JvmName("fromSavedStateHandle")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShootOutsFragmentArgs {
      val __matchId : Long?
      if (savedStateHandle.contains("matchId")) {
        __matchId = savedStateHandle["matchId"]
        // A SavedStateHandle can hold an explicit null under the key, so having the key does not
        // guarantee a value.
        if (__matchId == null) {
          throw IllegalArgumentException("Argument \"matchId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
      }
      return ShootOutsFragmentArgs(__matchId)
    }
  }
}
