/*
 * Holds four nullable strings whose constructor defaults are empty strings instead of null, with
 * equality, hashing and text form written out field by field.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Omitted arguments become "", but an explicit null is kept, so "" and null are different values
 * under equals.
 */
public class OranjeImageResult(
    public val thumbnail: String? = "",
public val large: String? = "",
public val mobile: String? = "",
public val tablet: String? = ""
) {
    /**
     * Equal only when all four strings match pairwise, null equal only to null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OranjeImageResult) return false
        val o_thumbnail = other.thumbnail
        if (thumbnail != o_thumbnail) return false
        val o_large = other.large
        if (large != o_large) return false
        val o_mobile = other.mobile
        if (mobile != o_mobile) return false
        val o_tablet = other.tablet
        if (tablet != o_tablet) return false
        return true
    }

    /**
     * Folds the four hashes with multiplier 31, null counting as 0; since "" also hashes to 0, an
     * all-default and an all-null instance both hash to 0 yet are not equal.
     */
    public override fun hashCode(): Int {
        var result = thumbnail?.hashCode() ?: 0
        result = 31 * result + (large?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (tablet?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "OranjeImageResult(thumbnail=" + thumbnail +
                ", large=" + large + ", mobile=" + mobile + ", tablet=" + tablet + ')'
    }
}
