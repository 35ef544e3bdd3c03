/*
 * Holds the toolkit screen state: a UI status that starts Idle, and the loaded game with its
 * cards, which is null until loaded.
 */
package nl.dorvania.android.ui.referee_toolkit

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.db.entities.ToolkitGameAndCards

data class RefereeToolkitViewState(
    val uiState: UiState = UiState.Idle,
    val game: ToolkitGameAndCards? = null
) : MavericksState
