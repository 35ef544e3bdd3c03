/*
 * Serializable yellow and green card duration lists, each defaulting to empty.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchCardDurationEntity(
    val yellow: List<Int> = emptyList(),
    val green: List<Int> = emptyList(),
)
