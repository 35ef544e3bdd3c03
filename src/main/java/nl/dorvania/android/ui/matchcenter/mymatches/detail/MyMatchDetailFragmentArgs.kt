/*
 * Converts the match detail screen's single required argument, matchId, between a Bundle and a
 * typed object. toBundle writes it under the key "matchId", and fromBundle reads it back from that
 * key. Equality, hashing and toString depend only on matchId.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.os.Bundle
import androidx.navigation.NavArgs

class MyMatchDetailFragmentArgs(
  val matchId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("matchId", this.matchId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MyMatchDetailFragmentArgs

    if (this.matchId != other.matchId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = this.matchId.hashCode()
    return result
  }

  override fun toString(): String {
    return "MyMatchDetailFragmentArgs(" +
        "matchId=" + matchId +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyMatchDetailFragmentArgs {
      bundle.setClassLoader(MyMatchDetailFragmentArgs::class.java.getClassLoader())
      val __matchId : Long
      // A missing key throws instead of falling back, since Bundle.getLong would otherwise quietly
      // return 0 and open the screen for a nonexistent match.
      if (bundle.containsKey("matchId")) {
        __matchId = bundle.getLong("matchId")
      } else {
        throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
      }
      return MyMatchDetailFragmentArgs(__matchId)
    }
  }
}
