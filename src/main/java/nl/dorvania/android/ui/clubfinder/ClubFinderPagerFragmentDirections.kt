/*
 * Builds the NavDirections for the two moves out of the club finder pager: to the club detail
 * screen and to the competition screen. Each private data class pairs a fixed action id with a
 * Bundle that is rebuilt on every read of arguments. The companion factories are the only way to
 * create them, and they return only the NavDirections interface.
 */
package nl.dorvania.android.ui.clubfinder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab

class ClubFinderPagerFragmentDirections {
  /**
   * As a data class, two directions are equal when their action and every argument match.
   */
  private data class ActionNavClubsToClubDetailFragment(
    private val federationReferenceId: String,
    private val action: ClubFinderAction
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_clubs_to_clubDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("federationReferenceId", this.federationReferenceId)
        // The action is stored as Parcelable if its type allows it, else as Serializable; if the
        // type is neither, the "action" key is left out and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        }
        return result
      }
  }

  private data class ActionClubFinderFragmentToCompetitionComposeFragment(
    private val competitionType: CompetitionType,
    private val competitionId: Long,
    private val teamId: Long,
    private val tab: PagerTab
  ) : NavDirections {
    override val actionId: Int = R.id.action_clubFinderFragment_to_competitionComposeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the other object arguments, a CompetitionType that is neither Parcelable nor
        // Serializable makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putParcelable("competitionType", this.competitionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putSerializable("competitionType", this.competitionType as Serializable)
        } else {
          throw UnsupportedOperationException(CompetitionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("competitionId", this.competitionId)
        result.putLong("teamId", this.teamId)
        // Like the action above, a tab of an unsupported type is silently left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionNavClubsToClubDetailFragment(federationReferenceId: String,
        action: ClubFinderAction): NavDirections = ActionNavClubsToClubDetailFragment(federationReferenceId,
        action)

    /**
     * Callers that pass only the first three arguments open the competition screen on
     * PagerTab.Standings.
     */
    fun actionClubFinderFragmentToCompetitionComposeFragment(
      competitionType: CompetitionType,
      competitionId: Long,
      teamId: Long,
      tab: PagerTab = PagerTab.Standings
    ): NavDirections = ActionClubFinderFragmentToCompetitionComposeFragment(competitionType, competitionId, teamId, tab)
  }
}
