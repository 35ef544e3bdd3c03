/*
 * Enumerates the score-view column types, serialized by their constant names.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.Serializable

@Serializable
enum class ScoreViewOptionType {
    GS, PT, GW, GL, VL, V, T, D, PM
}
