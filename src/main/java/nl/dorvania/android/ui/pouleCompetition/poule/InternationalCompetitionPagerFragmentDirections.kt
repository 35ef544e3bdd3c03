/*
 * Builds the navigation action from the international competition pager to the match detail pager,
 * carrying a match id, a competition type and a competition id. Callers get a NavDirections only
 * through the companion factory, because the action class and its constructor are private. The
 * action exposes its destination id. It packs its three values into a new Bundle each time
 * arguments is read. Equality, hashing and toString all cover the same three values, so two
 * actions built from equal values compare equal.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.CompetitionType

public class InternationalCompetitionPagerFragmentDirections private constructor() {
  private
      class ActionInternationalCompetitionPagerFragmentToMatchDetailPagerFragment(
    private val matchId: Long,
    private val competitionType: CompetitionType,
    private val competitionId: Long,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_internationalCompetitionPagerFragment_to_matchDetailPagerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        // This check runs on every read of arguments. Parcelable is tried before Serializable, so
        // a type that implements both is stored as Parcelable. An enum type takes the Serializable
        // branch, because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putParcelable("competitionType", this.competitionType as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putSerializable("competitionType", this.competitionType as Serializable)
        }
        else {
          // Reached only when CompetitionType implements neither interface, so reading arguments
          // fails instead of leaving the value out of the Bundle.
          throw UnsupportedOperationException(CompetitionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("competitionId", this.competitionId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionInternationalCompetitionPagerFragmentToMatchDetailPagerFragment

      if (this.matchId != other.matchId) return false
      if (this.competitionType != other.competitionType) return false
      if (this.competitionId != other.competitionId) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the three fields with the usual multiply-by-31 step, keeping hashCode consistent
      // with equals, which compares the same fields.
      var result = matchId.hashCode()
      result = 31 * result + competitionType.hashCode()
      result = 31 * result + competitionId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionInternationalCompetitionPagerFragmentToMatchDetailPagerFragment(matchId=${matchId}, competitionType=${competitionType}, competitionId=${competitionId})"
    }
  }

  public companion object {
    public fun actionInternationalCompetitionPagerFragmentToMatchDetailPagerFragment(
      matchId: Long,
      competitionType: CompetitionType,
      competitionId: Long,
    ): NavDirections =
        ActionInternationalCompetitionPagerFragmentToMatchDetailPagerFragment(matchId,
        competitionType, competitionId)
  }
}
