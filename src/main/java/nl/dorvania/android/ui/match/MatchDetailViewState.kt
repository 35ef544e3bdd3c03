/*
 * Holds the Mavericks state of a match detail screen: the identifiers it was opened with, the
 * match once it has loaded, the load status, and the selected video with its autoplay flag.
 */
package nl.dorvania.android.ui.match

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.MatchUi
import nl.dorvania.android.core.model.MatchVideo
import nl.dorvania.android.core.model.data.CompetitionType

data class MatchDetailViewState(
    val matchId: Long,
    val competitionId: Long,
    val competitionType: CompetitionType,
    val matchData: MatchUi? = null,
    val uiState: UiState = UiState.Idle,
    val currentVideo: MatchVideo? = null,
    val autoPlay: Boolean = false,
) : MavericksState
