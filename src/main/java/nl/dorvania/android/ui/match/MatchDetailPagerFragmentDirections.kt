/*
 * Builds the NavDirections the match detail pager can navigate with. They lead to a match detail
 * screen by match id, to team composition by poule id, team id and tab, and to club info by a
 * federation reference id. Callers go through the companion factory functions. The data classes
 * stay private, and each pairs a navigation action id with an arguments bundle that is built on
 * every read.
 */
package nl.dorvania.android.ui.match

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab

class MatchDetailPagerFragmentDirections private constructor() {
  /**
   * Because these are data classes, two directions with equal arguments compare equal.
   */
  private data class ActionMatchDetailPagerFragmentToMyMatchDetailFragment(
    val matchId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_matchDetailPagerFragment_to_myMatchDetailFragment
    /**
     * The getter builds a new Bundle on each access, so changes to one returned bundle do not
     * carry into the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        return result
      }
  }

  private data class ActionMatchDetailPagerFragmentToTeamComposeFragment(
    val pouleId: Long,
    val teamId: Long,
    val tab: PagerTab
  ) : NavDirections {
    override val actionId: Int = R.id.action_matchDetailPagerFragment_to_teamComposeFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pouleId", this.pouleId)
        result.putLong("teamId", this.teamId)
        // If PagerTab implements neither interface, no tab key is written and no exception is
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        return result
      }
  }

  private data class ActionMatchDetailPagerFragmentToClubInfoFragment(
    val federationReferenceId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_matchDetailPagerFragment_to_clubInfoFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("federationReferenceId", this.federationReferenceId)
        return result
      }
  }

  companion object {
    fun actionMatchDetailPagerFragmentToMyMatchDetailFragment(matchId: Long): NavDirections =
        ActionMatchDetailPagerFragmentToMyMatchDetailFragment(matchId)

    fun actionMatchDetailPagerFragmentToTeamComposeFragment(
      pouleId: Long,
      teamId: Long,
      tab: PagerTab = PagerTab.Standings
    ): NavDirections = ActionMatchDetailPagerFragmentToTeamComposeFragment(pouleId, teamId, tab)

    fun actionMatchDetailPagerFragmentToClubInfoFragment(federationReferenceId: String):
        NavDirections = ActionMatchDetailPagerFragmentToClubInfoFragment(federationReferenceId)
  }
}
