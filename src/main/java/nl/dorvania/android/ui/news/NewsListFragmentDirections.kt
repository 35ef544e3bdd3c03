/*
 * Builds the navigation actions that leave the news list screen, each pairing an action id with a
 * Bundle of arguments. The companion factories are the only way to get them, and they return plain
 * NavDirections. The self action writes the same keys that NewsListFragmentArgs.fromBundle reads
 * back. Enum-like values go into the Bundle as Parcelable or Serializable, whichever the type
 * supports.
 */
package nl.dorvania.android.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType

/**
 * The private constructor blocks instances; only the companion object's factories are used.
 */
class NewsListFragmentDirections private constructor() {
  /**
   * Opens the article detail screen; its defaults are articleId -1, category "actueel" and an
   * empty uri.
   */
  private data class ActionNavNewsToNewsDetailFragment(
    public val articleId: Int = -1,
    public val category: String = "actueel",
    public val uri: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_news_to_newsDetailFragment

    /**
     * Each read builds a new Bundle from the current field values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("articleId", this.articleId)
        result.putString("category", this.category)
        result.putString("uri", this.uri)
        return result
      }
  }

  /**
   * Navigates back to this same screen with new filter arguments; the keys match those that
   * NewsListFragmentArgs.fromBundle expects.
   */
  private data class ActionNewsListFragmentSelf(
    public val tag: String = "",
    public val tagEncoded: String = "",
    public val contentType: ContentType = ContentType.DEFAULT,
    public val categoryId: Long = 0L,
    public val categoryName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsListFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        result.putString("tagEncoded", this.tagEncoded)
        // If ContentType is neither Parcelable nor Serializable, no "contentType" entry is
        // written, and fromBundle then falls back to ContentType.DEFAULT.
        if (Parcelable::class.java.isAssignableFrom(ContentType::class.java)) {
          result.putParcelable("contentType", this.contentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentType::class.java)) {
          result.putSerializable("contentType", this.contentType as Serializable)
        }
        result.putLong("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  /**
   * Has no default values, so every caller must supply the video id, type and status.
   */
  private data class ActionNewsListFragmentToVideoDetailFragment(
    public val videoId: Long,
    public val type: VideoType,
    public val status: VideoStatus
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsListFragment_to_videoDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("videoId", this.videoId)
        // Unlike the self action, this action throws when the type cannot be stored, rather than
        // leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(VideoType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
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
  }

  public companion object {
    /**
     * The factories' parameter defaults repeat the defaults of the data classes they build.
     */
    public fun actionNavNewsToNewsDetailFragment(
      articleId: Int = -1,
      category: String = "actueel",
      uri: String = "",
    ): NavDirections = ActionNavNewsToNewsDetailFragment(articleId, category, uri)

    public fun actionNewsListFragmentSelf(
      tag: String = "",
      tagEncoded: String = "",
      contentType: ContentType = ContentType.DEFAULT,
      categoryId: Long = 0L,
      categoryName: String = "",
    ): NavDirections = ActionNewsListFragmentSelf(tag, tagEncoded, contentType, categoryId,
        categoryName)

    public fun actionNewsListFragmentToVideoDetailFragment(
      videoId: Long,
      type: VideoType,
      status: VideoStatus,
    ): NavDirections = ActionNewsListFragmentToVideoDetailFragment(videoId, type, status)

    /**
     * Carries only the action id, with no arguments for the video list.
     */
    public fun actionNewsListFragmentToVideoListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newsListFragment_to_videoListFragment)
  }
}
