/*
 * Builds typed navigation actions from the Oranje hockey screen to the news list and to the Oranje
 * teams screen. Callers use the companion factories, which hand back the private action classes as
 * plain NavDirections. The navigation controller then reads actionId to pick the route and reads
 * arguments to get a Bundle for the target screen. Each action keeps its values in private fields,
 * and equals and hashCode compare those values, so two actions with the same arguments count as
 * equal.
 */
package nl.dorvania.android.ui.oranje

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import nl.dorvania.android.R
import nl.dorvania.android.ui.news.ContentType

/**
 * The private constructor blocks instances, so all access goes through the companion object.
 */
class OranjeHockeyComposeFragmentDirections private constructor() {
    private class ActionOranjeHockeyComposeFragmentToNavNews(
        private val categoryId: Long,
        private val categoryName: String,
        private val contentType: ContentType
    ) : NavDirections {
        override val actionId: Int = R.id.action_oranjeHockeyComposeFragment_to_nav_news

        /**
         * Built fresh on each read; the keys must match the argument names the destination reads
         * back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("categoryId", this.categoryId)
                result.putString("categoryName", this.categoryName)
                // Picks how to store contentType from its class at run time, trying Parcelable
                // first and then Serializable; a Kotlin enum is Serializable, so it takes the
                // second branch.
                if (Parcelable::class.java.isAssignableFrom(ContentType::class.java)) {
                    result.putParcelable("contentType", this.contentType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContentType::class.java)) {
                    result.putSerializable("contentType", this.contentType as Serializable)
                } else {
                    // Reached only if ContentType is neither, and then it throws on every read of
                    // arguments.
                    throw UnsupportedOperationException(ContentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares exact runtime classes instead of using an is check, so only the same class
            // can match.
            if (other == null || this::class.java != other::class.java) return false
            other as ActionOranjeHockeyComposeFragmentToNavNews
            if (this.categoryId != other.categoryId) return false
            if (this.categoryName != other.categoryName) return false
            return this.contentType == other.contentType
        }

        override fun hashCode(): Int {
            // Combines the fields in order with factor 31; for example, categoryId 1L gives 1,
            // which then becomes 31 plus the name's hash.
            var result : Int = this.categoryId.hashCode()
            result = 31 * result + this.categoryName.hashCode()
            result = 31 * result + this.contentType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionOranjeHockeyComposeFragmentToNavNews(categoryId=${this.categoryId}, categoryName=${this.categoryName}, contentType=${this.contentType})"
    }

    private class ActionOranjeHockeyComposeFragmentToOranjeTeamsComposeFragment(
        private val selectedTeamId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_oranjeHockeyComposeFragment_to_oranjeTeamsComposeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("selectedTeamId", this.selectedTeamId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false
            other as ActionOranjeHockeyComposeFragmentToOranjeTeamsComposeFragment
            if (this.selectedTeamId != other.selectedTeamId) return false
            return true
        }

        /**
         * The id itself serves as the hash, so equal ids give equal hashes, as equals requires.
         */
        override fun hashCode(): Int = this.selectedTeamId

        override fun toString(): String =
            "ActionOranjeHockeyComposeFragmentToOranjeTeamsComposeFragment(selectedTeamId=${this.selectedTeamId})"
    }

    companion object {
        /**
         * Returns the interface type, so callers cannot reach the private class.
         */
        fun actionOranjeHockeyComposeFragmentToNavNews(
            categoryId: Long,
            categoryName: String,
            contentType: ContentType
        ): NavDirections = ActionOranjeHockeyComposeFragmentToNavNews(categoryId, categoryName,
            contentType)

        fun actionOranjeHockeyComposeFragmentToOranjeTeamsComposeFragment(selectedTeamId: Int):
                NavDirections =
            ActionOranjeHockeyComposeFragmentToOranjeTeamsComposeFragment(selectedTeamId)
    }
}
