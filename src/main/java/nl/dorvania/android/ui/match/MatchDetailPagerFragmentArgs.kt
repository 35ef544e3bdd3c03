/*
 * Carries the three navigation arguments of the match detail pager: a match id, a competition type
 * and a competition id. toBundle writes them under fixed keys and fromBundle reads them back, so
 * both must use the same key strings. The competition type is stored as Parcelable or
 * Serializable, depending on which interface CompetitionType implements at run time. fromBundle
 * throws IllegalArgumentException for a bundle that is missing any key or that holds a null
 * competition type.
 */
package nl.dorvania.android.ui.match

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.CompetitionType

data class MatchDetailPagerFragmentArgs(
  val matchId: Long,
  val competitionType: CompetitionType,
  val competitionId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("matchId", this.matchId)
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable. A type that implements neither leads to UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
      result.putParcelable("competitionType", this.competitionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
      result.putSerializable("competitionType", this.competitionType as Serializable)
    } else {
      throw UnsupportedOperationException(CompetitionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("competitionId", this.competitionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MatchDetailPagerFragmentArgs {
      // The class loader is set before any read, so the bundle can unmarshal a Parcelable
      // CompetitionType from this app's classes.
      bundle.classLoader = MatchDetailPagerFragmentArgs::class.java.classLoader
      val __matchId : Long
      // containsKey is checked first because getLong returns 0 for a missing key, and 0 would pass
      // silently as a match id.
      if (bundle.containsKey("matchId")) {
        __matchId = bundle.getLong("matchId")
      } else {
        throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
      }
      val __competitionType : CompetitionType?
      if (bundle.containsKey("competitionType")) {
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java) ||
            Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          __competitionType = bundle.get("competitionType") as CompetitionType?
        } else {
          throw UnsupportedOperationException(CompetitionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__competitionType == null) {
          throw IllegalArgumentException("Argument \"competitionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"competitionType\" is missing and does not have an android:defaultValue")
      }
      val __competitionId : Long
      if (bundle.containsKey("competitionId")) {
        __competitionId = bundle.getLong("competitionId")
      } else {
        throw IllegalArgumentException("Required argument \"competitionId\" is missing and does not have an android:defaultValue")
      }
      return MatchDetailPagerFragmentArgs(__matchId, __competitionType, __competitionId)
    }
  }
}
