/*
 * Forwards competitionId to updateNationalCompetition, and a null id throws NullPointerException.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.updateNationalCompetitionTask(competitionId: Long?) {
    updateNationalCompetition(competitionId!!)
}
