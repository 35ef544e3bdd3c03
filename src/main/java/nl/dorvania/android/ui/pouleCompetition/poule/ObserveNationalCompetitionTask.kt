/*
 * Forwards to observeNationalCompetition, where a null competitionId throws but pouleId may stay
 * null.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.observeNationalCompetitionTask(
    competitionId: Long?,
    pouleId: Long?,
) {
    observeNationalCompetition(
        competitionId!!,
        pouleId,
    )
}
