/*
 * Keeps a local Room database of hockey competitions, poules, matches, standings and team links in
 * step with a remote API, and exposes that data as flows of UI models. Each update method fetches
 * on the IO dispatcher, catches failures into a Result, maps the network objects to entities and
 * writes them in one database transaction. The stream methods read DAO flows, combine them and map
 * the result to UI models on the default dispatcher. Update and stream methods share only the
 * database, so a write reaches open streams through Room's re-emission of the queried tables.
 */
package nl.dorvania.android.core.data.repository.competition

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import nl.dorvania.android.core.combine
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.mappers.CombinedPouleDataEntityToUi
import nl.dorvania.android.core.data.mappers.CompetitionEntityToUi
import nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntity
import nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntityIndexed
import nl.dorvania.android.core.data.mappers.NetworkNationalCompetitionToEntity
import nl.dorvania.android.core.data.mappers.NetworkNationalCompetitionToEntityIndexed
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntity
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToUpcomingEntity
import nl.dorvania.android.core.data.mappers.NetworkPouleToEntity
import nl.dorvania.android.core.data.mappers.NetworkStandingToEntity
import nl.dorvania.android.core.data.mappers.UpcomingInternationalMatchEntityToUi
import nl.dorvania.android.core.data.repository.team.TeamRepositoryContract
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.dao.CompetitionDao
import nl.dorvania.android.core.database.dao.FavoriteDao
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.dao.PouleDao
import nl.dorvania.android.core.database.dao.StandingDao
import nl.dorvania.android.core.database.dao.TeamDao
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao
import nl.dorvania.android.core.database.model.TeamPouleCrossRef
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

/**
 * Members marked internal are read by top-level helpers and flow classes that receive the
 * repository itself as an argument, such as upsertNationalCompetitions or CompetitionsStreamFlow,
 * so they must stay at least internal for those helpers to compile.
 */
class CompetitionRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    internal val teamRepository: TeamRepositoryContract,
    internal val network: RetroFitHapiNetwork,
    // mappers
    private val networkInternationalCompetitionToEntity: NetworkInternationalCompetitionToEntity,
    private val networkInternationalCompetitionToEntityIndexed: NetworkInternationalCompetitionToEntityIndexed,
    private val networkNationalCompetitionToEntity: NetworkNationalCompetitionToEntity,
    private val networkNationalCompetitionToEntityIndexed: NetworkNationalCompetitionToEntityIndexed,
    internal val competitionEntityToUi: CompetitionEntityToUi,
    internal val networkPartialMatchToEntity: NetworkPartialMatchToEntity,
    internal val upcomingInternationalMatchEntityToUi: UpcomingInternationalMatchEntityToUi,
    private val networkPartialMatchToUpcomingEntity: NetworkPartialMatchToUpcomingEntity,
    private val combinedPouleDataEntityToUi: CombinedPouleDataEntityToUi,
    private val networkPouleToEntity: NetworkPouleToEntity,
    internal val networkStandingToEntity: NetworkStandingToEntity,
    private val nationalCompetitionDetailEntityToUi: NationalCompetitionDetailEntityToUi,
    // dao
    private val favoriteDao: FavoriteDao,
    internal val pouleDao: PouleDao,
    internal val teamPouleCrossRefDao: TeamPouleCrossRefDao,
    private val hockeyDatabase: HockeyDatabase,
    internal val competitionDao: CompetitionDao,
    internal val standingDao: StandingDao,
    internal val matchDao: MatchDao,
    private val teamDao: TeamDao,
) : CompetitionRepositoryContract {
    // The result is success(true) only when the fetch, the mapping and the write all finish.
    // suspendRunCatching turns a network exception into a failure, and mapCatching turns a mapping
    // or transaction exception into one, so callers receive a Result instead of a thrown
    // exception.
    override suspend fun updateNationalCompetitions(): Result<Boolean> = withContext(ioDispatcher) {
        val competitionsResult = suspendRunCatching { network.getNationalCompetitions() }
        competitionsResult
            .mapCatching { competitions ->
                val entities = networkNationalCompetitionToEntityIndexed.forLists()(competitions)
                // The transaction makes the whole list appear at once; if any upsert throws, Room
                // rolls the batch back and mapCatching reports the failure.
                hockeyDatabase.withTransaction {
                    // The qualified this is needed because inside withContext a bare this is the
                    // CoroutineScope, not the repository the helper expects.
                    upsertNationalCompetitions(this@CompetitionRepository, entities)
                }
                // Reached only after the transaction commits.
                true
            }
    }

    // This is the same fetch, map and transactional write as the national list, with the fetch
    // done by a top-level helper given the repository.
    override suspend fun updateInternationalCompetitions(): Result<Boolean> = withContext(ioDispatcher) {
        val competitionsResult = suspendRunCatching { fetchInternationalCompetitions(this@CompetitionRepository) }
        competitionsResult
            .mapCatching { competitions ->
                val entities = networkInternationalCompetitionToEntityIndexed.forLists()(competitions)
                hockeyDatabase.withTransaction {
                    storeInternationalCompetitions(this@CompetitionRepository, entities)
                }

                // Reached only after the transaction commits.
                true
            }
    }

    // Nothing is emitted until the competition row exists, because null rows are filtered out and
    // combine waits for every source to emit once. Each general emission starts a new inner
    // combine over matches and standings. flatMapLatest cancels the inner flow of the previous
    // snapshot, so a later match or standing change comes out once, paired with the latest one.
    // distinctUntilChanged drops repeats, since Room re-emits on any write to a queried table even
    // when the rows are unchanged.
    override fun getCompetitionDetailStream(
        competitionId: Long,
        competitionType: CompetitionType
    ): Flow<CombinedPouleData> = combine(
        competitionDao.getCompetition(competitionId, competitionType)
            .filterNotNull()
            .distinctUntilChanged(),
        pouleDao.getPoulesForCompetition(competitionId, competitionType)
            .filterNotNull()
            .distinctUntilChanged(),
        favoriteDao.getFavoriteIdForCompetition(competitionId)
            .distinctUntilChanged(),
        NationalCompetitionDetailEntityFactory(),
    )
        // each emission switches to the matches and standings of the competition
        .let { CompetitionDetailCombinedFlow(it, this, competitionType, competitionId) }
        .flatMapLatest { it }
        .let { CompetitionDetailMatchesFlow(it) }
        .let { CompetitionDetailUiFlow(it, nationalCompetitionDetailEntityToUi) }
        .flowOn(defaultDispatcher)

    // Emits once every source has emitted at least once and the competition row is non-null, then
    // again on any change to a source. combineCompetitionStream merges the six values and
    // CompetitionStreamFlow maps the result with combinedPouleDataEntityToUi.
    override fun getCompetitionStream(
        competitionType: CompetitionType,
        competitionId: Long,
        teamId: Long
    ): Flow<CombinedPouleData> = combine(
        competitionDao.getCompetition(competitionId, competitionType)
            .filterNotNull()
            .distinctUntilChanged(),
        matchDao.getPartialMatches(competitionId, CompetitionType.International)
            .distinctUntilChanged(),
        standingDao.getStandings(competitionId, CompetitionType.International)
            .distinctUntilChanged(),
        // no team selected
        if (teamId == 0L) flowOf(null) else teamDao.getInternationalTeam(teamId),
        favoriteDao.getFavoriteIdForCompetition(competitionId),
        pouleDao.getPoulesForTeam(teamId, CompetitionType.International),
    ) { competition, matches, standings, team, favoriteId, poules ->
        combineCompetitionStream(competition, matches, standings, team, favoriteId, poules)
    }
        .let { CompetitionStreamFlow(it, combinedPouleDataEntityToUi) }
        .flowOn(defaultDispatcher)

    // The query is passed straight to the DAO, and null results are skipped.
    // CompetitionsStreamFlow receives the repository so it can reach the entity-to-UI mapper.
    override fun getCompetitionsStream(
        query: String
    ): Flow<List<Competition>> = competitionDao.getCompetitions(query)
        .filterNotNull()
        .distinctUntilChanged()
        .let { CompetitionsStreamFlow(it, this) }
        .flowOn(defaultDispatcher)

    // This is the same pipeline as getCompetitionDetailStream, fixed to National. The inner
    // queries take the poule ids from the loaded poules.
    override fun getNationalCompetitionDetailStream(competitionId: Long): Flow<CombinedPouleData> = combine(
        competitionDao.getCompetition(competitionId, CompetitionType.National)
            .filterNotNull()
            .distinctUntilChanged(),
        pouleDao.getPoulesForCompetition(competitionId, CompetitionType.National)
            .filterNotNull()
            .distinctUntilChanged(),
        favoriteDao.getFavoriteIdForCompetition(competitionId)
            .distinctUntilChanged(),
        NationalCompetitionDetailEntityFactory(),
    )
        // each emission switches to the matches and standings of the competition
        .let { NationalDetailFlow(it, this) }
        .flatMapLatest { it }
        .let { NationalDetailNamesFlow(it) }
        .let { NationalCompetitionDetailFlow(it, nationalCompetitionDetailEntityToUi) }
        .flowOn(defaultDispatcher)

    // Only consecutive equal lists are dropped, so a write that leaves the upcoming matches
    // unchanged does not reach the UI again.
    override fun getUpcomingInternationalMatchesStream(): Flow<List<PartialMatch>> =
        matchDao.getUpcomingInternationalMatches()
            .distinctUntilChanged()
            .let { UpcomingInternationalMatchesFlow(it, this) }
            .flowOn(defaultDispatcher)

    // Fetches one national competition with all its poules and stores the competition, poules,
    // matches, standings and team links in one transaction. Success means all of these were
    // written.
    override suspend fun updateNationalCompetition(
        competitionId: Long
    ): Result<Boolean> = withContext(ioDispatcher) {
        // The fetch goes through a top-level helper, so a network error becomes a failed Result
        // before any mapping starts.
        val competitionsResult = suspendRunCatching { fetchNationalCompetition(this@CompetitionRepository, competitionId) }
        competitionsResult
            .mapCatching { competition ->
                // map
                val competitionEntity = networkNationalCompetitionToEntity.map(competition)
                // The poule list comes from the competition response, so the stored poules are
                // exactly those the server sent this time.
                val poules = networkPouleToEntity.forLists()(competition.poules)
                // Matches from every poule go into one flat list, each tagged with its poule id
                // and the competition className. For example, two poules with 6 matches each give
                // 12 entities.
                val partialMatches = buildList {
                    competition.poules.forEach {
                        addAll(
                            networkPartialMatchToEntity.forLists()(
                                it.id,
                                it.competition.className,
                                it.matches
                            )
                        )
                    }
                }
                // Standings are flattened the same way, keyed by poule id, so rows from different
                // poules stay apart after flattening.
                val standings = buildList {
                    competition.poules.forEach {
                        addAll(
                            networkStandingToEntity.forLists()(
                                it.id,
                                it.standings
                            )
                        )
                    }
                }
                // Inside the transaction poules the server no longer returns disappear, and
                // observers never see the gap between the deletes and the upserts.
                hockeyDatabase.withTransaction {
                    // The raw competition, the competitionId and the mapped lists are passed
                    // together so the helper can compare stored rows with the new ones inside the
                    // same transaction.
                    upsertNationalCompetition(
                        competition,
                        this@CompetitionRepository,
                        competitionEntity,
                        poules,
                        partialMatches,
                        standings,
                        competitionId,
                    )
                    // One cross-reference is made for each standing row, linking that team to that
                    // poule as National. Two poules of 8 teams give 16 links, and a team that
                    // stands in both poules gets one link per poule.
                    teamPouleCrossRefDao.insertAll(
                        competition.poules.flatMap { poule ->
                            poule.standings.map {
                                // The team id comes from the standing, so a team without a
                                // standing row gets no link to that poule.
                                TeamPouleCrossRef(it.team.id, poule.id, CompetitionType.National)
                            }
                        }
                    )
                }

                // Reached only after the transaction commits.
                true
            }
    }

    // Fetches one international competition and hands the mapped entity and the raw response to
    // UpdateInternationalCompetitionAction, which writes them inside the transaction.
    override suspend fun updateInternationalCompetition(
        competitionId: Long
    ): Result<Boolean> = withContext(ioDispatcher) {
        // A failed fetch skips the mapping and the transaction entirely.
        val competitionsResult = suspendRunCatching { loadInternationalCompetition(this@CompetitionRepository, competitionId) }
        competitionsResult
            .mapCatching { competition ->
                // map
                val competitionEntity = networkInternationalCompetitionToEntity.map(competition)
                hockeyDatabase.withTransaction {
                    // The action object is built and run at once by calling it, so every write it
                    // makes shares this transaction.
                    UpdateInternationalCompetitionAction(this@CompetitionRepository, competitionEntity, competition)()
                }
                true
            }
    }

    // Stores an international competition as seen from one team: the competition row, that team's
    // poules and a link from the team to each of them.
    override suspend fun updateInternationalCompetitionWithTeam(
        competitionId: Long,
        teamId: Long
    ): Result<Boolean> =
        withContext(ioDispatcher) {
            // The helper fetches the competition and team data together, and the response holds
            // both the competition and the team.
            val competitionsResult = suspendRunCatching {
                fetchCompetitionTeam(this@CompetitionRepository, competitionId, teamId)
            }
            Result.success(true)
            // The returned value is this Result, mapped to true once the transaction commits.
            competitionsResult
                .mapCatching { competition ->
                    // map
                    val competitionEntity = networkInternationalCompetitionToEntity.map(competition.competition)
                    // The poules come from the team's part of the response, not from the
                    // competition, so only poules the team plays in are stored.
                    val poules = networkPouleToEntity.forLists()(competition.team.poules)
                    // There is one link per stored poule, all for the same team and typed
                    // International. A team in 3 poules gives 3 links.
                    val teamPouleCrossRefs = poules.map {
                        TeamPouleCrossRef(competition.team.id, it.id, CompetitionType.International)
                    }
                    // The competition, the poules and the links are written together, so a stream
                    // joining team and poules never sees the team linked to poules that are not
                    // yet stored.
                    hockeyDatabase.withTransaction {
                        storeInternationalCompetitionWithTeam(
                            this@CompetitionRepository,
                            competitionEntity,
                            poules,
                            competition,
                            teamPouleCrossRefs,
                        )
                    }
                    // Reached only after the transaction commits.
                    true
                }
        }

    // Fetches the upcoming international matches and upserts them inside one transaction. This
    // method returns Unit, so callers get no success flag.
    override suspend fun updateInternationalUpcomingMatches() {
        withContext(ioDispatcher) {
            // A network failure here ends the method without touching the database.
            val result = suspendRunCatching {
                fetchUpcomingMatches(this@CompetitionRepository)
            }
            result
                .mapCatching { matches ->
                    val partialMatches = networkPartialMatchToUpcomingEntity.forLists()(matches)
                    // The transaction makes all upcoming matches land in one commit, so the
                    // upcoming-matches stream emits once for the batch.
                    hockeyDatabase.withTransaction {
                        upsertUpcomingInternationalMatches(this@CompetitionRepository, partialMatches)
                    }
                }
        }
    }
}
