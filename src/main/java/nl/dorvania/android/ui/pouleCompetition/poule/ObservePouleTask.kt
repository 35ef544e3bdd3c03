/*
 * Forwards pouleId and teamId to observePoule, and a null pouleId throws NullPointerException.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.observePouleTask(
    pouleId: Long?,
    teamId: Long,
) {
    observePoule(
        pouleId!!,
        teamId,
    )
}
