/*
 * Immutable screen state in which club stays null until the stored-club stream emits successfully.
 */
package nl.dorvania.android.ui.clubinfo

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Club

data class ClubInfoViewState(
  val federationReferenceId: String,
  val uiState: UiState = UiState.Idle,
  val club: Club? = null
) : MavericksState
