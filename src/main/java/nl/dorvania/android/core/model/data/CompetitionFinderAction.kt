/*
 * Plain enum of competition finder actions; None stands for no action.
 */
package nl.dorvania.android.core.model.data

enum class CompetitionFinderAction {
    AddFavorite,

    None,
}
