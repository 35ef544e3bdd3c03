/*
 * Groups an optional facility, field and announcement into one value, with hand-written equality,
 * hashing and toString over all three; any or all of them may be null.
 */
package nl.dorvania.android.core.database.model

class LocationEmbedEntity(
    val facility: FacilityEmbedEntity?,
    val field: FieldEmbedEntity?,
    val announcement: AnnouncementEntity?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationEmbedEntity) return false

        if (facility != other.facility) return false
        if (field != other.field) return false
        if (announcement != other.announcement) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0, so an instance whose three properties are all null hashes to 0.
        var result = facility?.hashCode() ?: 0
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationEmbedEntity(facility=$facility, field=$field, announcement=$announcement)"
    }
}
