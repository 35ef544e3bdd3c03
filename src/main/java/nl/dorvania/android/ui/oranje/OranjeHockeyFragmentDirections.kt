/*
 * Creates NavDirections for the two navigations out of the Oranje hockey screen. Each private data
 * class pairs a navigation action id with a Bundle of its arguments. The outer constructor and
 * both classes are private, so the companion factory functions are the only way to get instances.
 */
package nl.dorvania.android.ui.oranje

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dorvania.android.R
import nl.dorvania.android.ui.news.ContentType

class OranjeHockeyFragmentDirections private constructor() {
  private data class ActionOranjeHockeyFragmentToOranjeTeamsPagerFragment2(
    val selectedTeamId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_oranjeHockeyFragment_to_oranjeTeamsPagerFragment2

    /**
     * A new Bundle is built each time the property is read, and the key must match the argument
     * name the destination expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedTeamId", this.selectedTeamId)
        return result
      }
  }

  private data class ActionOranjeHockeyFragmentToNavNews(
    val categoryId: Long,
    val categoryName: String,
    val contentType: ContentType
  ) : NavDirections {
    override val actionId: Int = R.id.action_oranjeHockeyFragment_to_nav_news

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        // ContentType is stored as a Parcelable if it implements that interface, otherwise as a
        // Serializable. Enums are Serializable. Any other type throws when the arguments are read,
        // not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(ContentType::class.java)) {
          result.putParcelable("contentType", this.contentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentType::class.java)) {
          result.putSerializable("contentType", this.contentType as Serializable)
        } else {
          throw UnsupportedOperationException(ContentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The fragment's onTeamSelected callback passes the chosen team id here.
     */
    fun actionOranjeHockeyFragmentToOranjeTeamsPagerFragment2(selectedTeamId: Int): NavDirections =
        ActionOranjeHockeyFragmentToOranjeTeamsPagerFragment2(selectedTeamId)

    fun actionOranjeHockeyFragmentToNavNews(
      categoryId: Long,
      categoryName: String,
      contentType: ContentType
    ): NavDirections = ActionOranjeHockeyFragmentToNavNews(categoryId, categoryName, contentType)
  }
}
