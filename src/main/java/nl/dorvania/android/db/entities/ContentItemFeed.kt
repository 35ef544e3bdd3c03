/*
 * Feed entry that implements ContentItem and is made Parcelable by Parcelize; every property has a
 * default, and only tag and tagEncoded are nullable.
 */
package nl.dorvania.android.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so Reactions must be a type Parcelize
 * can serialize, or compilation fails.
 */
@Parcelize
data class ContentItemFeed(
    val id: Long = 0,

    val categoryId: Long = 0,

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
) : ContentItem, Parcelable
