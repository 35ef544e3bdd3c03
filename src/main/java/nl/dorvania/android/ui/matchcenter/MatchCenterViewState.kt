/*
 * Immutable Mavericks state for the match center: a load status starting at Idle, plus favorites,
 * competitions and tab items, each list empty by default.
 */
package nl.dorvania.android.ui.matchcenter

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.model.MatchCenterTabItem

data class MatchCenterViewState(
    val uiState: UiState = UiState.Idle,
    val favorites: List<Favorite> = emptyList(),
    val competitions: List<Competition> = emptyList(),
    val tabItems: List<MatchCenterTabItem> = emptyList(),
) : MavericksState
