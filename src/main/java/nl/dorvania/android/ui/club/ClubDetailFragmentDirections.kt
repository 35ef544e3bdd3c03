/*
 * Builds NavDirections for the three navigation actions from the club detail destination: to club
 * info, to team compose and to a match detail pager. Callers use the companion factory functions,
 * which hide private implementation classes. Each implementation pairs a fixed action resource id
 * with an arguments Bundle that is rebuilt on every read. Each also compares by value over its
 * constructor fields, so two directions with the same arguments are equal.
 */
package nl.dorvania.android.ui.club

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab

/**
 * The private constructor means the class is never instantiated; only its companion functions are
 * used.
 */
public class ClubDetailFragmentDirections private constructor() {
  private class ActionClubDetailFragmentToClubInfoFragment(
    private val federationReferenceId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_clubDetailFragment_to_clubInfoFragment

    /**
     * A fresh Bundle is built on each access, keyed by the argument name that the destination's
     * args class reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("federationReferenceId", this.federationReferenceId)
        return result
      }

    /**
     * Equality covers only federationReferenceId, matching hashCode, which hashes that single
     * field.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionClubDetailFragmentToClubInfoFragment) return false
      if (this.federationReferenceId != other.federationReferenceId) return false
      return true
    }

    public override fun hashCode(): Int {
      return federationReferenceId.hashCode()
    }

    public override fun toString(): String {
      return "ActionClubDetailFragmentToClubInfoFragment(federationReferenceId=${federationReferenceId})"
    }
  }

  private class ActionClubDetailFragmentToMatchDetailPagerFragment(
    private val matchId: Long,
    private val competitionType: CompetitionType,
    private val competitionId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_clubDetailFragment_to_matchDetailPagerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        // Picks putParcelable or putSerializable by checking the CompetitionType class at run
        // time; an enum that isn't Parcelable takes the Serializable branch. A type that is
        // neither throws UnsupportedOperationException when arguments is read, not when the
        // direction is created.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionClubDetailFragmentToMatchDetailPagerFragment) return false
      if (this.matchId != other.matchId) return false
      if (this.competitionType != other.competitionType) return false
      if (this.competitionId != other.competitionId) return false
      return true
    }

    /**
     * Folds the fields in with the multiplier 31. For matchId 1, competitionId 2 and a
     * competitionType hash h, the result is 31 * (31 * 1 + h) + 2 = 963 + 31h.
     */
    public override fun hashCode(): Int {
      var result = matchId.hashCode()
      result = 31 * result + competitionType.hashCode()
      result = 31 * result + competitionId.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionClubDetailFragmentToMatchDetailPagerFragment(matchId=${matchId}, competitionType=${competitionType}, competitionId=${competitionId})"
    }
  }

  private class ActionClubDetailFragmentToTeamComposeFragment(
    private val pouleId: Long,
    private val teamId: Long,
    private val tab: PagerTab
  ) : NavDirections {
    public override val actionId: Int = R.id.action_clubDetailFragment_to_teamComposeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleId", this.pouleId)
        result.putLong("teamId", this.teamId)
        // There is no else branch: a PagerTab that is neither Parcelable nor Serializable leaves
        // the tab key out of the Bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionClubDetailFragmentToTeamComposeFragment) return false
      if (this.pouleId != other.pouleId) return false
      if (this.teamId != other.teamId) return false
      if (this.tab != other.tab) return false
      return true
    }

    /**
     * Uses the same 31-based fold as the match direction, over pouleId, teamId and tab in that
     * order, so equal directions hash alike.
     */
    public override fun hashCode(): Int {
      var result = pouleId.hashCode()
      result = 31 * result + teamId.hashCode()
      result = 31 * result + tab.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionClubDetailFragmentToTeamComposeFragment(pouleId=${pouleId}, teamId=${teamId}, tab=${tab})"
    }
  }

  public companion object {
    /**
     * Every factory returns the NavDirections interface, so callers hand the result to navigation
     * without seeing the private classes.
     */
    public fun actionClubDetailFragmentToClubInfoFragment(federationReferenceId: String):
        NavDirections = ActionClubDetailFragmentToClubInfoFragment(federationReferenceId)

    /**
     * Callers may omit tab, which then defaults to PagerTab.Standings; the other factories take no
     * defaults.
     */
    public fun actionClubDetailFragmentToTeamComposeFragment(
      pouleId: Long,
      teamId: Long,
      tab: PagerTab = PagerTab.Standings
    ): NavDirections = ActionClubDetailFragmentToTeamComposeFragment(pouleId, teamId, tab)

    public
        fun actionClubDetailFragmentToMatchDetailPagerFragment(
      matchId: Long,
      competitionType: CompetitionType,
      competitionId: Long
    ): NavDirections = ActionClubDetailFragmentToMatchDetailPagerFragment(matchId, competitionType,
        competitionId)
  }
}
