/*
 * Builds the NavDirections for the two navigation actions that leave the match detail screen.
 * Callers use the companion factories, which hide the private action classes behind the
 * NavDirections interface. Each action pairs a fixed action id from R.id with a fresh Bundle that
 * is rebuilt on every read of arguments. Equality and hashing cover every argument, so two
 * directions holding the same values compare equal.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab

/**
 * Navigation directions from the match detail screen.
 */
class MyMatchDetailFragmentDirections private constructor() {
  /**
   * Action to the team compose screen, carrying pouleId and teamId as longs plus the PagerTab to
   * open.
   */
  private class ActionMyMatchDetailFragmentToTeamComposeFragment(
    private val pouleId: Long,
    private val teamId: Long,
    private val tab: PagerTab
  ) : NavDirections {
    override val actionId: Int = R.id.action_myMatchDetailFragment_to_teamComposeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleId", this.pouleId)
        result.putLong("teamId", this.teamId)
        // The tab is stored as a Parcelable if PagerTab implements Parcelable, and otherwise as a
        // Serializable. If it is neither, no "tab" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionMyMatchDetailFragmentToTeamComposeFragment

      if (this.pouleId != other.pouleId) return false
      if (this.teamId != other.teamId) return false
      if (this.tab != other.tab) return false

      return true
    }

    override fun hashCode(): Int {
      // Uses the usual 31-multiplier fold. For example, pouleId 1 and teamId 2 give 31*1+2 = 33
      // before the tab's hash is folded in.
      var result = this.pouleId.hashCode()
      result = 31 * result + this.teamId.hashCode()
      result = 31 * result + this.tab.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionMyMatchDetailFragmentToTeamComposeFragment(" +
          "pouleId=" + pouleId +
          ", teamId=" + teamId +
          ", tab=" + tab +
          ")"
    }
  }

  /**
   * Action to the shoot-outs screen, carrying only matchId under the key "matchId".
   */
  private class ActionMyMatchDetailFragmentToShootOutsFragment(
    private val matchId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_myMatchDetailFragment_to_shootOutsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionMyMatchDetailFragmentToShootOutsFragment

      if (this.matchId != other.matchId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = this.matchId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionMyMatchDetailFragmentToShootOutsFragment(" +
          "matchId=" + matchId +
          ")"
    }
  }

  companion object {
    /**
     * When tab is omitted, the team compose screen opens on PagerTab.Standings.
     */
    fun actionMyMatchDetailFragmentToTeamComposeFragment(
      pouleId: Long,
      teamId: Long,
      tab: PagerTab = PagerTab.Standings
    ): NavDirections = ActionMyMatchDetailFragmentToTeamComposeFragment(pouleId, teamId, tab)

    fun actionMyMatchDetailFragmentToShootOutsFragment(matchId: Long): NavDirections =
        ActionMyMatchDetailFragmentToShootOutsFragment(matchId)
  }
}
