/*
 * Immutable state holding a GoalModel, a string list and an optional Match.
 */
package nl.dorvania.android.views

import nl.dorvania.android.core.model.Match

data class FtkGoalState(
    val goalModel: GoalModel = GoalModel(),
    val actionMinutes: List<String> = emptyList(),
    val match: Match? = null,
)
