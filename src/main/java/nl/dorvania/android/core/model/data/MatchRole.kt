/*
 * Parcelable enum of match roles with wire strings and a lenient reverse lookup.
 */
package nl.dorvania.android.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MatchRole(val serializedName: String) : Parcelable {
    Player("player"),
    Manager("manager"),
    Coach("coach"),
    Referee("referee"),
    Official("official"),
    None("none");
}

/**
 * Null or unmatched input gives None, since this enum has no Unknown constant.
 */
fun String?.asMatchRole(): MatchRole = MatchRole.entries.find {
    this == it.serializedName
} ?: MatchRole.None
