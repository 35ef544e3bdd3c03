/*
 * A UiAction data class carrying one Long favoriteId, compared by value.
 */
package nl.dorvania.android.ui.club

data class DeleteFavoriteClub(val favoriteId: Long) : UiAction()
