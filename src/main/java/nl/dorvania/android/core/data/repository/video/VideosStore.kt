/*
 * Keeps a locally cached list of videos in step with the network through a Store5 store that this
 * class delegates to. A fetch downloads every video, maps it to entities and, only on success,
 * records the request time. The writer upserts those entities and then deletes any rows whose ids
 * were not fetched, so the table mirrors the latest list. Reads come from the DAO, mapped to UI
 * models. The validator judges freshness by the last request time.
 */
package nl.dorvania.android.core.data.repository.video

import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.mappers.NetworkVideoToEntity
import nl.dorvania.android.core.data.mappers.VideoEntityToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.database.dao.VideoDao
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.Validator
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * The Long key is never read by the fetcher, reader or writer, so every key shares one list.
 */
class VideosStore(
    private val network: RetroFitHapiNetwork,
    private val networkVideoToEntity: NetworkVideoToEntity,
    private val videosLastRequestStore: VideosLastRequestStore,
    private val videoDao: VideoDao,
    private val videoEntityToUi: VideoEntityToUi,
) : Store<Long, List<Video>> by StoreBuilder.from(
        fetcher =
            Fetcher.of(fetch = { id: Long ->
                suspendRunCatching {
                    networkVideoToEntity.forLists()(network.getVideos())
                }.also { result ->
                    if (result.isSuccess) {
                        // A failed fetch rethrows from getOrThrow without touching the timestamp,
                        // so validity still counts from the last success.
                        videosLastRequestStore.updateLastRequest(Instant.now())
                    }
                }.getOrThrow()
            }),
        sourceOfTruth =
            SourceOfTruth.of(
                reader = { _: Long ->
                    videoDao.getVideos().map(videoEntityToUi.forLists())
                },
                writer = { _: Long, networkVideos ->
                    videoDao.upsertVideos(networkVideos)
                    videoDao.deleteVideosNotIn(networkVideos.map { it.id })
                },
            ),
    ).validator(
        Validator.by { localVideos ->
            // An empty cache is considered stale much sooner than a filled one.
            val duration =
                if (localVideos.isNotEmpty()) {
                    Duration.of(30, ChronoUnit.MINUTES)
                } else {
                    Duration.of(1, ChronoUnit.MINUTES)
                }
            // For example, with an empty cache and a last success two minutes ago, the one-minute
            // window has passed, so the store fetches again.
            videosLastRequestStore.isRequestValid(duration)
        },
    ).build()
