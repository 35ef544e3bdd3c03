/*
 * Joins each emitted list of favorite rows with their team, competition and club rows, then
 * forwards the joined list downstream. Each emission makes three DAO lookups, each batched by the
 * non-null ids taken from the favorites, and then matches rows in memory.
 */
package nl.dorvania.android.core.data.repository.favorite

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.database.model.FavoriteEntity
import nl.dorvania.android.core.database.model.FavoriteWithEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.HockeyType

class FavoritesWithEntityCollector<T>(
    private val thisUnsafeFlow: FlowCollector<List<FavoriteWithEntity>>,
    private val repository: FavoriteRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val localFavorites = value as List<FavoriteEntity>
        val localTeams = repository.teamDao.getAllTeams(
            localFavorites.mapNotNull { it.teamId },
        )
        val localCompetitions = repository.competitionDao.getAllCompetitions(
            localFavorites.mapNotNull { it.competitionId },
        )
        val localClubs = repository.clubDao.getAllClubs(
            localFavorites.mapNotNull { it.clubId },
        )
        val favoritesWithTypes = localFavorites.map { favorite ->
            // International favorites only match international entities, national ones the rest
            val team = localTeams.find {
                // Matching ids are not enough: a team counts only if its hockey type agrees with
                // the favorite's international flag. For example, an international favorite with
                // team id 5 ignores a national team with id 5.
                it.id == favorite.teamId && if (favorite.international) {
                    it.hockeyType == HockeyType.International
                } else {
                    it.hockeyType != HockeyType.International
                }
            }
            val competition = localCompetitions.find {
                it.id == favorite.competitionId && if (favorite.international) {
                    it.competitionType == CompetitionType.International
                } else {
                    // Unlike teams, a national favorite needs competition type National exactly,
                    // so any other non-international type never matches.
                    it.competitionType == CompetitionType.National
                }
            }
            val club = localClubs.find {
                // Clubs match on federation reference id rather than id, with no international
                // check.
                it.federationReferenceId == favorite.clubId
            }
            // A favorite whose referenced rows are all missing is dropped, so the output can be
            // shorter than the input.
            val entity = if (team != null || competition != null || club != null) {
                FavoriteWithEntity(
                    favorite = favorite,
                    team = team,
                    competition = competition,
                    club = club,
                )
            } else {
                null
            }
            entity
        }.filterNotNull()
        thisUnsafeFlow.emit(favoritesWithTypes)
    }
}
