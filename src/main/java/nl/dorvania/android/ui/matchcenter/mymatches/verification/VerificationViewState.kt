/*
 * Screen state holds the request status and a flag set once a match is added.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.verification

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState

data class VerificationViewState(
    val uiState: UiState = UiState.Idle,
    val done: Boolean = false,
) : MavericksState
