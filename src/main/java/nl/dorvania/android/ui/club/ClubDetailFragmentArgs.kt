/*
 * Rebuilds the typed navigation arguments for ClubDetailFragment from a Bundle.
 * federationReferenceId is required and must be a non-null string, so a missing key or a null
 * value throws IllegalArgumentException. action is optional and falls back to
 * ClubFinderAction.None when the key is absent, but a key holding null also throws.
 */
package nl.dorvania.android.ui.club

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import nl.dorvania.android.core.model.data.ClubFinderAction

data class ClubDetailFragmentArgs(
  val federationReferenceId: String,
  val action: ClubFinderAction
) : NavArgs {
  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClubDetailFragmentArgs {
      // Points the bundle at this class's loader so a Parcelable or Serializable action value can
      // be unmarshalled into app classes.
      bundle.classLoader = ClubDetailFragmentArgs::class.java.classLoader
      val __federationReferenceId : String?
      if (bundle.containsKey("federationReferenceId")) {
        __federationReferenceId = bundle.getString("federationReferenceId")
        if (__federationReferenceId == null) {
          throw IllegalArgumentException("Argument \"federationReferenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"federationReferenceId\" is missing and does not have an android:defaultValue")
      }
      val __action : ClubFinderAction?
      if (bundle.containsKey("action")) {
        // The action is read only when ClubFinderAction is Parcelable or Serializable, and an enum
        // counts because every enum is Serializable; otherwise a present key throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          __action = bundle.get("action") as ClubFinderAction?
          if (__action == null) {
            throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ClubFinderAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is not an error here, unlike federationReferenceId.
        __action = ClubFinderAction.None
      }
      return ClubDetailFragmentArgs(__federationReferenceId, __action)
    }
  }
}
