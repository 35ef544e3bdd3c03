/*
 * Holds yellow and green integer lists, both empty when not given.
 */
package nl.dorvania.android.core.model

data class MatchCardDuration(
    val yellow: List<Int> = emptyList(),
    val green: List<Int> = emptyList()
)
