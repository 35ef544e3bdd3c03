/*
 * Immutable Mavericks state for the settings screen: optional user, showMyHockey flag, theme key
 * string and UiState, all defaulted.
 */
package nl.dorvania.android.ui.settings

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.User

data class SettingsViewState(
    val user: User? = null,
    val showMyHockey: Boolean = true,
    val currentTheme: String = "theme-system",
    val uiState: UiState = UiState.Idle
) : MavericksState
