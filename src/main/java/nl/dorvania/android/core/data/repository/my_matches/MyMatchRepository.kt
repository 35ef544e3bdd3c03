/*
 * Keeps the user's own matches in sync between the remote API and the local Room database, and
 * exposes them as UI models. Network calls run inside suspendRunCatching on the IO dispatcher. On
 * success, mapCatching maps the response to entities and writes it through the DAOs, so a failed
 * fetch or write comes back as a failed Result instead of a thrown exception. Reads are DAO flows
 * mapped to UI types on the default dispatcher, so writes made by the send and update methods
 * reach observers through the database. Match rows are written before the my-match rows that refer
 * to them.
 */
package nl.dorvania.android.core.data.repository.my_matches

import androidx.room.withTransaction
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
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
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

/**
 * Never load team/poule matches in this repository.
 * For retrieving 'normal matches' use MatchRepository.
 */
class MyMatchRepository(
	private val ioDispatcher: CoroutineDispatcher,
	private val defaultDispatcher: CoroutineDispatcher,
	internal val network: RetroFitHapiNetwork,
	internal val matchDao: MatchDao,
	internal val myMatchDao: MyMatchDao,
	internal val networkPartialMatchToEntity: NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName,
	internal val networkMatchToEntity: NetworkMatchToEntityNoForeignKey,
	internal val networkMatchActionToEntity: NetworkMatchActionToEntity,
	internal val matchIdToMyMatchEntity: MatchIdToMyMatchEntity,
	internal val matchEntityToUi: PartialMatchEntityToUi,
	private val matchEntityToMyMatchUi: MatchEntityToMyMatchUi,
	internal val matchActionToNetworkMatchAction: NewMatchActionToNetworkAddMatchAction,
	internal val matchActionEntityToUi: MatchActionEntityToUi,
	private val hockeyDatabase: HockeyDatabase,
	private val partialMatchEntityToUi: PartialMatchEntityToUi,
	internal val myMatchCalendarEventIdToEntity: MyMatchCalendarEventIdToEntity,
): MyMatchRepositoryContract {

	/**
	 * Created on first use without synchronisation, so the first access should come from a single
	 * thread. Unknown JSON keys are ignored, and nulls for non-null properties or unknown enum
	 * values fall back to the property's default.
	 */
	internal val json by lazy(LazyThreadSafetyMode.NONE) {
		Json {
			ignoreUnknownKeys = true
			coerceInputValues = true
		}
	}

	/**
	 * Returns a failed Result if the fetch or any write throws. It returns true only after the
	 * transaction commits.
	 */
	override suspend fun updateMyMatches(): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching { fetchMyMatches() }.mapCatching { matches ->
				// Everything is rolled back in case of an error.
				hockeyDatabase.withTransaction {
					replaceMyMatches(matches)
				}
				true
			}
		}
	}

	override suspend fun updateMatch(matchId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			// A failed fetch skips the transaction entirely and is returned as the failure.
			suspendRunCatching { getMatchResult(matchId) }.mapCatching { match ->
				hockeyDatabase.withTransaction {
					// The match row goes first, since the my-match row refers to it. All writes
					// commit or roll back together.
					updateMatchEntities(match)
					myMatchDao.upsertMyMatches(listOf(matchIdToMyMatchEntity.map(match.id)))
				}
				true
			}
		}
	}

	/**
	 * Emits nothing until the match row exists, because filterNotNull drops the missing result.
	 * After that, a change to either the match or its actions produces a new combined value, and
	 * distinctUntilChanged drops repeats before the UI mapping runs.
	 */
	override fun getMyMatchStream(matchId: Long): Flow<MyMatch> {
		return matchDao.getMatch(matchId, CompetitionType.National).filterNotNull().combine(
			matchDao.getMatchActions(matchId, CompetitionType.National),
			::combineMatchWithActions)
			.distinctUntilChanged()
			.map(matchEntityToMyMatchUi)
			.flowOn(defaultDispatcher)
	}

	/**
	 * The split is recomputed only when the stored matches change. Passing midnight alone does not
	 * move matches between the two lists.
	 */
	override fun getMyMatchesStream(): Flow<Pair<List<PartialMatch>, List<PartialMatch>>> =
		myMatchDao.getMatches().map(repository = this).separateFromWithAction()
			.flowOn(defaultDispatcher)

	/**
	 * Each map entry pairs a stored partial match with its calendar event id, which may be null.
	 */
	override suspend fun getMatchesWithCalendarEventId(): List<Pair<PartialMatch, Long?>> {
		return withContext(ioDispatcher) {
			myMatchDao.getPartialMatchesWithCalendarEventId().map { matchWithEvent ->
				partialMatchEntityToUi.map("", matchWithEvent.key) to matchWithEvent.value
			}
		}
	}

	/**
	 * Any failure is caught and the Result is discarded, so callers get no signal of whether the
	 * ids were stored.
	 */
	override suspend fun updateMatchCalendarIds(eventIds: List<MatchCalendarEventId>) {
		withContext(ioDispatcher) {
			suspendRunCatching { upsertMatchCalendarIds(eventIds) }
		}
	}

	/**
	 * Errors are caught and discarded here in the same way.
	 */
	override suspend fun deleteMatchCalendarIds(eventIds: List<Long>) {
		withContext(ioDispatcher) {
			suspendRunCatching { deleteMatchCalendarEventIds(eventIds) }
		}
	}

	override suspend fun sendDeleteMatchAction(matchId: Long, actionId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching { sendDeleteMatchActionResult(matchId, actionId) }
		}
	}

	override suspend fun sendMatchEditAction(matchId: Long, actionId: Long, action: NewMatchAction): Result<Boolean> {
		return withContext(ioDispatcher) {
			// The server's response, not the local action, is what gets stored. The saved row
			// therefore carries whatever id and fields the server returned, and an observer of
			// this match's actions can pick it up.
			suspendRunCatching { sendMatchEditActionResult(matchId, actionId, action) }
				.mapCatching { response ->
					val entity = networkMatchActionToEntity.map(matchId, response)
					matchDao.upsertMatchActions(listOf(entity))
					true
				}
		}
	}

	override suspend fun sendMatchAction(matchId: Long, action: NewMatchAction): Result<Boolean> {
		return withContext(ioDispatcher) {
			// As with edits, the stored action is built from the server response, keyed by
			// matchId.
			suspendRunCatching { sendMatchActionResult(matchId, action) }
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
			// The server's shoot-out is stored and returned to the caller.
			sendMatchShootOut(actionId, matchId, action)
		}
	}

	override suspend fun submitMatchToDwf(matchId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			// The action the server returns for the submission is stored like any other match
			// action.
			suspendRunCatching { submitMatchToDwfResult(matchId) }
				.mapCatching { action ->
					val entity = networkMatchActionToEntity.map(matchId, action)
					matchDao.upsertMatchActions(listOf(entity))
					true
				}
		}
	}

	override suspend fun getMatchFromApi(matchId: Long): Result<MyMatch> {
		return withContext(ioDispatcher) {
			// Nothing is written to the database. The parent poule name comes from a stored
			// partial match with the same id and competition type if one exists, otherwise null is
			// passed. Actions are mapped using the new entity's id.
			suspendRunCatching { getMatchResult(matchId) }.mapCatching { fetchMatch ->
				val partialMatchEntity = matchDao.getPartialMatchForId(fetchMatch.id, fetchMatch.competitionType)
				val entity = networkMatchToEntity.map(partialMatchEntity?.parentPouleName, fetchMatch)
				val actionEntities = networkMatchActionToEntity.forLists(entity.id, fetchMatch.actions)
				matchEntityToMyMatchUi.map(MatchWithVideosAndActionsEntity(entity, actionEntities))
			}
		}
	}

	override suspend fun addMatch(verificationCode: String): Result<Boolean> {
		return withContext(ioDispatcher) {
			// The verification code is exchanged for a match. Its rows are written before the
			// my-match row that refers to them.
			suspendRunCatching { addMatchResult(verificationCode) }.mapCatching { fetchedEntity ->
				updateMatchEntities(fetchedEntity)
				myMatchDao.upsertMyMatches(listOf(matchIdToMyMatchEntity.map(fetchedEntity.id)))
				true
			}
		}
	}

	override suspend fun getLastGoalActionForSide(matchId: Long, side: MatchSide): MatchAction? {
		// Returns null when the DAO finds no goal action for that side.
		return myMatchDao.getLastGoalActionForSide(matchId, side)?.let { matchActionEntityToUi.map(it) }
	}

	override suspend fun subscribeToMatch(matchId: Long): Result<Boolean> {
		return withContext(ioDispatcher) {
			suspendRunCatching {
				subscribeToMatchResult(matchId)
			}
		}
	}

	override suspend fun handleFtkPushDelete(matchId: Long, payload: String?): Result<MatchAction?> {
		// A missing payload counts as success with no action, and the method returns before
		// switching to the IO dispatcher.
		if (payload == null) return Result.success(null)
		return withContext(ioDispatcher) {
			suspendRunCatching {
				// The push payload names the deleted action
				handleFtkPushDelete(payload)
			}
		}
	}
}
