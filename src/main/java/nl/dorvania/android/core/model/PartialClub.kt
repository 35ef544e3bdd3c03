/*
 * Describes a club in partial form: a federation reference id, names, an optional city and logo, a
 * resource type and an optional announcement. Equality, hashing and toString are written by hand
 * over all seven properties.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.ClubResourceType

/**
 * announcement is private and cannot be read from outside the class, yet equals, hashCode and
 * toString all use it. Two clubs that differ only in announcement therefore compare unequal.
 */
class PartialClub(
    val federationReferenceId: String,
    val name: String,
    val friendlyName: String,
    val city: String?,
    val logo: String?,
    val type: ClubResourceType,
    private val announcement: Announcement?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialClub) return false

        if (federationReferenceId != other.federationReferenceId) return false
        if (name != other.name) return false
        if (friendlyName != other.friendlyName) return false
        if (city != other.city) return false
        if (logo != other.logo) return false
        if (type != other.type) return false
        if (announcement != other.announcement) return false

        return true
    }

    override fun hashCode(): Int {
        var result = federationReferenceId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + friendlyName.hashCode()
        // Null city or logo add 0, so a missing city and a missing logo affect the hash alike at
        // their positions.
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (announcement?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // This string is the only way the private announcement shows outside the class.
        return "PartialClub(federationReferenceId=$federationReferenceId, name=$name, friendlyName=$friendlyName, city=$city, logo=$logo, type=$type, announcement=$announcement)"
    }
}
