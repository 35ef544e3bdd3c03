/*
 * Writes a synced batch of favorites and their teams, competitions and clubs to the local
 * database, then prunes stored favorites that are missing from the batch.
 */
package nl.dorvania.android.core.data.repository.favorite

import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.database.model.PartialClubEntity
import nl.dorvania.android.core.database.model.TeamEntityNoSort

internal suspend fun FavoriteRepository.upsertFavoriteUpdates(
    favoriteEntities: List<FavoriteEntity>,
    teams: List<TeamEntityNoSort>,
    competitions: List<CompetitionEntityNoSort>,
    clubs: List<PartialClubEntity>,
) {
    favoriteDao.upsertFavorites(favoriteEntities)
    teamDao.upsertTeamsWithoutSort(teams)
    competitionDao.upsertCompetitionsWithoutSort(competitions)
    clubDao.upsertClubs(clubs)
    // Runs after the upserts, so the only favorites removed are those not in this batch.
    favoriteDao.deleteFavoritesNotIn(
        favoriteEntities.map { it.id },
    )
}
