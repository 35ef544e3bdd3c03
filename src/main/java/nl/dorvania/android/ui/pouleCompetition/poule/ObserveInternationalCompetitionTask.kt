/*
 * Forwards competitionId and teamId to observeInternationalCompetition, and a null competitionId
 * throws NullPointerException.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.observeInternationalCompetitionTask(
    competitionId: Long?,
    teamId: Long,
) {
    observeInternationalCompetition(
        competitionId!!,
        teamId,
    )
}
