/*
 * Forwards pouleId and teamId to updatePoule, and a null pouleId throws NullPointerException.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.updatePouleTask(
    pouleId: Long?,
    teamId: Long,
) {
    updatePoule(
        pouleId!!,
        teamId,
    )
}
