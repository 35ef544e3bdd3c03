/*
 * Lists the actions the poule screen can send: clearing an error, refreshing, switching poule and
 * changing favorites.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

sealed class UiAction {
    data object ClearError : UiAction()

    data object Refresh : UiAction()

    data class ChangePoule(val pouleId: Long) : UiAction()

    data class AddFavorite(val teamId: Long) : UiAction()

    data class AddFavoriteCompetition(val competitionId: Long?) : UiAction()

    /**
     * Both ids are nullable, so a delete may carry either one or neither.
     */
    data class DeleteFavorite(val favoriteId: Long?, val teamId: Long?) : UiAction()
}
