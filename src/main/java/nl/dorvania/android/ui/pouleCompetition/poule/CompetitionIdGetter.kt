/*
 * Returns the nullable competition id held by a poule view state.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

internal object CompetitionIdGetter {
    fun get(state: PouleViewState): Long? {
        return state.competitionId
    }
}
