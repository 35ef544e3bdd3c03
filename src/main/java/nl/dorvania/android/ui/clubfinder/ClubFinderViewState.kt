/*
 * Holds the immutable Mavericks state of the club finder screen. It keeps the results split into
 * clubs, companies and international teams, plus the load status, the query text and a
 * favourite-added flag.
 */
package nl.dorvania.android.ui.clubfinder

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.PartialClub
import nl.dorvania.android.core.model.Team

data class ClubFinderViewState(
    val clubs: List<PartialClub> = emptyList(),
    val companies: List<PartialClub> = emptyList(),
    val international: List<Team> = emptyList(),
    val uiState: UiState = UiState.Idle,
    val query: String = "",
    val teamAddedToFavorites: Boolean = false
) : MavericksState
