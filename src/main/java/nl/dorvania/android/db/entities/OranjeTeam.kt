/*
 * Describes a team as an immutable value whose equals and hashCode compare and combine all eight
 * properties.
 */
package nl.dorvania.android.db.entities

data class OranjeTeam(
    val id: Int,
    val name: String,
    val friendlyName: String,
    val imgThumb: String,
    val imgLarge: String,
    val imgMobile: String,
    val imgTablet: String,
    val sort: Int
) {
    /**
     * Checks each property in declaration order and returns false at the first mismatch, or when
     * other is null or of another type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OranjeTeam) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (friendlyName != other.friendlyName) return false
        if (imgThumb != other.imgThumb) return false
        if (imgLarge != other.imgLarge) return false
        if (imgMobile != other.imgMobile) return false
        if (imgTablet != other.imgTablet) return false
        if (sort != other.sort) return false
        return true
    }

    /**
     * Starts from id, then for each later property multiplies by 31 and adds that property's hash;
     * sort is an Int and is added directly. For id 3 and a name hashing to 5, the first steps give
     * 3 and then 31 * 3 + 5 = 98.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + friendlyName.hashCode()
        result = 31 * result + imgThumb.hashCode()
        result = 31 * result + imgLarge.hashCode()
        result = 31 * result + imgMobile.hashCode()
        result = 31 * result + imgTablet.hashCode()
        result = 31 * result + sort
        return result
    }
}
