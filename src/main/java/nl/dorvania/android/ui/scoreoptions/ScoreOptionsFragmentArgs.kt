/*
 * Holds the three required navigation arguments for a score options screen and rebuilds them from
 * either a Bundle or a SavedStateHandle. Both factories read the keys pouleOrCompetitionId, teamId
 * and viewType in that order and throw IllegalArgumentException as soon as one is absent or holds
 * null. As a result, every instance they return carries all three values. equals and hashCode both
 * use all three fields, so two instances read from the same key values are equal and hash alike.
 */
package nl.dorvania.android.ui.scoreoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

/**
 * Immutable value holder; none of the three values has a default, so callers must supply each one.
 */
class ScoreOptionsFragmentArgs(
  public val pouleOrCompetitionId: Long,
  public val teamId: Long,
  public val viewType: PouleCompetitionViewType
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact runtime classes rather than using an is-check means an instance of a
    // subclass never equals an instance of this class.
    if (other == null || this::class != other::class) return false

    other as ScoreOptionsFragmentArgs

    if (pouleOrCompetitionId != other.pouleOrCompetitionId) return false
    if (teamId != other.teamId) return false
    if (viewType != other.viewType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = pouleOrCompetitionId.hashCode()
    // Each step multiplies the running result by 31 before adding the next field's hash; with ids
    // 1 and 2 the result so far is 31 * 1 + 2 = 33.
    result = 31 * result + teamId.hashCode()
    result = 31 * result + viewType.hashCode()
    return result
  }

  override fun toString(): String =
      "ScoreOptionsFragmentArgs(pouleOrCompetitionId=$pouleOrCompetitionId, teamId=$teamId, viewType=$viewType)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScoreOptionsFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal values whose classes
      // belong to this app, such as viewType.
      bundle.classLoader = ScoreOptionsFragmentArgs::class.java.classLoader
      val __pouleOrCompetitionId : Long
      if (bundle.containsKey("pouleOrCompetitionId")) {
        // Bundle.getLong returns 0 when the key maps to a non-Long value, so only a missing key is
        // rejected here.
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
      val __viewType : PouleCompetitionViewType?
      if (bundle.containsKey("viewType")) {
        // A Java enum is always Serializable, so an enum viewType type passes this check.
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java) ||
            Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          // The cast targets a nullable type, so a stored null reaches the explicit null check
          // below instead of failing the cast.
          __viewType = bundle.get("viewType") as PouleCompetitionViewType?
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__viewType == null) {
          throw IllegalArgumentException("Argument \"viewType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue")
      }
      return ScoreOptionsFragmentArgs(__pouleOrCompetitionId, __teamId, __viewType)
    }

    /**
     * Unlike fromBundle, the id values are read as nullable Longs, so a stored null is rejected
     * with its own message rather than becoming 0.
     */
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScoreOptionsFragmentArgs {
      val __pouleOrCompetitionId : Long?
      if (savedStateHandle.contains("pouleOrCompetitionId")) {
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
      // The earlier null checks let all three nullable locals smart-cast to non-null types here.
      return ScoreOptionsFragmentArgs(__pouleOrCompetitionId, __teamId, __viewType)
    }
  }
}
