/*
 * Mavericks state for the competition finder: load status, international and national
 * competitions, the query text, and a flag for a competition added to favorites.
 */
package nl.dorvania.android.ui.competitionfinder

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Competition

data class CompetitionFinderViewState(
  val uiState: UiState = UiState.Idle,
  val international: List<Competition> = emptyList(),
  val national: List<Competition> = emptyList(),
  val query: String = "",
  val competitionAddedToFavorites: Boolean = false
) : MavericksState
