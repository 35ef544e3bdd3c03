/*
 * A UiAction data class carrying one federationReferenceId string, compared by value.
 */
package nl.dorvania.android.ui.club

data class AddFavoriteClub(val federationReferenceId: String) : UiAction()
