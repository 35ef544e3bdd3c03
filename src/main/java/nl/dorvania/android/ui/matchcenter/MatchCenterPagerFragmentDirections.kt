/*
 * Builds navigation requests for each route out of the match center pager. Each companion factory
 * wraps its arguments in a private data class, or in ActionOnlyNavDirections when there are none,
 * and returns it typed as NavDirections. A navigation controller reads actionId to pick the route
 * and arguments to fill the destination. Each arguments getter packs the fields into a fresh
 * Bundle under keys that the destination must read back by the same names. Non-primitive arguments
 * are stored as Parcelable or Serializable, depending on what their declared type implements,
 * checked in that order.
 */
package nl.dorvania.android.ui.matchcenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.CompetitionFinderAction
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class MatchCenterPagerFragmentDirections private constructor() {
  /**
   * Route to the club finder; action defaults to ClubFinderAction.None when the caller gives none.
   */
  private data class ActionMatchCenterPagerFragmentToClubFinderFragment(
    public val action: ClubFinderAction = ClubFinderAction.None
  ) : NavDirections {
    public override val actionId: Int = R.id.action_matchCenterPagerFragment_to_clubFinderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the value, so every call takes the same branch,
        // and once it passes the cast below cannot fail. Parcelable is tried first, so a type
        // implementing both is stored as Parcelable. If ClubFinderAction implements neither, the
        // getter returns the Bundle with no action key rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putSerializable("action", this.action as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * Route to the match detail pager; all three fields are required and have no defaults.
   */
  private data class ActionMatchCenterPagerFragmentToMatchDetailPagerFragment(
    public val matchId: Long,
    public val competitionType: CompetitionType,
    public val competitionId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_matchCenterPagerFragment_to_matchDetailPagerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        // Unlike the defaulted action arguments, a competitionType class implementing neither
        // interface throws here, at the moment arguments is read rather than when the request is
        // built. An enum always reaches the Serializable branch because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putParcelable("competitionType", this.competitionType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putSerializable("competitionType", this.competitionType as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(CompetitionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("competitionId", this.competitionId)
        return result
      }
  }

  /**
   * Route to a single match detail carrying only matchId, stored as a primitive long, so no type
   * check is needed.
   */
  private data class ActionMatchCenterPagerFragmentToMyMatchDetailFragment(
    public val matchId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_matchCenterPagerFragment_to_myMatchDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        return result
      }
  }

  private data class ActionMatchCenterPagerFragmentToCompetitionFinderPagerFragment(
    public val action: CompetitionFinderAction = CompetitionFinderAction.None
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_matchCenterPagerFragment_to_competitionFinderPagerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same order as the club finder action: Parcelable first, then Serializable, and no action
        // key is written if CompetitionFinderAction is neither.
        if (Parcelable::class.java.isAssignableFrom(CompetitionFinderAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CompetitionFinderAction::class.java)) {
          result.putSerializable("action", this.action as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * Club detail route; federationReferenceId is non-null, so putString always stores a value,
   * while action falls back to ClubFinderAction.None.
   */
  private data class ActionMatchCenterPagerFragmentToClubDetailFragment(
    public val federationReferenceId: String,
    public val action: ClubFinderAction = ClubFinderAction.None
  ) : NavDirections {
    public override val actionId: Int = R.id.action_matchCenterPagerFragment_to_clubDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("federationReferenceId", this.federationReferenceId)
        if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putSerializable("action", this.action as java.io.Serializable)
        }
        return result
      }
  }

  /**
   * Score options and standing details take the identical argument set under the same keys and
   * differ only in actionId.
   */
  private data class ActionMatchCenterPagerFragmentToScoreOptionsFragment(
    public val pouleOrCompetitionId: Long,
    public val teamId: Long,
    public val viewType: PouleCompetitionViewType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_matchCenterPagerFragment_to_scoreOptionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleOrCompetitionId", this.pouleOrCompetitionId)
        result.putLong("teamId", this.teamId)
        // A viewType class implementing neither interface makes this getter throw
        // UnsupportedOperationException when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putSerializable("viewType", this.viewType as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMatchCenterPagerFragmentToStandingDetailsFragment(
    public val pouleOrCompetitionId: Long,
    public val teamId: Long,
    public val viewType: PouleCompetitionViewType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_matchCenterPagerFragment_to_standingDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleOrCompetitionId", this.pouleOrCompetitionId)
        result.putLong("teamId", this.teamId)
        if (Parcelable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putParcelable("viewType", this.viewType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PouleCompetitionViewType::class.java)) {
          result.putSerializable("viewType", this.viewType as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(PouleCompetitionViewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Public entry points; each returns the private implementation as NavDirections, so callers
   * depend only on actionId and arguments.
   */
  public companion object {
    public fun actionMatchCenterPagerFragmentToClubFinderFragment(action: ClubFinderAction =
        ClubFinderAction.None): NavDirections =
        ActionMatchCenterPagerFragmentToClubFinderFragment(action)

    public fun actionMatchCenterPagerFragmentToMatchDetailPagerFragment(
      matchId: Long,
      competitionType: CompetitionType,
      competitionId: Long
    ): NavDirections = ActionMatchCenterPagerFragmentToMatchDetailPagerFragment(matchId,
        competitionType, competitionId)

    public fun actionMatchCenterPagerFragmentToMyMatchDetailFragment(matchId: Long): NavDirections =
        ActionMatchCenterPagerFragmentToMyMatchDetailFragment(matchId)

    /**
     * The referee toolkit needs no arguments, so the library's ActionOnlyNavDirections supplies
     * the action id with an empty Bundle.
     */
    public fun actionMatchCenterPagerFragmentToRefereeToolkitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_matchCenterPagerFragment_to_refereeToolkitFragment)

    public fun actionMatchCenterPagerFragmentToCompetitionFinderPagerFragment(action: CompetitionFinderAction =
        CompetitionFinderAction.None): NavDirections =
        ActionMatchCenterPagerFragmentToCompetitionFinderPagerFragment(action)

    public fun actionMatchCenterPagerFragmentToClubDetailFragment(federationReferenceId: String,
        action: ClubFinderAction = ClubFinderAction.None): NavDirections =
        ActionMatchCenterPagerFragmentToClubDetailFragment(federationReferenceId, action)

    public fun actionMatchCenterPagerFragmentToScoreOptionsFragment(
      pouleOrCompetitionId: Long,
      teamId: Long,
      viewType: PouleCompetitionViewType
    ): NavDirections =
        ActionMatchCenterPagerFragmentToScoreOptionsFragment(pouleOrCompetitionId, teamId, viewType)

    /**
     * For example, (12, 34, viewType) yields a Bundle with pouleOrCompetitionId 12, teamId 34 and
     * viewType, sent through the standing details action id.
     */
    public fun actionMatchCenterPagerFragmentToStandingDetailsFragment(
      pouleOrCompetitionId: Long,
      teamId: Long,
      viewType: PouleCompetitionViewType
    ): NavDirections =
        ActionMatchCenterPagerFragmentToStandingDetailsFragment(pouleOrCompetitionId, teamId,
        viewType)
  }
}
