/*
 * Mavericks state for the club detail screen, keyed by the required federationReferenceId. The
 * loading state, club, favorite id, teams grouped by HockeyType, tabs and a flag for an added
 * favorite team all start idle, null, empty or false.
 */
package nl.dorvania.android.ui.club

import com.airbnb.mvrx.MavericksState

import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Club
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.HockeyType

data class ClubDetailViewState(
  val federationReferenceId: String,
  val uiState: UiState = UiState.Idle,
  val club: Club? = null,
  val favoriteId: Long? = null,
  val teams: Map<HockeyType, List<Team>> = emptyMap(),
  val tabs: List<Tab> = emptyList(),
  val teamAddedToFavorites: Boolean = false,
) : MavericksState
