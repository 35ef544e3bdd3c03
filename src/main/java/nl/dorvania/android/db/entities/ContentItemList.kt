/*
 * Holds one content entry as an immutable value that can be compared, hashed, printed and passed
 * between Android components inside a Parcel. Equality and the hash cover all twenty-four
 * constructor properties, including the nested reactions value. Serialization is written by hand:
 * writeToParcel puts the fields into the parcel in a fixed sequence, and the nested Creator
 * rebuilds an instance by reading that same sequence back, so the two must always change together.
 * The companion CREATOR field is where Android's Parcel support finds that Creator.
 */
package nl.dorvania.android.db.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an instance can be built with no arguments; the properties
 * marked override implement members of ContentItem.
 */
data class ContentItemList(
    val id: Long = 0L,
    val categoryId: Long = 0L,
    override val postId: Int = 0,
    val cardType: Int = 0,
    override val contentType: String = "",
    override val socialIcon: String = "",
    override val title: String = "",
    val displayDate: String = "",
    val type: String = "",
    val theme: String = "",
    val tag: String? = null,
    val tagEncoded: String? = null,
    override val imgThumb: String = "",
    override val imgLarge: String = "",
    val imgMobile: String = "",
    val imgTablet: String = "",
    val color: String = "",
    val liked: Boolean = false,
    val views: Int = 0,
    val shares: Int = 0,
    val likes: Int = 0,
    override val comments_count: Int = 0,
    val sort: Int = 0,
    override val reactions: Reactions = Reactions()
) : ContentItem, Parcelable {

    /**
     * Returns true only when other is a ContentItemList and every property matches. It checks the
     * properties one at a time and stops at the first difference. Strings and the nullable tags
     * compare by value, and reactions compares through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null, so equals(null) returns false.
        if (other !is ContentItemList) return false
        if (id != other.id) return false
        if (categoryId != other.categoryId) return false
        if (postId != other.postId) return false
        if (cardType != other.cardType) return false
        if (contentType != other.contentType) return false
        if (socialIcon != other.socialIcon) return false
        if (title != other.title) return false
        if (displayDate != other.displayDate) return false
        if (type != other.type) return false
        if (theme != other.theme) return false
        if (tag != other.tag) return false
        if (tagEncoded != other.tagEncoded) return false
        if (imgThumb != other.imgThumb) return false
        if (imgLarge != other.imgLarge) return false
        if (imgMobile != other.imgMobile) return false
        if (imgTablet != other.imgTablet) return false
        if (color != other.color) return false
        if (liked != other.liked) return false
        if (views != other.views) return false
        if (shares != other.shares) return false
        if (likes != other.likes) return false
        if (comments_count != other.comments_count) return false
        if (sort != other.sort) return false
        if (reactions != other.reactions) return false

        return true
    }

    /**
     * Combines the property hashes in the same order that equals checks them, multiplying the
     * running value by 31 before each addition, so equal items always get equal hashes; Int
     * overflow simply wraps. For id 1 and categoryId 2, the first two steps give 1 and then 31 * 1
     * + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + postId
        result = 31 * result + cardType
        result = 31 * result + contentType.hashCode()
        result = 31 * result + socialIcon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + displayDate.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + theme.hashCode()
        // A null tag or tagEncoded contributes 0 instead of calling hashCode.
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (tagEncoded?.hashCode() ?: 0)
        result = 31 * result + imgThumb.hashCode()
        result = 31 * result + imgLarge.hashCode()
        result = 31 * result + imgMobile.hashCode()
        result = 31 * result + imgTablet.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + liked.hashCode()
        result = 31 * result + views
        result = 31 * result + shares
        result = 31 * result + likes
        result = 31 * result + comments_count
        result = 31 * result + sort
        result = 31 * result + reactions.hashCode()
        return result
    }

    /**
     * A Parcel carries no field names, so each write here must match a read at the same position
     * in Creator.createFromParcel. Adding, removing or reordering one side alone shifts every
     * later value and breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(categoryId)
        parcel.writeInt(postId)
        parcel.writeInt(cardType)
        parcel.writeString(contentType)
        parcel.writeString(socialIcon)
        parcel.writeString(title)
        parcel.writeString(displayDate)
        parcel.writeString(type)
        parcel.writeString(theme)
        // These two may be null; writeString accepts null, and the reader keeps them nullable.
        parcel.writeString(tag)
        parcel.writeString(tagEncoded)
        parcel.writeString(imgThumb)
        parcel.writeString(imgLarge)
        parcel.writeString(imgMobile)
        parcel.writeString(imgTablet)
        parcel.writeString(color)
        // The Boolean is written as an Int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(views)
        parcel.writeInt(shares)
        parcel.writeInt(likes)
        parcel.writeInt(comments_count)
        parcel.writeInt(sort)
        // reactions writes its own fields after the last Int, into the same parcel with the same
        // flags.
        reactions.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because the parcel contains no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * Lists every property by name, in constructor order.
     */
    override fun toString(): String {
        return "ContentItemList(id=$id, categoryId=$categoryId, postId=$postId, cardType=$cardType, contentType=$contentType, socialIcon=$socialIcon, title=$title, displayDate=$displayDate, type=$type, theme=$theme, tag=$tag, tagEncoded=$tagEncoded, imgThumb=$imgThumb, imgLarge=$imgLarge, imgMobile=$imgMobile, imgTablet=$imgTablet, color=$color, liked=$liked, views=$views, shares=$shares, likes=$likes, comments_count=$comments_count, sort=$sort, reactions=$reactions)"
    }

    /**
     * createFromParcel passes each value read straight into the constructor by position. Every
     * String marked !! throws a NullPointerException if the parcel holds null at that spot, while
     * tag and tagEncoded accept null as written.
     */
    class Creator : Parcelable.Creator<ContentItemList> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ContentItemList =
            ContentItemList(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcelableCreator<Reactions>().createFromParcel(parcel)
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ContentItemList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemList> = Creator()
    }

}
