/*
 * A category record that the Parcelize plugin makes Parcelable, so it can travel in Android
 * Bundles.
 */
package nl.dorvania.android.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentCategory(
    val id: Long = 0,

    val name: String = "",

    val color: String = "",

    val sort: Int = 0) : Parcelable
