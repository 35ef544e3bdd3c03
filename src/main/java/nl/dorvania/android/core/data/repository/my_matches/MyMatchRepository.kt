package nl.dorvania.android.core.data.repository.my_matches

import androidx.room.withTransaction
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.MatchActionEntityToUi
import nl.dorvania.android.core.data.mappers.MatchEntityToMyMatchUi
import nl.dorvania.android.core.data.mappers.MatchIdToMyMatchEntity
import nl.dorvania.android.core.data.mappers.MyMatchCalendarEventIdToEntity
import nl.dorvania.android.core.data.mappers.NetworkMatchActionToEntity
import nl.dorvania.android.core.data.mappers.NetworkMatchToEntityNoForeignKey
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName
import nl.dorvania.android.core.data.mappers.NewMatchActionToNetworkAddMatchAction
import nl.dorvania.android.core.data.mappers.PartialMatchEntityToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.dao.MyMatchDao
import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MatchCalendarEventId
import nl.dorvania.android.core.model.MyMatch
import nl.dorvania.android.core.model.NewMatchAction
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.network.models.NetworkMatchAction
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

/**
 * Never load team/poule matches in this repository.
 * For retrieving 'normal matches' use MatchRepository.
 */
class MyMatchRepository(
	private val ioDispatcher: CoroutineDispatcher,
	private val defaultDispatcher: CoroutineDispatcher,
	private val network: RetroFitHapiNetwork,
	private val matchDao: MatchDao,
	private val myMatchDao: MyMatchDao,
	private val networkPartialMatchToEntity: NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName,
	private val networkMatchToEntity: NetworkMatchToEntityNoForeignKey,
	private val networkMatchActionToEntity: NetworkMatchActionToEntity,
	private val matchIdToMyMatchEntity: MatchIdToMyMatchEntity,
	private val matchEntityToUi: PartialMatchEntityToUi,
	private val matchEntityToMyMatchUi: MatchEntityToMyMatchUi,
	private val matchActionToNetworkMatchAction: NewMatchActionToNetworkAddMatchAction,
	private val matchActionEntityToUi: MatchActionEntityToUi,
	private val hockeyDatabase: HockeyDatabase,
	private val partialMatchEntityToUi: PartialMatchEntityToUi,
	private val myMatchCalendarEventIdToEntity: MyMatchCalendarEventIdToEntity,
): MyMatchRepositoryContract {

	/**
	 * Built once on first use without locking. Unknown keys are skipped, and nulls or unknown enum
	 * values for non-null fields fall back to their defaults instead of failing the decode.
	 */
	private val json by lazy(LazyThreadSafetyMode.NONE) {
		Json {
			ignoreUnknownKeys = true
			coerceInputValues = true
		}
	}

	override suspend fun updateMyMatches(): Result<Boolean> {
		return withContext(ioDispatcher) {
			// A failed fetch or any exception inside the transaction both end up as a failed
			// Result; the database is left untouched in either case.
			suspendRunCatching { network.fetchMyMatches() }.mapCatching { matches ->
				// Everything is rolled back in case of an error.
				hockeyDatabase.withTransaction {
					// Only matches with neither a poule nor a team are stored as match rows below;
					// every other returned match is removed locally.
					val matchesWithoutTeamAndPoule = matches.filter { it.pouleId == null && it.teamId == null }
					val partialMatches = matchDao.getPartialMatches()
					// Captured before any upsert or delete in this transaction, so these ids
					// reflect the state at its start.
					val localMatchIds = partialMatches.map { it.match }.map { it.id }
					val remoteMatchIds = matches.map { it.id }
					// Remove the actions, matches and partial matches locally, that have not been returned
					myMatchDao.deleteScoutingDataForMatchIdsNotIn(remoteMatchIds)

					// Store each returned match with its actions
					matches.forEach { match ->
						val entity = matchDao.getMatchEntityById(match.id)
						val ps = entity?.parentPouleName
						val matchEntity = networkMatchToEntity.map(ps, match)

						// An action already stored locally is kept as is; the network version is
						// only mapped for ids not yet present.
						val actionEntities = match.actions.mapNotNull {
							val fetchedAction = hockeyDatabase.matchDao().getMatchActionForId(it.id)
							if (fetchedAction != null) {
								fetchedAction
							} else {
								networkMatchActionToEntity.map(match.id, it)
							}
						}

						val actionEntityIds = actionEntities.map {
							it.id
						}

						if (matchesWithoutTeamAndPoule.map { it.id }.contains(match.id)) {
							matchDao.upsertMatch(matchEntity)
							matchDao.upsertMatchActions(actionEntities)
						} else {
							// Remove this match locally
							val entityToDelete = matchDao.getMatchEntityById(match.id)
							if (entityToDelete != null) {
								matchDao.deleteMatch(entityToDelete.id)
							}
						}
						// Runs for every returned match, deleted or not. A match returned with no
						// actions loses all of its local actions.
						matchDao.deleteActionsForMatchNotIn(matchEntity.id, matchEntity.competitionType, actionEntityIds)
					}
					// Excludes only matches that have both a poule and a team; a match with just
					// one of them still gets a my-match row.
					myMatchDao.upsertMyMatches(matches.filterNot { it.pouleId != null && it.teamId != null }.map { matchIdToMyMatchEntity.map(it.id) })
					myMatchDao.deleteMyMatchesNotIn(localMatchIds)
				}
				true
			}
		}
	}

	override suspend fun updateMatch(matchId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching { network.fetchMatch(matchId) }.mapCatching { getMatch ->
				hockeyDatabase.withTransaction {
					// Team might exist, so poule will be null
					val entity = getMatch.copy(pouleId = null)
					// Registered as a my-match first, but all three writes commit or roll back
					// together.
					myMatchDao.upsertMyMatches(listOf(matchIdToMyMatchEntity.map(entity.id)))
					// A null teamId is looked up as -1 rather than skipped.
					val parentPoule = matchDao.getTeamEntityById(entity.teamId ?: -1)?.mainPoule
					matchDao.upsertMatch(networkMatchToEntity.map(parentPoule, entity))
					matchDao.upsertMatchActions(entity.actions.map { networkMatchActionToEntity.map(entity.id, it) })
				}
				true
			}
		}
	}

	override fun getMyMatchStream(matchId: Long): Flow<MyMatch> {
		// Only National rows are read. Nothing is emitted until the match row exists, then a new
		// value follows any change to the match or its actions.
		return matchDao.getMatch(matchId, CompetitionType.National).filterNotNull().combine(
			matchDao.getMatchActions(matchId, CompetitionType.National),
			::combineMatchWithActions)
			.distinctUntilChanged()
			.map(matchEntityToMyMatchUi::map)
			.flowOn(defaultDispatcher)
	}

	override fun getMyMatchesStream(): Flow<Pair<List<PartialMatch>, List<PartialMatch>>> =
		myMatchDao.getMatches().map { matches ->
			matches.map { matchEntityToUi.map("", it) }
		}.map {
			// Compares calendar days only, so a match starting today goes to the first list even
			// after it has started. The date is read again on each emission.
			Pair(it.filter { match -> match.startDate.date >= LocalDate.now() },
				it.filter { match -> match.startDate.date < LocalDate.now() })
		}.flowOn(defaultDispatcher)

	override suspend fun getMatchesWithCalendarEventId(): List<Pair<PartialMatch, Long>> {
		return withContext(ioDispatcher) {
			myMatchDao.getPartialMatchesWithCalendarEventId().map { matchWithEvent ->
				partialMatchEntityToUi.map("", matchWithEvent.key) to matchWithEvent.value
			}
		}
	}

	override suspend fun updateMatchCalendarIds(eventIds: List<MatchCalendarEventId>) {
		withContext(ioDispatcher) {
			// Failures are swallowed, and the caller is not told whether the write happened.
			suspendRunCatching { myMatchDao.upsertCalendarEventIds(eventIds.map { myMatchCalendarEventIdToEntity.map(it) }) }
		}
	}

	override suspend fun deleteMatchCalendarIds(eventIds: List<Long>) {
		withContext(ioDispatcher) {
			// Failures are swallowed here as well.
			suspendRunCatching { myMatchDao.deleteCalendarEventIds(eventIds) }
		}
	}

	override suspend fun sendDeleteMatchAction(matchId: Long, actionId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching { network.deleteMatchAction(matchId, actionId) }
		}
	}

	override suspend fun sendMatchEditAction(matchId: Long, actionId: Long, action: NewMatchAction): Result<Boolean> {
		return withContext(ioDispatcher) {
			// The server's response is stored rather than the sent action. Nothing is written
			// locally unless the request succeeds.
			suspendRunCatching { network.editMatchAction(matchId, actionId, matchActionToNetworkMatchAction.map(action)) }
				.mapCatching { response ->
					val entity = networkMatchActionToEntity.map(matchId, response)
					matchDao.upsertMatchActions(listOf(entity))
					true
				}
		}
	}

	override suspend fun sendMatchAction(matchId: Long, action: NewMatchAction): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching { network.sendMatchAction(matchId, matchActionToNetworkMatchAction.map(action)) }
				.mapCatching { response ->
					val entity = networkMatchActionToEntity.map(matchId, response)
					matchDao.upsertMatchActions(listOf(entity))
					true
				}
		}
	}

	override suspend fun sendMatchShootOut(
		matchId: Long,
		action: NewMatchAction,
		actionId: Long?,
	): Result<MatchAction> {
		return withContext(ioDispatcher) {
			// The result is only returned to the caller and is never stored locally.
			suspendRunCatching { network.addShootOut(matchId, matchActionToNetworkMatchAction.map(action), actionId) }
				.mapCatching {
					matchActionEntityToUi.map(networkMatchActionToEntity.map(matchId, it))
				}
		}
	}

	override suspend fun submitMatchToDwf(matchId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			// The returned action is stored like any other action.
			suspendRunCatching { network.submitMatch(matchId) }
				.mapCatching { action ->
					val entity = networkMatchActionToEntity.map(matchId, action)
					matchDao.upsertMatchActions(listOf(entity))
					true
				}
		}
	}

	override suspend fun getMatchFromApi(matchId: Long): Result<MyMatch> {
		return withContext(ioDispatcher) {
			// Builds the match purely in memory; nothing is written to the database.
			suspendRunCatching { network.fetchMatch(matchId) }.mapCatching { fetchMatch ->
				val partialMatchEntity = matchDao.getPartialMatchForId(fetchMatch.id, fetchMatch.competitionType)
				val entity = networkMatchToEntity.map(partialMatchEntity?.parentPouleName, fetchMatch)
				val actionEntities = networkMatchActionToEntity.forLists(entity.id, fetchMatch.actions)
				matchEntityToMyMatchUi.map(MatchWithVideosAndActionsEntity(entity, actionEntities))
			}
		}
	}

	override suspend fun addMatch(verificationCode: String): Result<Boolean> {
		return withContext(ioDispatcher) {
			// These writes are not wrapped in a transaction, so a failure partway through keeps
			// the earlier writes.
			suspendRunCatching { network.fetchMatchByVerificationCode(verificationCode) }.mapCatching { fetchedEntity ->
				val partialMatchEntity = matchDao.getPartialMatchForId(fetchedEntity.id, fetchedEntity.competitionType)
				val entity = networkMatchToEntity.map(partialMatchEntity?.parentPouleName, fetchedEntity)
				val actionEntities = networkMatchActionToEntity.forLists(entity.id, fetchedEntity.actions)
				matchDao.upsertMatch(entity)
				matchDao.upsertMatchActions(actionEntities)
				// Runs after the upsert, so only actions missing from the fetched list are
				// removed.
				matchDao.deleteActionsForMatchNotIn(entity.id, fetchedEntity.competitionType, actionEntities.map { it.id })
				myMatchDao.upsertMyMatches(listOf(matchIdToMyMatchEntity.map(fetchedEntity.id)))
				true
			}
		}
	}

	override suspend fun getLastGoalActionForSide(matchId: Long, side: MatchSide): MatchAction? {
		// No dispatcher switch, so this runs in the caller's context.
		return myMatchDao.getLastGoalActionForSide(matchId, side)?.let { matchActionEntityToUi.map(it) }
	}

	override suspend fun subscribeToMatch(matchId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching {
				network.subscribeToMatch(matchId)
			}
		}
	}

	override suspend fun handleFtkPushDelete(matchId: Long, payload: String?): Result<MatchAction?> {
		// A missing payload counts as success with no action, and the database is not touched.
		if (payload == null) return Result.success(null)
		return withContext(ioDispatcher) {
			suspendRunCatching {
				// The push payload describes the deleted action
				val action = json.decodeFromString(NetworkMatchAction.serializer(), payload)
				// Uses the match id from the payload, not the matchId argument.
				val entity = networkMatchActionToEntity.map(action.matchId, action)
				matchDao.deleteMatchAction(entity)
				matchActionEntityToUi.map(entity)
			}
		}
	}
}
