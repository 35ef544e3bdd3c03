/*
 * Builds the navigation step from the competition finder pager to the competition compose screen.
 * The companion factory wraps its four values in a private NavDirections. Its actionId names the
 * navigation action. Its arguments getter packs the values into a fresh Bundle each time it is
 * read, under the keys competitionType, competitionId, teamId and tab.
 */
package nl.dorvania.android.ui.competitionfinder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab

public class CompetitionFinderPagerFragmentDirections private constructor() {
  private data class ActionCompetitionFinderPagerFragmentToCompetitionComposeFragment(
    public val competitionType: CompetitionType,
    public val competitionId: Long,
    public val teamId: Long,
    public val tab: PagerTab = PagerTab.Standings
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_competitionFinderPagerFragment_to_competitionComposeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // competitionType is stored as a Parcelable when its class allows, otherwise as a
        // Serializable. If its class is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putParcelable("competitionType", this.competitionType as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
          result.putSerializable("competitionType", this.competitionType as Serializable)
        } else {
          throw UnsupportedOperationException(CompetitionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("competitionId", this.competitionId)
        result.putLong("teamId", this.teamId)
        // If PagerTab is neither Parcelable nor Serializable, the tab is left out of the Bundle
        // and no exception is thrown, unlike competitionType.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * tab defaults to Standings when the caller omits it.
     */
    public fun actionCompetitionFinderPagerFragmentToCompetitionComposeFragment(
      competitionType: CompetitionType,
      competitionId: Long,
      teamId: Long,
      tab: PagerTab = PagerTab.Standings
    ): NavDirections = ActionCompetitionFinderPagerFragmentToCompetitionComposeFragment(competitionType,
        competitionId, teamId, tab)
  }
}
