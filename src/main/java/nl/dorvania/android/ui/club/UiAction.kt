/*
 * Actions that club screens submit to their view model.
 */
package nl.dorvania.android.ui.club

import nl.dorvania.android.core.model.Team

sealed class UiAction {

}

data object ClearError : UiAction()

data object Refresh : UiAction()

data class AddFavorite(val team: Team) : UiAction()
