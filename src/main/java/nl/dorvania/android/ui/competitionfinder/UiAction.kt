/*
 * User intents for the competition finder: add a favorite, search a query, refresh, or clear an
 * error.
 */
package nl.dorvania.android.ui.competitionfinder

import nl.dorvania.android.core.model.Competition

sealed class UiAction {
  data class AddFavorite(val competition: Competition) : UiAction()
  data class Search(val query: String) : UiAction()
  data object Refresh : UiAction()
  data object ClearError : UiAction()
}
