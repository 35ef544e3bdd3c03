/*
 * Holds the full detail of a content item and turns it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order as positional constructor arguments, so adding, removing or reordering a
 * field means changing both places together. A nullable Int is written as a presence flag followed
 * by its value only when present, and a Boolean is written as an Int of 1 or 0. Reactions goes
 * last and is handled by its own parceling code.
 */
package nl.dorvania.android.db.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ContentItemDetail(
        var id: Long = 0,
        var type: String = "",
        var postId: Int? = null,
        var permalink: String = "",
        var title: String = "",
        var author: String = "",
        var content: String = "",
        var socialIcon: String = "",
        var imageCredits: String = "",
        var contentType: String = "",
        var video: String = "",
        var displayDate: String = "",
        var theme: String = "",
        var color: String = "",
        var views: Int? = null,
        var shares: Int? = null,
        var likes: Int? = null,
        var commentsCount: Int? = null,
        var tags: String? = null,
        var tagsEncoded: String? = null,
        var imgThumb: String = "",
        var imgLarge: String = "",
        var imgMobile: String = "",
        var imgTablet: String = "",
        var liked: Boolean = false,
        var gallery:String = "",
        var canComment: Boolean = false,
        var canLike: Boolean = false,
        // Reactions
        var reactions: Reactions = Reactions()
) : Parcelable {
    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.type)
        // The presence flag lets the reader tell null from a real value: postId = 42 writes 1 and
        // then 42, while null writes only 0, so the reader must check the flag before reading a
        // second Int.
        if (this.postId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.postId!!)
        }
        dest.writeString(this.permalink)
        dest.writeString(this.title)
        dest.writeString(this.author)
        dest.writeString(this.content)
        dest.writeString(this.socialIcon)
        dest.writeString(this.imageCredits)
        dest.writeString(this.contentType)
        dest.writeString(this.video)
        dest.writeString(this.displayDate)
        dest.writeString(this.theme)
        dest.writeString(this.color)
        if (this.views == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.views!!)
        }
        if (this.shares == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.shares!!)
        }
        if (this.likes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.likes!!)
        }
        if (this.commentsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.commentsCount!!)
        }
        // These two nullable strings are written as they are, because Parcel.writeString accepts
        // null; the reader keeps them nullable and uses no !! on them.
        dest.writeString(this.tags)
        dest.writeString(this.tagsEncoded)
        dest.writeString(this.imgThumb)
        dest.writeString(this.imgLarge)
        dest.writeString(this.imgMobile)
        dest.writeString(this.imgTablet)
        // For example, liked = true writes 1, and the reader turns any nonzero value back into
        // true.
        dest.writeInt((if (this.liked) 1 else 0))
        dest.writeString(this.gallery)
        dest.writeInt((if (this.canComment) 1 else 0))
        dest.writeInt((if (this.canLike) 1 else 0))
        // Reactions writes its own fields after all of ours, so the Creator must also read it
        // last, through parcelableCreator<Reactions>().
        this.reactions.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ContentItemDetail> {
        /**
         * Each read uses the same order and encoding as writeToParcel. The !! on the non-null
         * strings holds because those fields are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = ContentItemDetail(
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) false else true,
                parcel.readString()!!,
                if (parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) false else true,
                parcelableCreator<Reactions>().createFromParcel(parcel)
        )

        /**
         * Creates an array of nulls of the requested size, which the Parcelable.Creator contract
         * expects for array deserialization.
         */
        override fun newArray(size: Int): Array<ContentItemDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemDetail> = Creator()
    }
}
