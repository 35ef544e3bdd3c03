/*
 * Keeps the local video table in step with remote lists whose URLs and bearer token come from the
 * Firebase Remote Config JSON entry "videos". updateVideos parses that config, fetches the live
 * and on-demand lists together, maps each item to a Video, inserts them and deletes rows whose ids
 * did not come back. Without a usable config it clears the table. getVideos emits the table
 * contents, ordered live first.
 */
package nl.dorvania.android.repositories.video

import android.net.Uri

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.Moshi

import io.reactivex.Flowable
import io.reactivex.Single

import nl.dorvania.android.api.EyeconsApiService
import nl.dorvania.android.api.model.VideoData
import nl.dorvania.android.api.model.VideoResult
import nl.dorvania.android.db.AppDatabase
import nl.dorvania.android.db.entities.Video
import nl.dorvania.android.db.entities.VideoCategory
import nl.dorvania.android.db.entities.VideoLength
import nl.dorvania.android.remoteconfig.VideoConfig
import nl.dorvania.android.remoteconfig.VideoConfigJsonAdapter

class EyeconsVideoRepository(
    private val apiService: EyeconsApiService,
    private val database: AppDatabase
) {

    fun getVideos(): Flowable<List<Video>> {
        // Live videos first (latest update first), then the rest (latest creation first)
        return database.videoDao().get().map {
            // The first list holds live videos and the second holds all others, so types [vod,
            // live] give ([live], [vod]).
            val halfs = it.partition { video -> video.type == "live" }
            halfs.first.sortedByDescending { ends -> ends.updatedAt }
                .plus(
                    halfs.second.sortedByDescending { starts ->
                        starts.createdAt
                    }
                )
        }
    }

    fun updateVideos(): Single<Boolean> {
        val moshi = Moshi.Builder().build()

        // Any read or parse failure gives a null config, which leads to the clearing branch below.
        val config = try {
            val json = Firebase.remoteConfig.getString("videos")
            VideoConfigJsonAdapter(moshi).fromJson(json)
        } catch (ex: Exception) {
            null
        }

        // At least one list URL is needed to fetch anything.
        return if (config?.live != null || config?.vod != null) {
            fetchVideos(config).map { videos ->
                videos.map { video ->
                    Video(
                        video.id,
                        video.title,
                        video.status,
                        VideoLength(video.length.seconds, video.length.label),
                        VideoCategory(
                            video.category?.label ?: "",
                            video.category?.name ?: ""
                        ),
                        video.thumbnail,
                        video.type,
                        video.date,
                        video.createdAt,
                        video.updatedAt
                    )
                }
            }.map { videos ->
                database.videoDao().insert(videos)
                database.videoDao().deleteNotIn(videos.map { it.id })
                true
            }
        } else {
            Single.just(false).map {
                // An empty id list means every stored video is deleted.
                database.videoDao().deleteNotIn(listOf())
                false
            }
        }
    }

    private fun fetchVideos(config: VideoConfig): Single<List<VideoData>> {
        // With no token in the config, null is passed on as the header value.
        val bearer = config.bearer?.let { "Bearer $it" }

        val batch = listOfNotNull(config.live, config.vod).map {
            apiService.getVideos(Uri.parse(it), bearer)
        }

        // The zipped Single fails if any request fails, so the database is then left unchanged.
        return Single.zip(batch) {
            it.asList()
        }.map {
            // zip hands its results over as an untyped array, so each one is cast before its data
            // lists are flattened into one.
            it.flatMap { result ->
                (result as VideoResult).data
            }
        }
    }
}
