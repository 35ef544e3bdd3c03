/*
 * Builds the navigation action from the news detail screen to the news list screen. The companion
 * factory wraps its five values in a private NavDirections object, which pairs a fixed action id
 * with a Bundle of those values.
 */
package nl.dorvania.android.ui.news.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.ui.news.ContentType

/**
 * The private constructor leaves the companion factory as the only way to get a direction.
 */
class NewsDetailFragmentDirections private constructor() {
    private data class ActionNewsDetailFragmentToNewsListFragment(
        val tag: String = "",
        val tagEncoded: String = "",
        val contentType: ContentType = ContentType.DEFAULT,
        val categoryId: Long = 0,
        val categoryName: String = ""
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_newsDetailFragment_to_newsListFragment
        /**
         * As a getter, each read builds a new Bundle from the current field values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
                    result.putString("tag", this.tag)
                    result.putString("tagEncoded", this.tagEncoded)
                    // contentType is stored as a Parcelable if ContentType implements Parcelable,
                    // otherwise as a Serializable if it implements that. If it implements neither,
                    // no contentType key is written and the receiving side sees it as missing.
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
    companion object {
        /**
         * Every parameter has a default, so a caller can pass only the values it needs, for
         * example just a tag.
         */
        fun actionNewsDetailFragmentToNewsListFragment(
            tag: String = "",
            tagEncoded: String = "",
            contentType: ContentType = ContentType.DEFAULT,
            categoryId: Long = 0,
            categoryName: String = ""
        ): NavDirections =
                ActionNewsDetailFragmentToNewsListFragment(
                    tag,
                    tagEncoded,
                    contentType,
                    categoryId,
                    categoryName
                )
    }
}
