/*
 * Splits the video list into live videos and all others. Each group that is not empty gets a
 * header followed by one item model per video, in list order. Assigning either videos or callbacks
 * requests a new model build.
 */
package nl.dorvania.android.ui.video.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.Video
import nl.dorvania.android.ui.video.epoxy.models.VideoItemListModel_
import nl.dorvania.android.ui.video.epoxy.models.VideoTypeHeaderModel_
import kotlin.properties.Delegates

class VideoListController(private val context: Context) : EpoxyController() {

    /**
     * The rebuild runs on every assignment, even of an equal list. Changing the list in place does
     * not trigger one.
     */
    var videos: List<Video> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    var callbacks: Callbacks? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    override fun buildModels() {
        val liveVideos = mutableListOf<Video>()
        val vodVideos = mutableListOf<Video>()
        videos.forEach {
            // Only the exact string "live" counts as live. Any other type, including other letter
            // cases, goes to the second group.
            if (it.type == "live") liveVideos.add(it) else vodVideos.add(it)
        }

        if (liveVideos.isNotEmpty()) {
            VideoTypeHeaderModel_()
                .id("video_header_live")
                .title(context.getString(R.string.live_videos))
                .spanSizeOverride { _, _, _ -> 2 }
                .addTo(this)

            liveVideos.forEach {
                VideoItemListModel_()
                    .id("live_${it.id}")
                    .video(it)
                    .listener { id, url -> callbacks?.onVideoSelected(id!!, url!!) }
                    .addTo(this)
            }
        }

        if (vodVideos.isNotEmpty()) {
            VideoTypeHeaderModel_()
                .id("video_header_vod")
                .title(context.getString(R.string.vod))
                .spanSizeOverride { _, _, _ -> 2 }
                .addTo(this)

            vodVideos.forEach {
                VideoItemListModel_()
                    .id("vod_${it.id}")
                    .video(it)
                    .listener { id, url -> callbacks?.onVideoSelected(id!!, url!!) }
                    .addTo(this)
            }
        }
    }

    /**
     * Set as callbacks to receive the id and url of the video the user taps.
     */
    interface Callbacks {
        fun onVideoSelected(videoId: Long, url: String)
    }
}
