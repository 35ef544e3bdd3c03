/*
 * Builds the navigation directions for leaving the team composition screen toward match details,
 * standing details, score options or club info. Each public factory in the companion object wraps
 * its values in a private data class that implements NavDirections, so callers only see the
 * interface. A navigation controller reads actionId to pick the route and arguments to get a
 * Bundle holding the values under fixed string keys. Values of the two model types are packed
 * after a runtime check of whether their class is Parcelable or Serializable.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

/**
 * The private constructor means no instance is made; callers use only the companion factories.
 */
class TeamComposeFragmentDirections private constructor() {
  /**
   * Data class equality compares all three fields, so two directions with the same ids and type
   * are equal.
   */
  private data class ActionTeamComposeFragmentToMatchDetailPagerFragment(
    public val matchId: Long,
    public val competitionType: CompetitionType,
    public val competitionId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamComposeFragment_to_matchDetailPagerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read, so changes to a returned Bundle do not
        // reach later reads.
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable; the branch depends only on the class, never on the value.
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putParcelable("competitionType", this.competitionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putSerializable("competitionType", this.competitionType as Serializable)
        } else {
          // The exception surfaces when arguments is read, not when the directions object is
          // built, if the type implements neither interface.
          throw UnsupportedOperationException(CompetitionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("competitionId", this.competitionId)
        return result
      }
  }

  /**
   * Standing details and score options take the same three fields and fill the Bundle the same
   * way; only actionId differs.
   */
  private data class ActionTeamComposeFragmentToStandingDetailsFragment(
    public val pouleOrCompetitionId: Long,
    public val teamId: Long,
    public val viewType: PouleCompetitionViewType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamComposeFragment_to_standingDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleOrCompetitionId", this.pouleOrCompetitionId)
        result.putLong("teamId", this.teamId)
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putSerializable("viewType", this.viewType as Serializable)
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTeamComposeFragmentToScoreOptionsFragment(
    public val pouleOrCompetitionId: Long,
    public val teamId: Long,
    public val viewType: PouleCompetitionViewType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamComposeFragment_to_scoreOptionsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleOrCompetitionId", this.pouleOrCompetitionId)
        result.putLong("teamId", this.teamId)
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putSerializable("viewType", this.viewType as Serializable)
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionTeamComposeFragmentToClubInfoFragment(
    public val federationReferenceId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamComposeFragment_to_clubInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The String goes straight into the Bundle under its key with no type check.
        result.putString("federationReferenceId", this.federationReferenceId)
        return result
      }
  }

  public companion object {
    /**
     * Each factory passes its arguments in declared order and returns the NavDirections interface,
     * keeping the concrete classes out of sight.
     */
    public fun actionTeamComposeFragmentToMatchDetailPagerFragment(
      matchId: Long,
      competitionType: CompetitionType,
      competitionId: Long
    ): NavDirections = ActionTeamComposeFragmentToMatchDetailPagerFragment(
      matchId,
      competitionType,
      competitionId
    )

    public fun actionTeamComposeFragmentToStandingDetailsFragment(
      pouleOrCompetitionId: Long,
      teamId: Long,
      viewType: PouleCompetitionViewType
    ): NavDirections = ActionTeamComposeFragmentToStandingDetailsFragment(
      pouleOrCompetitionId,
      teamId,
      viewType
    )

    public fun actionTeamComposeFragmentToScoreOptionsFragment(
      pouleOrCompetitionId: Long,
      teamId: Long,
      viewType: PouleCompetitionViewType
    ): NavDirections = ActionTeamComposeFragmentToScoreOptionsFragment(
      pouleOrCompetitionId,
      teamId,
      viewType
    )

    public fun actionTeamComposeFragmentToClubInfoFragment(federationReferenceId: String):
        NavDirections = ActionTeamComposeFragmentToClubInfoFragment(federationReferenceId)
  }
}
