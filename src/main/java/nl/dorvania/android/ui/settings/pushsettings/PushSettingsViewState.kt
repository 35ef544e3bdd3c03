/*
 * Immutable Mavericks state for the push settings screen: loading status, per-team notification
 * settings, whether the button is enabled, and whether an update finished.
 */
package nl.dorvania.android.ui.settings.pushsettings

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.TeamNotificationSettings

data class PushSettingsViewState(
    val uiState: UiState = UiState.Idle,
    val settings: List<TeamNotificationSettings> = emptyList(),
    val buttonEnabled: Boolean = true,
    val updateComplete: Boolean = false
) : MavericksState
