/*
 * Builds the navigation action that leads from the video list to the video detail screen. The
 * companion factory is the only way to create it and returns a private NavDirections object that
 * holds the video id, type and status. Navigation reads that object's action id and argument
 * Bundle. Equality, hashing and toString are defined over the same three values, so two actions
 * with equal arguments compare equal.
 */
package nl.dorvania.android.ui.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType

class VideoListFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the interface type, so callers see only the action id and arguments, not the
         * private class.
         */
        fun actionVideoListFragmentToVideoDetailFragment(
            videoId: Long,
            type: VideoType,
            status: VideoStatus
        ): NavDirections = ActionVideoListFragmentToVideoDetailFragment(videoId, type, status)
    }

    private class ActionVideoListFragmentToVideoDetailFragment(
        private val videoId: Long,
        private val type: VideoType,
        private val status: VideoStatus
    ) : NavDirections {
        override val actionId: Int = R.id.action_videoListFragment_to_videoDetailFragment

        /**
         * Computed on every read, so each access yields a fresh Bundle under the keys "videoId",
         * "type" and "status", which the destination must read back under the same names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("videoId", this.videoId)
                // Parcelable is checked before Serializable; a Java or Kotlin enum type lands in
                // the Serializable branch because enums implement Serializable.
                if (Parcelable::class.java.isAssignableFrom(VideoType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // The type check happens when the arguments are read, not when the action is
                    // built, so an unsupported type only fails at navigation time.
                    throw UnsupportedOperationException(VideoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(VideoStatus::class.java)) {
                    result.putParcelable("status", this.status as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VideoStatus::class.java)) {
                    result.putSerializable("status", this.status as Serializable)
                } else {
                    throw UnsupportedOperationException(VideoStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        /**
         * Compares the same three values that hashCode combines, which keeps equal objects hashing
         * equally.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionVideoListFragmentToVideoDetailFragment) return false
            if (this.videoId != other.videoId) return false
            if (this.type != other.type) return false
            if (this.status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination over id, type and status in that order, so
            // swapping the order of the fields changes the hash.
            var result = videoId.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionVideoListFragmentToVideoDetailFragment(videoId=$videoId, type=$type, status=$status)"
        }
    }
}
