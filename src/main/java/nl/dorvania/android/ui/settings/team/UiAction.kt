/*
 * Sealed set of team-settings actions: clear an error, delete a favorite, or reorder favorites.
 */
package nl.dorvania.android.ui.settings.team

import nl.dorvania.android.core.model.Favorite

sealed class UiAction {
    data object ClearError : UiAction()
    data class DeleteFavorite(val id: Long, val teamId: Long?) : UiAction()
    data class UpdateOrder(val favorites: List<Favorite>) : UiAction()
}
