/*
 * Immutable pair of away and home score values, compared by value.
 */
package nl.dorvania.android.core.model

data class Score(
    val away: Int,
    val home: Int
)
