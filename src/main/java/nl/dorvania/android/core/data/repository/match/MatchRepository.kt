/*
 * Keeps a local Room copy of hockey matches in step with a remote API and exposes it as streams of
 * UI models. The update methods fetch a match on the IO dispatcher and pass the Result to
 * saveMatchResult, which writes the match and its actions in one transaction. getMatchStream then
 * reads those rows back by combining DAO flows and maps them on the default dispatcher. Calendar
 * methods fetch team matches for calendars and store, delete or read links between match ids and
 * calendar event ids.
 */
package nl.dorvania.android.core.data.repository.match

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nl.dorvania.android.core.data.mappers.MatchCalendarEventIdToEntity
import nl.dorvania.android.core.data.mappers.MatchWithVideoAndActionsEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkMatchActionToEntity
import nl.dorvania.android.core.data.mappers.NetworkMatchToEntityNoForeignKey
import nl.dorvania.android.core.data.mappers.NetworkMatchToMatchForCalendar
import nl.dorvania.android.core.data.mappers.PartialMatchEntityToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao
import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.MatchVideoEntity
import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity
import nl.dorvania.android.core.model.MatchCalendarEventId
import nl.dorvania.android.core.model.MatchForCalendar
import nl.dorvania.android.core.model.MatchUi
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkMatch
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

/**
 * Network and DAO work runs on ioDispatcher inside the suspend methods except getMatchCalendarIds,
 * while stream combining and mapping run on defaultDispatcher.
 */
class MatchRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val networkMatchToEntityNoForeignKey: NetworkMatchToEntityNoForeignKey,
    private val networkMatchActionToEntity: NetworkMatchActionToEntity,
    private val matchWithVideoAndActionsEntityToUi: MatchWithVideoAndActionsEntityToUi,
    private val matchDao: MatchDao,
    private val sportsIntelligenceVideoDao: SportsIntelligenceVideoDao,
    private val hockeyDatabase: HockeyDatabase,
    private val partialMatchEntityToUi: PartialMatchEntityToUi,
    private val matchCalendarEventIdToEntity: MatchCalendarEventIdToEntity,
    private val networkMatchToCalendar: NetworkMatchToMatchForCalendar,
) : MatchRepositoryContract {

    /**
     * Turns a fetched match into stored rows. A failed fetch is returned as is with nothing
     * written, and success is always reported as true, so the Boolean carries no further
     * information.
     */
    private suspend fun saveMatchResult(matchResult: Result<NetworkMatch>): Result<Boolean> {
        val match = matchResult.getOrElse {
            return Result.failure(it)
        }

        return runCatching {
            // The stored partial match, looked up by id and competition type, is read only for its
            // parent poule name, which is carried into the new entity. When no row exists yet the
            // poule is null.
            val existingPartialMatch = matchDao.getPartialMatchForId(
                matchId = match.id,
                competitionType = match.competitionType
            )

            val parentPoule = existingPartialMatch?.parentPouleName

            val matchEntity = networkMatchToEntityNoForeignKey.map(
                parentPool = parentPoule,
                networkItem = match,
            )

            // Actions are keyed to matchEntity.id so they attach to the row being upserted below.
            val matchActions = networkMatchActionToEntity.forLists(
                matchId = matchEntity.id,
                from = match.actions
            )

            // Upsert and cleanup share one transaction so the match, its actions and the removal
            // of stale actions commit together, and the observed queries behind the streams see
            // the finished state rather than a half-written one.
            hockeyDatabase.withTransaction {
                matchDao.upsertMatch(matchEntity)
                matchDao.upsertMatchActions(matchActions)
                // Drop stored actions that are no longer part of the match
                matchDao.deleteActionsForMatchNotIn(
                    matchId = matchEntity.id,
                    actionIds = matchActions.map { it.id },
                    competitionType = match.competitionType
                )
            }

            true
        }
    }

    override suspend fun updateMatch(matchId: Long): Result<Boolean> =
        withContext(ioDispatcher) {
            // The fetch result, success or failure, is handed straight to saveMatchResult, which
            // returns a failure without touching the database.
            val matchResult = suspendRunCatching {
                network.getMatch(matchId)
            }

            saveMatchResult(matchResult)
        }

    override suspend fun updateInternationalMatch(
        matchId: Long,
        competitionId: Long
    ): Result<Boolean> = withContext(ioDispatcher) {

        val matchResult = suspendRunCatching {
            network.getInternationalMatch(matchId = matchId)
        }

        // A competitionId of 0 keeps the value from the network; any other value replaces the
        // match's pouleId, which is stored as its competition, before saving. mapCatching passes a network failure through unchanged.
        if (competitionId != 0L) {
            // For competitionId 42 the saved entity is mapped from a copy whose pouleId is 42,
            // whatever the network sent.
            saveMatchResult(
                matchResult = matchResult.mapCatching { match ->
                    match.copy(
                        pouleId = competitionId
                    )
                }
            )
        } else {
            saveMatchResult(
                matchResult = matchResult
            )
        }
    }

    /**
     * Each emission is a full match snapshot. Consecutive equal snapshots are dropped before
     * mapping, and flowOn moves the combining and mapping upstream onto defaultDispatcher.
     */
    override fun getMatchStream(
        matchId: Long,
        competitionType: CompetitionType
    ): Flow<MatchUi> {

        // Only national matches include linked videos; the international source combines just the
        // match and its actions.
        return when (competitionType) {
            CompetitionType.National -> {
                getNationalMatchStream(matchId)
            }

            CompetitionType.International -> {
                getInternationalMatchStream(matchId)
            }
        }.distinctUntilChanged()
            .map(matchWithVideoAndActionsEntityToUi::map)
            .flowOn(defaultDispatcher)
    }

    override suspend fun updateMatchCalendarIds(list: List<MatchCalendarEventId>) {
        withContext(ioDispatcher) {
            // The wrapped outcome is not returned, so callers get Unit whether or not the upsert
            // succeeded; deleteMatchCalendarIds behaves the same way.
            suspendRunCatching {
                val entities = matchCalendarEventIdToEntity.forLists(from = list)
                matchDao.upsertMatchCalendarEventIds(entities)
            }
        }
    }

    override suspend fun deleteMatchCalendarIds(ids: List<Long>) {
        withContext(ioDispatcher) {
            suspendRunCatching {
                matchDao.deleteMatchCalendarEventIds(ids)
            }
        }
    }

    override suspend fun getMatchesForTeams(
        ids: List<Long>,
        isInternational: Boolean
    ): List<MatchForCalendar> = withContext(ioDispatcher) {
        // Any failure while fetching or mapping yields an empty list, the same value returned when
        // the teams have no dated matches.
        suspendRunCatching {
            // isInternational chooses the endpoint; both results are filtered and mapped by the
            // same calendar mapper.
            val matches = if (!isInternational) {
                network.getMatchesForNationalTeams(teamIds = ids)
            } else {
                network.getMatchesForInternationalTeams(teamIds = ids)
            }

            networkMatchToCalendar.forLists(
                from = matches.filter {
                    // Matches without a date are dropped before mapping: of three fetched matches
                    // with one null date, two calendar entries come back.
                    it.date != null
                }
            )
        }.getOrNull() ?: emptyList()
    }

    private fun getNationalMatchStream(matchId: Long): Flow<MatchWithVideosAndActionsEntity> {

        val competitionType = CompetitionType.National

        // combine emits only after all three flows have emitted once, then again whenever any of
        // them changes. filterNotNull holds the stream back until a match row exists, for example
        // before updateMatch has stored it.
        return combine(
            sportsIntelligenceVideoDao.getForMatch(matchId),
            matchDao.getMatch(matchId, competitionType)
                .filterNotNull(),
            matchDao.getMatchActions(matchId, competitionType)
        ) { videos: List<MatchVideoEntity>, match: MatchEntity, actions: List<MatchActionEntity> ->
            MatchWithVideosAndActionsEntity(
                match = match,
                actions = actions,
                videos = videos
            )
        }
    }

    private fun getInternationalMatchStream(matchId: Long): Flow<MatchWithVideosAndActionsEntity> {
        // Same pattern as the national stream but without the video source, so the videos argument
        // is left out of the entity.
        return combine(
            matchDao.getMatch(
                matchId = matchId,
                competitionType = CompetitionType.International
            ).filterNotNull(),
            matchDao.getMatchActions(
                matchId = matchId,
                competitionType = CompetitionType.International
            )
        ) { match: MatchEntity, actions: List<MatchActionEntity> ->
            MatchWithVideosAndActionsEntity(
                match = match,
                actions = actions
            )
        }
    }

    override suspend fun getMatchCalendarIds(): List<MatchCalendarEventId> {
        // Reads on the caller's dispatcher, unlike the other suspend methods, and copies each
        // stored row field by field into the model.
        return matchDao.getMatchCalendarIds().map { dbModel ->
            MatchCalendarEventId(
                matchId = dbModel.matchId,
                calendarEventId = dbModel.calendarEventId,
                competitionType = dbModel.competitionType
            )
        }
    }
}
