/*
 * Holds the screen's status, which starts Idle, and the favorites list, which starts empty.
 */
package nl.dorvania.android.ui.settings.team

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Favorite

data class TeamSettingsViewState(
    val uiState: UiState = UiState.Idle,
    val favorites: List<Favorite> = emptyList()
) : MavericksState
