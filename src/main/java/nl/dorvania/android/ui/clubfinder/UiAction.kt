/*
 * Sealed, so a when over the actions stays exhaustive; a search carries its query text, and each
 * favorite action carries the team or club to add.
 */
package nl.dorvania.android.ui.clubfinder

import nl.dorvania.android.core.model.PartialClub
import nl.dorvania.android.core.model.Team

/**
 * The user actions the club finder screen handles.
 */
sealed class UiAction {
  data class Search(val query: String) : UiAction()
  data object Refresh : UiAction()
  data object ClearError : UiAction()
  data class AddFavorite(val team: Team) : UiAction()
  data class AddFavoriteClub(val club: PartialClub) : UiAction()
}
