/*
 * Holds score display settings; every field has a default, so deserializing partial data still
 * yields a complete object.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreViewOptions(
    val showTeamLogo: Boolean = true,
    val showShortTeamName: Boolean = false,
    val scoreOptions: List<ScoreViewOption> = defaultScoreViewOptions()
)
