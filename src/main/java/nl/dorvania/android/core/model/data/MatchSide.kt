/*
 * Enum of match sides with wire strings and a strict reverse lookup.
 */
package nl.dorvania.android.core.model.data

enum class MatchSide(val serializedName: String) {
    Both("both"),
    Home("home"),
    Away("away"),
}

/**
 * Unmatched strings throw NoSuchElementException.
 */
fun String.asMatchSide(): MatchSide = MatchSide.entries.first {
    it.serializedName == this
}
