/*
 * Models a player as an immutable value made from API result types for the gallery, images and
 * quotes, plus two nested value types of its own. equals and hashCode cover all twelve properties.
 * The two lists compare element by element, and nested objects compare through their own equals.
 * Information and Statistics are data classes whose defaults let them be created from partial
 * data.
 */
package nl.dorvania.android.db.entities

import nl.dorvania.android.api.model.OranjePlayerResult
import org.threeten.bp.OffsetDateTime

data class OranjePlayer(
    val id: Int,
    val teamId: Int,
    val bio: String,
    val firstName: String,
    val gallery: List<OranjePlayerResult.Gallery>,
    val images: OranjePlayerResult.Images,
    val information: Information,
    val lastName: String,
    val name: String,
    val preposition: String,
    val quote: List<OranjePlayerResult.Quote>,
    val statistics: Statistics
) {
    /**
     * Returns true only when other is an OranjePlayer that matches on every property. gallery and
     * quote compare as lists, so the same elements in a different order count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OranjePlayer) return false
        if (id != other.id) return false
        if (teamId != other.teamId) return false
        if (bio != other.bio) return false
        if (firstName != other.firstName) return false
        if (gallery != other.gallery) return false
        if (images != other.images) return false
        if (information != other.information) return false
        if (lastName != other.lastName) return false
        if (name != other.name) return false
        if (preposition != other.preposition) return false
        if (quote != other.quote) return false
        if (statistics != other.statistics) return false
        return true
    }

    /**
     * Folds the property hashes in equals order with the factor 31, so equal players get equal
     * hashes; the list hashes also depend on element order.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + bio.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + gallery.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + information.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + preposition.hashCode()
        result = 31 * result + quote.hashCode()
        result = 31 * result + statistics.hashCode()
        return result
    }

    /**
     * Both dates default to null and the numbers to 0, so a value that was not supplied reads as
     * null or 0 rather than failing construction.
     */
    data class Information(
        val dateOfBirth: OffsetDateTime? = null,
        val debutDate: OffsetDateTime? = null,
        val jerseyNumber: Int = 0,
        val length: Int = 0,
        val position: String = ""
    )

    /**
     * Both counts default to 0 when not supplied.
     */
    data class Statistics(
        val goals: Int = 0,
        val internationalMatches: Int = 0
    )

}
