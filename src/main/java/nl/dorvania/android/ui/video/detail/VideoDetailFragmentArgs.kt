/*
 * Rebuilds the detail screen's navigation arguments (a video id plus its type and status) from
 * either a Bundle or a SavedStateHandle. Both paths read the keys in the same order: videoId, then
 * type, then status. They stop with an IllegalArgumentException at the first key that is missing
 * or null, so a caller gets either a complete object or an exception. The view model uses the
 * SavedStateHandle path, where the arguments are stored under these same key names.
 */
package nl.dorvania.android.ui.video.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType

data class VideoDetailFragmentArgs(
  public val videoId: Long,
  public val type: VideoType,
  public val status: VideoStatus
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
      // Set before any get so that enum or Parcelable values in the bundle are loaded with this
      // app's class loader.
      bundle.setClassLoader(VideoDetailFragmentArgs::class.java.classLoader)
      val __videoId : Long
      if (bundle.containsKey("videoId")) {
        // getLong yields a primitive, so unlike the SavedStateHandle path there is no null check
        // here.
        __videoId = bundle.getLong("videoId")
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("type")) {
        // Java enums are always Serializable, so this check passes for any enum type and only
        // throws for other classes lacking both interfaces.
        if (!Parcelable::class.java.isAssignableFrom(VideoType::class.java) &&
            !Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
          throw UnsupportedOperationException("${VideoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast throws ClassCastException if the stored value is of another type; only a
        // missing value gets the explicit null message.
        val __type = bundle.get("type") as VideoType?
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
        if (bundle.containsKey("status")) {
          if (!Parcelable::class.java.isAssignableFrom(VideoStatus::class.java) &&
              !Serializable::class.java.isAssignableFrom(VideoStatus::class.java)) {
            throw UnsupportedOperationException("${VideoStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
          }
          val __status = bundle.get("status") as VideoStatus?
          if (__status == null) {
            throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
          }
          return VideoDetailFragmentArgs(__videoId, __type, __status)
        } else {
          throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
    }

    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoDetailFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under a present key, which a Long
      // argument must reject.
      val __videoId : Long?
      if (savedStateHandle.contains("videoId")) {
        __videoId = savedStateHandle["videoId"]
        if (__videoId == null) {
          throw IllegalArgumentException("Argument \"videoId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      if (!savedStateHandle.contains("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(VideoType::class.java) &&
          !Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
        throw UnsupportedOperationException("${VideoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // Same contract as fromBundle, but written as flat early checks instead of nested branches.
      val __type = savedStateHandle.get<VideoType?>("type")
      if (__type == null) {
        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("status")) {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(VideoStatus::class.java) &&
          !Serializable::class.java.isAssignableFrom(VideoStatus::class.java)) {
        throw UnsupportedOperationException("${VideoStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      val __status = savedStateHandle.get<VideoStatus?>("status")
      if (__status == null) {
        throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
      }
      // All three values are non-null here, so callers need no further checks on the returned
      // args.
      return VideoDetailFragmentArgs(__videoId, __type, __status)
    }
  }
}
