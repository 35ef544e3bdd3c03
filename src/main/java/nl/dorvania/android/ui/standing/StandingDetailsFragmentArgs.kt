/*
 * Holds the three required navigation arguments of the standings screen and rebuilds them from
 * either a Bundle or a SavedStateHandle. Both factories read the keys in the same order:
 * pouleOrCompetitionId, then teamId, then viewType. They throw at the first key that is missing or
 * holds null, so a partly filled instance is never returned.
 */
package nl.dorvania.android.ui.standing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

data class StandingDetailsFragmentArgs(
  val pouleOrCompetitionId: Long,
  val teamId: Long,
  val viewType: PouleCompetitionViewType,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StandingDetailsFragmentArgs {
      // Set before reading, so that a Parcelable or Serializable viewType is unmarshalled with the
      // app's class loader rather than the framework's.
      bundle.classLoader = StandingDetailsFragmentArgs::class.java.classLoader
      val __pouleOrCompetitionId : Long
      // containsKey is checked first because getLong returns 0 for an absent key, and that 0 would
      // otherwise pass as a real id.
      if (bundle.containsKey("pouleOrCompetitionId")) {
        __pouleOrCompetitionId = bundle.getLong("pouleOrCompetitionId")
      } else {
        throw IllegalArgumentException("Required argument \"pouleOrCompetitionId\" is missing and does not have an android:defaultValue")
      }
      val __teamId : Long
      if (bundle.containsKey("teamId")) {
        __teamId = bundle.getLong("teamId")
      } else {
        throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
      }
      val __viewType : PouleCompetitionViewType
      if (bundle.containsKey("viewType")) {
        // Enum classes are always Serializable on the JVM, so an enum viewType takes this branch.
        // The else branch is reached only for a type that is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java) ||
            Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          // The cast is unchecked, and a null stored under the key is rejected because the
          // property is non-null.
          @Suppress("UNCHECKED_CAST")
          __viewType = bundle.get("viewType") as PouleCompetitionViewType?
              ?: throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
      }
      return StandingDetailsFragmentArgs(__pouleOrCompetitionId, __teamId, __viewType)
    }

    /**
     * Runs the same checks as fromBundle, but values come back as nullable Long, so each long also
     * needs an explicit null check.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StandingDetailsFragmentArgs {
      val __pouleOrCompetitionId : Long?
      if (savedStateHandle.contains("pouleOrCompetitionId")) {
        // A key explicitly set to null still passes contains(), so null is rejected separately
        // here.
        __pouleOrCompetitionId = savedStateHandle["pouleOrCompetitionId"]
        if (__pouleOrCompetitionId == null) {
          throw IllegalArgumentException("Argument \"pouleOrCompetitionId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pouleOrCompetitionId\" is missing and does not have an android:defaultValue")
      }
      val __teamId : Long?
      if (savedStateHandle.contains("teamId")) {
        __teamId = savedStateHandle["teamId"]
        if (__teamId == null) {
          throw IllegalArgumentException("Argument \"teamId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
      }
      val __viewType : PouleCompetitionViewType?
      if (savedStateHandle.contains("viewType")) {
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java) ||
            Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          __viewType = savedStateHandle["viewType"]
          if (__viewType == null) {
            throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
      }
      return StandingDetailsFragmentArgs(__pouleOrCompetitionId, __teamId, __viewType)
    }
  }
}
