/*
 * Immutable Mavericks state for the my-matches screen, defaulting to idle status, empty program
 * and result lists, and logged out.
 */
package nl.dorvania.android.ui.matchcenter.mymatches

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.PartialMatch

data class MyMatchesViewState(
    val uiState: UiState = UiState.Idle,
    val matchesProgram: List<PartialMatch> = emptyList(),
    val matchesResult: List<PartialMatch> = emptyList(),
    val isLoggedIn: Boolean = false
) : MavericksState
