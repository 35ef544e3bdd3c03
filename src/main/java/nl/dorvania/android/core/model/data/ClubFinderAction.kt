/*
 * Plain enum of club finder actions; None stands for no action.
 */
package nl.dorvania.android.core.model.data

enum class ClubFinderAction {
    RefereeToolkitHome,
    RefereeToolkitAway,

    AddFavorite,
    AddFavoriteClub,

    None,
}
