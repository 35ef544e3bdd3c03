/*
 * Keeps a local table of match videos in step with a remote video service and exposes it as a
 * stream for the UI. Readers collect the DAO flow mapped to UI models. An update gathers poule ids
 * from the favorites, throttles through preferences keyed by the joined poule list, reads the
 * endpoint and token from remote config, fetches, then upserts and prunes the same table the
 * stream reads.
 */
package nl.dorvania.android.core.data.repository.video

import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.MatchVideoEntityToUi
import nl.dorvania.android.core.data.mappers.NetworkMatchVideoToEntity
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao
import nl.dorvania.android.core.database.model.MatchVideoEntity
import nl.dorvania.android.core.firebase.MatchVideoConfig
import nl.dorvania.android.core.model.MatchVideo
import nl.dorvania.android.core.network.retrofit.RetrofitSportsIntelligenceNetwork
import org.threeten.bp.Instant

class SportsIntelligenceVideoRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val hockeyPrefs: HockeyPreferences,
    private val network: RetrofitSportsIntelligenceNetwork,
    private val favoriteRepository: FavoriteRepositoryContract,
    private val networkMatchVideoToEntity: NetworkMatchVideoToEntity,
    private val matchVideoEntityToUi: MatchVideoEntityToUi,
    private val sportsIntelligenceVideoDao: SportsIntelligenceVideoDao,
) : SportsIntelligenceVideoRepositoryContract {

    /**
     * distinctUntilChanged skips re-mapping when the DAO emits an equal list, and flowOn moves the
     * DAO read and the mapping onto defaultDispatcher.
     */
    override fun getVideosStream(): Flow<List<MatchVideo>> {
        return sportsIntelligenceVideoDao.get()
            .distinctUntilChanged()
            .map { matchVideoEntityToUi.forLists()(it) }
            .flowOn(defaultDispatcher)
    }

    override suspend fun updateVideos(pouleId: Long?): Result<Boolean> = withContext(ioDispatcher) {
        val favorites = favoriteRepository.getFavoritesStream().first()
        // Favorites without a team or recentPouleId are skipped, and the set drops duplicates, so
        // two favorites in poule 7 give one id.
        val pouleIds = favorites.mapNotNull { it.team?.recentPouleId }
            .sorted()
            .toMutableSet()

        pouleId?.let { pouleIds.add(it) }
        // Sorting after adding the extra id keeps the key independent of order: ids {12, 7} plus 3
        // give [3, 7, 12] and the key "3, 7, 12".
        val pouleList = pouleIds.sorted().toList()
        val pouleKey = pouleList.joinToString()

        // With no poule ids nothing is fetched and the call still reports success.
        if (pouleIds.isEmpty()) return@withContext success(true)

        // The throttle is per key, so a different poule set is checked on its own.
        val shouldRun = hockeyPrefs.shouldUpdateSiVideo(pouleKey).first()
        if (!shouldRun) return@withContext success(true)

        // The time is stored before the config read and the fetch, so a failure in either still
        // counts as a run for the throttle.
        hockeyPrefs.setLastSiVideoUpdate(Instant.now(), pouleKey)

        // Missing or malformed "matchVideos" config returns a failure before any network call.
        val config = try {
            val remoteConfig = Firebase.remoteConfig.getString("matchVideos")
            Json.decodeFromString<MatchVideoConfig>(remoteConfig)
        } catch (e: Exception) {
            return@withContext failure(e)
        }

        val videos = suspendRunCatching {
            network.getMatchVideos(
                Uri.parse(config.endpoint),
                pouleList,
                config.bearer,
            )
        }

        // Store the fetched videos and drop any that are no longer returned
        return@withContext when {
            videos.isSuccess -> {
                runCatching {
                    // Errors while mapping or writing become a failed Result through runCatching
                    // instead of being thrown.
                    val entities = networkMatchVideoToEntity.forLists()(videos.getOrThrow())
                    sportsIntelligenceVideoDao.upsertVideos(entities)
                    sportsIntelligenceVideoDao.deleteVideosNotIn(entities.map(MatchVideoEntity::id))
                    true
                }
            }
            else -> failure(videos.exceptionOrNull()!!)
        }
    }
}
