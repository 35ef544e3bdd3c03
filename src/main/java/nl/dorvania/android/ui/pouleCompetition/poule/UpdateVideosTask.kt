/*
 * Forwards pouleId, which may be null, to sportsIntelligenceVideoRepository.updateVideos on the
 * view model.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

private suspend fun PouleViewModel.updateVideosTask(pouleId: Long?) {
    sportsIntelligenceVideoRepository.updateVideos(pouleId)
}
