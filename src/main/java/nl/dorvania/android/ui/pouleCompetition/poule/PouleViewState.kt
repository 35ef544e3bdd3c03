/*
 * Holds the Mavericks screen state for one poule view: the ids and view type that select what is
 * shown, the load status, the fetched poule data, an event and score options. The derived vals
 * below are computed once at construction, so each copy with new data recomputes them.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import com.airbnb.mvrx.MavericksState
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType

data class PouleViewState(
    val teamId: Long,
    val pouleId: Long?,
    val competitionId: Long?,
    val competitionType: CompetitionType,
    val viewType: PouleCompetitionViewType,

    val uiState: UiState = UiState.Idle,
    val combinedPouleData: CombinedPouleData? = null,
    val event: HockeyEvent? = null,
    val scoreViewOptions: ScoreViewOptions = ScoreViewOptions()
): MavericksState {
    /**
     * Falls back to an empty list while no data is loaded, as do the next three lists.
     */
    val matchesProgram = combinedPouleData?.matchesProgram ?: emptyList()
    val matchesResult = combinedPouleData?.matchesResult ?: emptyList()
    val matchesOverview = combinedPouleData?.matchesOverview ?: emptyList()
    val standings = combinedPouleData?.standings ?: emptyList()
    /**
     * True exactly when the loaded data has a favoriteId, and false while there is no data.
     */
    val isFavorite = combinedPouleData?.favoriteId != null
    val favoriteId = combinedPouleData?.favoriteId
}
