/*
 * Closed set of match center user actions; DeleteFavorite carries both the team id and the
 * favorite id.
 */
package nl.dorvania.android.ui.matchcenter

sealed class UiAction {
    data object Refresh : UiAction()
    data class DeleteFavorite(val teamId: Long, val favoriteId: Long) : UiAction()
    data object HideMyMatches : UiAction()
    data object ClearError : UiAction()
}
