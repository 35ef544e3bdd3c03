/*
 * Enum of match action kinds, each tied to a wire string.
 */
package nl.dorvania.android.core.model.data

enum class MatchActionKind(val serializedName: String) {
    Goal("goal"),
    Card("card"),
    Match("match"),

    TimePenalty("penalty"),
    Shootout("shootout"),

    Unknown("unknown"),
}

/**
 * Matching is exact and case-sensitive, so "Goal" gives Unknown.
 */
fun String.asMatchAction(): MatchActionKind = MatchActionKind.entries.find {
    it.serializedName == this
} ?: MatchActionKind.Unknown
