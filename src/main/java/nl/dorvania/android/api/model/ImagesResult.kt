/*
 * Holds four nullable string properties, each defaulting to null, with value-based equality,
 * hashing and text form written out field by field.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public class ImagesResult(
    public val app_thumb: String? = null,
public val app_large: String? = null,
public val app_mobile: String? = null,
public val app_tablet: String? = null
) {
    /**
     * Equal only when all four strings match pairwise, with null equal to null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagesResult) return false
        val o_app_thumb = other.app_thumb
        if (app_thumb != o_app_thumb) return false
        val o_app_large = other.app_large
        if (app_large != o_app_large) return false
        val o_app_mobile = other.app_mobile
        if (app_mobile != o_app_mobile) return false
        val o_app_tablet = other.app_tablet
        if (app_tablet != o_app_tablet) return false
        return true
    }

    /**
     * Folds the four hashes with multiplier 31, null counting as 0; for example, only app_tablet =
     * "a" gives 97, and all null gives 0, so equal objects hash alike.
     */
    public override fun hashCode(): Int {
        var result = app_thumb?.hashCode() ?: 0
        result = 31 * result + (app_large?.hashCode() ?: 0)
        result = 31 * result + (app_mobile?.hashCode() ?: 0)
        result = 31 * result + (app_tablet?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties appear as the text null.
     */
    public override fun toString(): String {
        return "ImagesResult(app_thumb=" + app_thumb + ", app_large=" +
                app_large + ", app_mobile=" + app_mobile + ", app_tablet=" + app_tablet + ')'
    }
}
