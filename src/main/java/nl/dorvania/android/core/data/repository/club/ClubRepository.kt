/*
 * Keeps the local Room database of clubs, club details, teams and club matches in step with the
 * remote hockey API, and exposes that data as flows of UI models. Update methods fetch on the IO
 * dispatcher, map network models to entities and write them, returning any failure as a Result
 * instead of throwing. Stream methods read DAO flows, skip repeated values and map entities to UI
 * models on the default dispatcher. The two sides meet only through the database: callers observe
 * a stream and call the matching update, and the stream re-emits once the update writes.
 */
package nl.dorvania.android.core.data.repository.club

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.mappers.ClubEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkClubToEntity
import nl.dorvania.android.core.data.mappers.NetworkPartialClubToEntity
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntity
import nl.dorvania.android.core.data.mappers.PartialClubEntityToUi
import nl.dorvania.android.core.data.mappers.PartialMatchEntityToUi
import nl.dorvania.android.core.data.mappers.TeamEntityToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.repository.team.TeamRepositoryContract
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.dao.ClubDao
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.model.ClubMatch
import nl.dorvania.android.core.database.model.ClubMatchDates
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.Club
import nl.dorvania.android.core.model.PartialClub
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork
import org.threeten.bp.LocalDate

class ClubRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    internal val teamRepository: TeamRepositoryContract,
    internal val network: RetroFitHapiNetwork,
    private val partialClubNetworkToEntityMapper: NetworkPartialClubToEntity,
    private val clubNetworkToEntityMapper: NetworkClubToEntity,
    private val partialClubEntityToUiModelMapper: PartialClubEntityToUi,
    internal val clubEntityToUiModelMapper: ClubEntityToUi,
    internal val teamEntityToUiModelMapper: TeamEntityToUi,
    private val partialMatchToEntity: NetworkPartialMatchToEntity,
    private val partialMatchToUi: PartialMatchEntityToUi,
    internal val clubDao: ClubDao,
    private val matchDao: MatchDao,
    private val hockeyDatabase: HockeyDatabase,
) : ClubRepositoryContract {
    /**
     * Emits whenever the club rows matching query change; equal consecutive entity lists are
     * dropped before mapping, so the mapper does not rerun when a database notification brings no
     * change.
     */
    override fun getClubsStream(query: String): Flow<List<PartialClub>> {
        return clubDao.getClubs(query)
            .distinctUntilChanged()
            .map{ partialClubEntityToUiModelMapper.forLists(it)}
            .flowOn(defaultDispatcher)
    }

    override suspend fun updateClubs(): Result<Boolean> =
        withContext(ioDispatcher) {
            runCatching {
                // getOrThrow rethrows the network failure, so the outer runCatching turns it into
                // a failed Result before anything is written.
                val clubs = suspendRunCatching { network.getClubs() }.getOrThrow()
                val entities = partialClubNetworkToEntityMapper.forLists(clubs)
                // Upsert and delete run in one transaction, so observers never see a half-replaced
                // list. Stored clubs whose federationReferenceId is absent from the response are
                // removed: fetching A and B when A, B and C are stored deletes C.
                hockeyDatabase.withTransaction {
                    clubDao.upsertClubs(entities)
                    clubDao.deleteClubsNotIn(entities.map { it.federationReferenceId })
                }
                true
            }
        }

    /**
     * On success the Result holds the date of the first match in the response. It is null when the
     * response has no matches or the first match has no date, and it need not equal the requested
     * date.
     */
    override suspend fun updateMatches(federationReferenceId: String, date: LocalDate?): Result<LocalDate?> =
        withContext(ioDispatcher) {
            runCatching {
                val matches = suspendRunCatching { network.getMatchesForClub(federationReferenceId, date) }.getOrThrow()
                // A missing poule id becomes -1 and a missing poule name an empty string before
                // each match is mapped.
                val matchesList: List<PartialMatchEntity> = matches.matches.map { match ->
                    partialMatchToEntity.map(match.pouleId ?: -1, match.pouleName ?: "", match)
                }
                matchDao.upsertMatches(matchesList)
                clubDao.upsertMatchDates(ClubMatchDates(federationReferenceId = federationReferenceId, matchDates = matches.matchDates))
                // Only dated matches get a club-match link, because localDate comes from that
                // date; undated matches are still stored by upsertMatches above.
                clubDao.upsertClubMatches(
                    matchesList
                        .filter { it.date != null }.map { match ->
                            ClubMatch(federationReferenceId = federationReferenceId, matchId = match.id, localDate = match.date!!.toLocalDate())
                        }
                )
                // Drops this club's links to matches missing from the response, judged against
                // every fetched id, dated or not.
                clubDao.deleteClubMatchesNotIn(federationReferenceId, matchesList.map { it.id })
                // Return the first date available
                matches.matches.firstOrNull()?.date?.toLocalDate()
            }
        }

    override fun getClubStream(federationReferenceId: String): Flow<Club> {
        return clubDao.getClub(federationReferenceId)
            .distinctUntilChanged()
            .map{ clubEntityToUiModelMapper.map(it) }
            .flowOn(defaultDispatcher)
    }

    /**
     * filterNotNull holds back emissions while the club row is absent. Teams are sorted by their
     * sort field before mapping, so the list order does not depend on the order the query returns.
     */
    override fun getClubWithTeamsStream(federationReferenceId: String): Flow<Pair<Club, List<Team>>> {
        return clubDao.getClubWithTeams(federationReferenceId)
            .filterNotNull()
            .distinctUntilChanged()
            .map { clubWithTeams ->
                clubWithTeams.copy(teams = clubWithTeams.teams.sortedBy { it.sort })
            }
            .map { clubWithTeams ->
                Pair(
                    clubEntityToUiModelMapper.map(clubWithTeams.club),
                    teamEntityToUiModelMapper.forLists(clubWithTeams.teams),
                )
            }
            .flowOn(defaultDispatcher)
    }

    override suspend fun updateClub(federationReferenceId: String): Result<Boolean> =
        withContext(ioDispatcher) {
            runCatching {
                val club = suspendRunCatching { network.getClub(federationReferenceId) }.getOrThrow()
                val newClubEntity = clubNetworkToEntityMapper.map(club)
                // The club row and its teams are written in one transaction, so the combined
                // stream does not emit the new club alongside old teams.
                hockeyDatabase.withTransaction {
                    clubDao.upsertClub(listOf(newClubEntity))
                    teamRepository.storeTeams(club.federationReferenceId, club.teams)
                }
                true
            }
        }

    override fun getClubMatchesStream(federationReferenceId: String, date: LocalDate): Flow<Pair<List<PartialMatch>, List<LocalDate>>> {
        // combine emits nothing until both sources have emitted, and null date rows are filtered
        // out, so the first pair arrives only after a ClubMatchDates row exists for the club.
        // After that, each emission from either side is paired with the other's latest value.
        return combine(
        clubDao.getClubMatches(federationReferenceId, date),
        clubDao.getClubMatchDates(federationReferenceId).filterNotNull(),
            ) { matches: List<PartialMatchEntity>, dates: ClubMatchDates ->
            Pair(partialMatchToUi.forLists("", matches), dates.matchDates)
        }.distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }
}
