/*
 * Parcelable enum tying each club resource constant to a wire string, with a reverse lookup.
 */
package nl.dorvania.android.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClubResourceType(val serializedName: String) : Parcelable {
    Regular("regular"),
    Business("business"),
    National("national"),
    Unknown("unknown");
}

/**
 * Null or unmatched input, such as "Regular" with a capital R, returns Unknown.
 */
fun String?.asClubResourceType(): ClubResourceType {
    this ?: return ClubResourceType.Unknown
    return ClubResourceType.entries.find {
        it.serializedName == this
    } ?: ClubResourceType.Unknown
}
