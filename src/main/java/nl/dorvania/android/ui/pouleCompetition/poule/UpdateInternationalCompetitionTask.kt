/*
 * Forwards competitionId and teamId to updateInternationalCompetition, and a null competitionId
 * throws NullPointerException.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.updateInternationalCompetitionTask(
    competitionId: Long?,
    teamId: Long,
) {
    updateInternationalCompetition(
        competitionId!!,
        teamId,
    )
}
