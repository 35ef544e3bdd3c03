/*
 * Pairs one score-view column type with whether it is currently shown.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreViewOption(
    val enabled: Boolean,
    val type: ScoreViewOptionType
)
